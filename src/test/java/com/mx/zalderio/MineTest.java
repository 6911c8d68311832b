/*
 * Checks the Mine tab of MainActivity and the screens its rows open, logging in seeded users and
 * asserting on texts, started screens and toasts. mineTab switches to the tab and returns the
 * fragment's view, and rows, views and texts lay a RecyclerView out tall enough to bind its rows
 * before reading them; OrderPushTest reuses these static helpers. opens clicks a row and returns
 * the screen it starts, so each call expects exactly that activity to be the next one started.
 */
package com.mx.zalderio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mx.zalderio.activity.AccountSafeActivity;
import com.mx.zalderio.activity.AgreementActivity;
import com.mx.zalderio.activity.CouponActivity;
import com.mx.zalderio.activity.IDCardVerifyActivity;
import com.mx.zalderio.activity.InviteRecordActivity;
import com.mx.zalderio.activity.LoginActivity;
import com.mx.zalderio.activity.MainActivity;
import com.mx.zalderio.activity.OrderDetailActivity;
import com.mx.zalderio.activity.RechargeActivity;
import com.mx.zalderio.activity.SettingsActivity;
import com.mx.zalderio.activity.TransitionRecordActivity;
import com.mx.zalderio.activity.VerifyInfoActivity;
import com.mx.zalderio.activity.WebViewActivity;
import com.mx.zalderio.utils.UserUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

/**
 * Jobs 22, 23, 26-29: the Mine tab and the record screens it opens.
 */
public class MineTest extends AppRun {
    /** The seeded user with more coupons than a page holds. */
    private static final String PAGED = "13500000000";

    @Test
    public void mineShowsTheAccountAndReloadsOnPull() {
        // The seeded VERIFIED user shows name, company, balance 500, invite code and a passed
        // verification, with go_verify hidden.
        View mine = mineTab(login(VERIFIED));
        assertEquals("张经理", text(mine, R.id.name));
        assertEquals("杭州西湖信贷服务有限公司", text(mine, R.id.organize));
        assertEquals("500", text(mine, R.id.balance));
        assertEquals("ZL8K2Q", text(mine, R.id.invite_code));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.verified_view).getVisibility());
        assertEquals("认证通过", text(mine, R.id.verify_status_text));
        assertEquals(View.GONE, mine.findViewById(R.id.go_verify).getVisibility());

        // Job 29: the invite row only shows the code.
        click(mine.findViewById(R.id.invite_view));
        // peekNextStartedActivity leaves the queue as it is; null means the click started nothing.
        assertNull(shadowOf(app()).peekNextStartedActivity());

        ((TextView) mine.findViewById(R.id.name)).setText("");
        SwipeRefreshLayout refresh = mine.findViewById(R.id.refresh_layout);
        refresh.setRefreshing(true);
        pull(refresh);
        waitFor(() -> !refresh.isRefreshing());
        assertEquals("张经理", text(mine, R.id.name));
    }

    @Test
    public void mineRowsOpenTheirScreens() {
        View mine = mineTab(login(VERIFIED));
        opens(mine, R.id.verified_view, VerifyInfoActivity.class);
        opens(mine, R.id.recharge_immediate, RechargeActivity.class);
        opens(mine, R.id.agreement, AgreementActivity.class);
        opens(mine, R.id.accountSafe, AccountSafeActivity.class);
        Activity settings = opens(mine, R.id.settings, SettingsActivity.class);
        // Its cache size arrives late; it must not land after the test.
        waitFor(() -> ((TextView) settings.findViewById(R.id.cache_size)).length() > 0);
    }

    @Test
    public void newUserIsOfferedVerificationAndLoggedOutUserIsSentToLogin() {
        // A new user shows 用户 plus the last four digits of the phone, a zero balance and the
        // go_verify row in place of verified_view.
        View mine = mineTab(login("13512345678"));
        assertEquals("用户5678", text(mine, R.id.name));
        assertEquals("0", text(mine, R.id.balance));
        assertEquals(View.GONE, mine.findViewById(R.id.verified_view).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.go_verify).getVisibility());
        opens(mine, R.id.go_verify, IDCardVerifyActivity.class);

        // After sign-out a freshly launched MainActivity shows 未登录; the coupon row then goes to
        // LoginActivity with a 请登录 toast, while the agreement row opens without login.
        UserUtil.userSignOut();
        View loggedOut = mineTab(launch(MainActivity.class));
        assertEquals("未登录", text(loggedOut, R.id.name));
        opens(loggedOut, R.id.coupon_view, LoginActivity.class);
        assertEquals("请登录", toast());
        opens(loggedOut, R.id.agreement, AgreementActivity.class);
    }

    @Test
    public void pickedAvatarIsUploaded() throws Exception {
        MainActivity main = login(VERIFIED);
        View mine = mineTab(main);
        click(mine.findViewById(R.id.avatar));
        // The avatar click starts the picker for a result; peeking keeps that intent, which
        // receiveResult needs to answer it.
        Intent gallery = shadowOf(main).peekNextStartedActivityForResult().intent;

        // An image file is written into the app cache from the Base64 literal and wrapped as
        // image/png LocalMedia, its real path set to the same file.
        File image = new File(app().getCacheDir(), "avatar.png");
        Files.write(image.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
        ArrayList<LocalMedia> picked = new ArrayList<>();
        LocalMedia media = LocalMedia.generateLocalMedia(image.getPath(), "image/png");
        media.setRealPath(image.getPath());
        picked.add(media);
        // PictureSelector.putIntentResult packs the list as the picker's reply, so the activity
        // receives RESULT_OK with one picked image and uploads it.
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        waitFor(() -> "头像设置成功".equals(toast()));
    }

    @Test
    public void couponsByTabWithStampsAndTheCouponCentre() {
        View mine = mineTab(login(VERIFIED));
        CouponActivity coupons = (CouponActivity) opens(mine, R.id.coupon_view, CouponActivity.class);
        RecyclerView list = coupons.findViewById(R.id.coupon_recycler_view);
        // The first tab lists all five coupons; available shows three with no stamp, expired shows
        // two, each stamped.
        waitFor(() -> texts(list, R.id.coupon_name).size() == 5);

        click(coupons, R.id.available_coupon);
        waitFor(() -> texts(list, R.id.coupon_name).size() == 3);
        for (View sign : views(list, R.id.overdue_sign)) {
            // assertNotEquals lets a stamp be either GONE or INVISIBLE.
            assertNotEquals(View.VISIBLE, sign.getVisibility());
        }

        click(coupons, R.id.expired_coupon);
        waitFor(() -> texts(list, R.id.coupon_name).size() == 2);
        List<Integer> stamps = new ArrayList<>();
        for (View sign : views(list, R.id.overdue_sign)) {
            assertEquals(View.VISIBLE, sign.getVisibility());
            // getCreatedFromResId gives the drawable resource each stamp was set from; the two
            // must include both the used and the expired icon.
            stamps.add(shadowOf(((ImageView) sign).getDrawable()).getCreatedFromResId());
        }
        assertTrue(stamps.containsAll(Arrays.asList(R.drawable.icon_coupon_used, R.drawable.icon_coupon_expired)));

        // The menu text opens the coupon centre in WebViewActivity with title 领券中心 and a URL
        // carrying a token parameter.
        click(coupons, R.id.menu_text);
        WebViewActivity centre = next(WebViewActivity.class);
        assertEquals("领券中心", centre.getIntent().getStringExtra("extra_title"));
        assertTrue(centre.getIntent().getStringExtra("extra_url").contains("couponCenter.html?token="));
    }

    @Test
    public void couponsLoadPageByPage() {
        View mine = mineTab(login(PAGED));
        CouponActivity coupons = (CouponActivity) opens(mine, R.id.coupon_view, CouponActivity.class);
        RecyclerView list = coupons.findViewById(R.id.coupon_recycler_view);
        // Reaching the end of the first page of 10 loads the second.
        waitFor(() -> texts(list, R.id.amount).size() == 12);
        // Index 11, the twelfth row, is the second item of the second page and shows amount 1.
        assertEquals("1", texts(list, R.id.amount).get(11));
    }

    @Test
    public void boughtLeadShowsAsConsumptionAndMineRefreshes() {
        MainActivity main = login(VERIFIED);
        View mine = mineTab(main);
        // goIntent with id 102 and true opens the detail straight into the payment dialog, taken
        // here as the latest dialog.
        OrderDetailActivity.goIntent(main, 102, true);
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.pay_amount) != null);
        Dialog snatch = ShadowDialog.getLatestDialog();
        click(snatch.findViewById(R.id.snatch_order));
        waitFor(() -> "抢单成功".equals(toast()));
        // event_refresh_userinfo reloads Mine.
        waitFor(() -> "482".equals(text(mine, R.id.balance)));

        TransitionRecordActivity records = (TransitionRecordActivity) opens(mine, R.id.transition_record,
                TransitionRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.transition_record_recycler_view);
        // idle lets the first tab load; it holds no remark rows, while the consumption tab lists
        // the purchase, 抢单 刘女士 at -18, matching 500 - 18 = 482.
        idle();
        assertTrue(texts(list, R.id.remark).isEmpty());
        click(records, R.id.consumption_record_radio_button);
        waitFor(() -> texts(list, R.id.remark).size() == 1);
        assertEquals("抢单 刘女士", texts(list, R.id.remark).get(0));
        assertEquals("-18", texts(list, R.id.amount).get(0));
    }

    @Test
    public void inviteRecordsOfThisMonthAndBefore() {
        View mine = mineTab(login(VERIFIED));
        InviteRecordActivity invites = (InviteRecordActivity) opens(mine, R.id.invite_record, InviteRecordActivity.class);
        RecyclerView list = invites.findViewById(R.id.invite_record_recycler_view);
        // This month holds one invite, masked 137****0001 with status 已注册; history holds one row,
        // 137****0002 with status 已认证.
        waitFor(() -> texts(list, R.id.account).size() == 1);
        assertEquals(Arrays.asList("137****0001"), texts(list, R.id.account));
        assertEquals(Arrays.asList("已注册"), texts(list, R.id.type));
        click(invites, R.id.history_record_radio_button);
        waitFor(() -> texts(list, R.id.account).contains("137****0002"));
        assertEquals(Arrays.asList("已认证"), texts(list, R.id.type));
    }

    static View mineTab(MainActivity main) {
        // The fragment is found by its tag mine; the not-hidden check catches a click that failed
        // to switch tabs, and its root view is returned for lookups.
        click(main, R.id.mine);
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag("mine");
        assertFalse(fragment.isHidden());
        return fragment.getView();
    }

    private Activity opens(View mine, int row, Class<? extends Activity> type) {
        // next expects the screen the click started, so a row that starts nothing or another
        // screen fails.
        click(mine.findViewById(row));
        return next(type);
    }

    /** The rows of a list, laid out tall enough to bind them all (as scrolling would). */
    static List<View> rows(RecyclerView list) {
        // Measuring at exactly 1080 by 20000 px and laying out at that size makes the RecyclerView
        // bind as many rows as fit, so lists longer than the screen are read whole; rows past
        // 20000 px stay unbound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The views with the id in the rows that have one (not the empty view or the load-more footer). */
    static List<View> views(RecyclerView list, int id) {
        List<View> views = new ArrayList<>();
        for (View row : rows(list)) {
            // findViewById also returns the row itself when the row carries the id.
            if (row.findViewById(id) != null) {
                views.add(row.findViewById(id));
            }
        }
        return views;
    }

    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (View view : views(list, id)) {
            // Each matched view must be a TextView or the cast throws.
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

}
