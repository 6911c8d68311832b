/*
 * Robolectric tests of identity verification. A new user fills step 1 (name, ID number, three ID
 * photos) and step 2 (city from the province and city lists, organisation, licence photo), then
 * sees the under-review status and stored info. A verified user opens the info from the home
 * banner and verifies again with fields prefilled; an unverified user is offered verification.
 * pick answers the gallery with a test-written image, sent through the screen's crop engine if one
 * is set, and loadedFrom reads the address handed to Glide.
 */
package com.mx.zalderio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.foin.imagepreview.ImagePreviewAndEditActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.mx.zalderio.activity.CityActivity;
import com.mx.zalderio.activity.IDCardVerifyActivity;
import com.mx.zalderio.activity.MainActivity;
import com.mx.zalderio.activity.ProvinceActivity;
import com.mx.zalderio.activity.QualificationVerifyActivity;
import com.mx.zalderio.activity.VerifyInfoActivity;
import com.mx.zalderio.activity.VerifyResultActivity;
import com.mx.zalderio.pictureselector.ImageCropEngine;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

import javax.imageio.ImageIO;

/**
 * Jobs 31-33: identity verification in two steps, and the verification info.
 */
public class VerifyTest extends AppRun {

    @Test
    public void newUserVerifiesInTwoStepsAndIsUnderReview() throws IOException {
        // This number's user has not verified yet, so the home screen offers the goVerify entry.
        MainActivity main = login("13612345678");
        // The goVerify view appears only once the home screen has loaded the user's state, so the
        // tap waits for it.
        waitFor(() -> main.findViewById(R.id.goVerify) != null);
        click(main, R.id.goVerify);
        IDCardVerifyActivity step1 = next(IDCardVerifyActivity.class);
        idle();

        // "next" reports the first empty field: name, number, front, back, hand
        expectNextToast(step1, ((EditText) step1.findViewById(R.id.realname)).getHint().toString());
        // Each filled field moves the toast on to the next empty one; the hints are read from the
        // views, so the test follows the layout's wording.
        type(step1, R.id.realname, "赵六");
        expectNextToast(step1, ((EditText) step1.findViewById(R.id.idcard_number)).getHint().toString());
        type(step1, R.id.idcard_number, "110101199001010011");
        expectNextToast(step1, app().getString(R.string.upload_idcard_front_image));
        pick(step1, R.id.idcard_front, true);
        expectNextToast(step1, app().getString(R.string.upload_idcard_back_image));
        pick(step1, R.id.idcard_back, true);
        expectNextToast(step1, app().getString(R.string.upload_idcard_hand_image));
        pick(step1, R.id.idcard_hand, true);
        click(step1, R.id.next_step);
        QualificationVerifyActivity step2 = next(QualificationVerifyActivity.class);

        click(step2, R.id.verify_confirm);
        assertEquals(app().getString(R.string.your_city_hint), toast());
        click(step2, R.id.city_view);
        ProvinceActivity province = next(ProvinceActivity.class);
        // The first province and the first city in the lists are taken; the assertion below shows
        // they give 北京市.
        clickItem(province, R.id.province_recycler_view, 0);
        CityActivity city = next(CityActivity.class);
        clickItem(city, R.id.city_recycler_view, 0);
        // Results go back in the order the screens were stacked: the city's to the province
        // screen, then the province's to step 2.
        returnResult(city, province);
        returnResult(province, step2);
        assertEquals("北京市", text(step2, R.id.city_name));
        type(step2, R.id.organize_name, "北京朝阳信贷服务部");
        type(step2, R.id.organize_address, "北京市朝阳区建国路1号");
        click(step2, R.id.verify_confirm);
        assertEquals(app().getString(R.string.upload_organization_relationship), toast());
        // false: step 2 sets no ImageCropEngine, so the licence photo skips the cropping the ID
        // photos go through.
        pick(step2, R.id.license, false);
        click(step2, R.id.verify_confirm);
        // Step 2 finishes only after the upload and the submission, which do not complete within
        // the tap, hence the wait before the success toast is read.
        waitFor(step2::isFinishing);
        assertEquals(app().getString(R.string.submit_success), toast());

        // Handing step 2's result to step 1 makes step 1 finish and open the result screen.
        returnResult(step2, step1);
        assertTrue(step1.isFinishing());
        VerifyResultActivity result = next(VerifyResultActivity.class);
        click(result, R.id.confirm);
        assertTrue(result.isFinishing());

        click(main, R.id.mine);
        waitFor(() -> app().getString(R.string.under_verified).equals(text(main, R.id.verify_status_text)));
        click(main, R.id.verified_view);
        VerifyInfoActivity info = next(VerifyInfoActivity.class);
        waitFor(() -> "赵六".equals(text(info, R.id.realname)));
        assertEquals("110101199001010011", text(info, R.id.idcard_number));
        assertEquals(app().getString(R.string.under_verified), text(info, R.id.verify_status_text));
        assertEquals("北京朝阳信贷服务部", text(info, R.id.company_name));
        assertEquals("", text(info, R.id.menu_text)); // no verifying again while under review
        click(info, R.id.license);
        next(ImagePreviewAndEditActivity.class);
    }

    @Test
    public void verifiedUserSeesInfoFromBannerAndVerifiesAgainPrefilled() {
        MainActivity main = login(VERIFIED);
        // The banner's first child is its ViewPager, whose children are the pages it has
        // instantiated so far.
        ViewGroup pager = (ViewGroup) ((ViewGroup) main.findViewById(R.id.home_banner)).getChildAt(0);
        // ViewPager adds pages as it instantiates them, so the test waits until a second page
        // exists before tapping it.
        waitFor(() -> pager.getChildCount() > 1);
        click(pager.getChildAt(1)); // the type-2 banner "auth"
        VerifyInfoActivity info = next(VerifyInfoActivity.class);
        waitFor(() -> "张伟".equals(text(info, R.id.realname)));
        assertEquals("330106198805200016", text(info, R.id.idcard_number));
        assertEquals(app().getString(R.string.verified), text(info, R.id.verify_status_text));
        assertEquals("杭州市", text(info, R.id.city_name));
        assertEquals("杭州西湖信贷服务有限公司", text(info, R.id.company_name));
        assertEquals("杭州市西湖区文三路100号", text(info, R.id.company_address));
        assertTrue(loadedFrom(info, R.id.work_card).startsWith("https://img.example/static/"));
        click(info, R.id.license); // no licence photo: nothing opens
        assertEquals(null, shadowOf(app()).peekNextStartedActivity());
        click(info, R.id.work_card);
        Intent preview = shadowOf(app()).getNextStartedActivity();
        assertEquals(ImagePreviewAndEditActivity.class.getName(), preview.getComponent().getClassName());

        assertEquals(app().getString(R.string.verify_again), text(info, R.id.menu_text));
        click(info, R.id.menu_text);
        assertTrue(info.isFinishing());
        IDCardVerifyActivity step1 = next(IDCardVerifyActivity.class);
        waitFor(() -> "张伟".equals(text(step1, R.id.realname)));
        assertEquals("330106198805200016", text(step1, R.id.idcard_number));
        assertTrue(loadedFrom(step1, R.id.idcard_front).startsWith("https://media.example/static/"));
        click(step1, R.id.next_step); // the stored photos count, no new upload needed
        QualificationVerifyActivity step2 = next(QualificationVerifyActivity.class);
        assertEquals("杭州市", text(step2, R.id.city_name));
        assertTrue(loadedFrom(step2, R.id.work_card).startsWith("https://images.example/static/"));

        // Back press raises a quit dialog whose ignore button keeps step 2 open; the back icon's
        // dialog is then confirmed to leave.
        step2.onBackPressed();
        Dialog quit = ShadowDialog.getLatestDialog();
        assertEquals("还差一步就完成认证了，确定退出？", ((TextView) quit.findViewById(R.id.tip_text)).getText().toString());
        click(quit.findViewById(R.id.ignore));
        assertFalse(step2.isFinishing());
        click(step2, R.id.back_icon);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        returnResult(step2, step1);
        assertEquals(app().getString(R.string.verify_canceled), toast());
        assertTrue(step1.isFinishing());
    }

    @Test
    public void unverifiedUserInfoSaysNotVerifiedAndOffersVerification() {
        login("13612345679");
        VerifyInfoActivity info = launch(VerifyInfoActivity.class);
        // This user has not verified, so the info screen shows the phone number where the real
        // name would be.
        waitFor(() -> "13612345679".equals(text(info, R.id.realname)));
        assertEquals(app().getString(R.string.not_verify), text(info, R.id.verify_status_text));
        assertEquals("去认证", text(info, R.id.menu_text));
        click(info, R.id.menu_text);
        next(IDCardVerifyActivity.class);
    }

    /** The address of the picture Glide loads into the view, as its request names it. */
    private static String loadedFrom(Activity activity, int id) {
        Object request = activity.findViewById(id).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        // The greedy .* drops everything through the last "[model=", keeping the model and any
        // text after it; callers only use startsWith, so trailing fields don't matter. With no
        // request on the view the result is "null".
        return String.valueOf(request).replaceFirst(".*\\[model=", "");
    }

    /**
     * Taps next_step and requires the toast it raises to equal expected, so each call checks one
     * missing field.
     */
    private static void expectNextToast(Activity activity, String expected) {
        click(activity, R.id.next_step);
        assertEquals(expected, toast());
    }

    /**
     * A RecyclerView has no holder for a position until it has laid that item out after its data
     * arrives, so clickItem waits before tapping the itemView.
     */
    private static void clickItem(Activity activity, int recyclerId, int position) {
        RecyclerView list = activity.findViewById(recyclerId);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * Picks a photo: taps the view, then answers as the gallery would with a small image the test wrote; where the
     * screen set a crop engine, the picture goes through it first, and the cut must have the ID card's 1.58:1.
     */
    private void pick(FragmentActivity activity, int id, boolean cropped) throws IOException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the selector drops taps within 600 ms
        click(activity, id);
        Intent request = shadowOf(activity).getNextStartedActivity();
        File picked = new File(app().getCacheDir(), "picked.png");
        ImageIO.write(new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB), "png", picked);
        LocalMedia media = new LocalMedia();
        media.setRealPath(picked.getAbsolutePath());
        // The crop engine comes from the selector's shared config, set by the screen whose view
        // was tapped; cropped says which kind that screen must have set.
        CropFileEngine engine = SelectorProviders.getInstance().getSelectorConfig().cropFileEngine;
        assertEquals(cropped, engine instanceof ImageCropEngine);
        if (cropped) {
            CropResult crop = new CropResult();
            // commitNow attaches the fragment at once, so onStartCrop can start the crop from it
            // and the result returns to its onActivityResult.
            activity.getSupportFragmentManager().beginTransaction().add(crop, null).commitNow();
            engine.onStartCrop(crop, Uri.fromFile(picked), Uri.fromFile(new File("/sandbox/CROP_" + id + ".jpg")),
                    new ArrayList<>(), 69);
            waitFor(() -> crop.data != null);
            assertEquals(Activity.RESULT_OK, crop.resultCode);
            // The cut is read from the app's cache dir under the same CROP_ name given in the
            // output URI.
            File cut = new File(app().getCacheDir(), "CROP_" + id + ".jpg");
            BufferedImage image = ImageIO.read(cut);
            // Width stays 400 and the height becomes 400 / 1.58 = 253.16, which lands on 253.
            assertEquals(400, image.getWidth());
            assertEquals(253, image.getHeight()); // 400 / 1.58
            media.setCut(true);
            media.setCutPath(cut.getAbsolutePath());
        }
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        // putIntentResult packs the list into an intent that goes back to the screen as the
        // selector's answer to request.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, PictureSelector.putIntentResult(list));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()); // the upload's loading dialog
    }

    /**
     * Records the crop's result for pick; public static with an implicit no-argument constructor,
     * as a fragment class must be.
     */
    public static class CropResult extends Fragment {
        int resultCode;
        Intent data;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            this.resultCode = resultCode;
            this.data = data;
        }
    }
}
