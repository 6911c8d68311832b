/*
 * Drives the order market end to end through the app's screens: each test logs in a seeded user,
 * waits for lists and dialogs to fill, taps views and asserts on texts, started intents and
 * toasts. Server records are changed mid-test through serverRecord and setField, so a later pull
 * or confirm meets a state other than the one first shown. The row, names and dialogWith helpers
 * find views by the text or id they hold rather than by position. started consumes Robolectric's
 * queue of started activities one intent per call, so its calls must follow the order in which
 * screens were opened.
 */
package com.mx.zalderio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.foin.bgabanner.BGABanner;
import com.foin.imagepreview.ImagePreviewAndEditActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.mx.zalderio.activity.CityActivity;
import com.mx.zalderio.activity.CouponEnableActivity;
import com.mx.zalderio.activity.IDCardVerifyActivity;
import com.mx.zalderio.activity.MainActivity;
import com.mx.zalderio.activity.OrderDetailActivity;
import com.mx.zalderio.activity.ProvinceActivity;
import com.mx.zalderio.activity.RechargeActivity;
import com.mx.zalderio.activity.VerifyInfoActivity;
import com.mx.zalderio.activity.WebViewActivity;
import com.mx.zalderio.utils.SPreferencesUtil;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Jobs 8-13, the order market: browsing it, banners and the popup ad, the city, a lead's detail, buying a lead and
 * paying part of it with a coupon. A tall screen keeps every row of a list laid out.
 */
@Config(qualifiers = "h2000dp")
public class MarketTest extends AppRun {

    @Test
    public void verifiedUserBrowsesTheLeadsOfHisCityByTab() throws Exception {
        // VERIFIED lands on the home list of leads; the wait for four names comes first because
        // names only reports rows bound so far.
        MainActivity main = login(VERIFIED);
        RecyclerView leads = main.findViewById(R.id.snatch_order_recycler_view);
        waitFor(() -> names(leads).size() == 4);
        assertEquals(Arrays.asList("钱先生", "王先生", "刘女士", "陈先生"), names(leads));
        assertEquals("杭州市", text(main.findViewById(R.id.city_name)));
        View wang = row(leads, "王先生");
        // 王先生 is goods record 101, the one changed further down; its row shows loan amount 200000
        // and price 38.
        assertEquals("200000", text(wang.findViewById(R.id.loan_amount)));
        assertEquals("38", text(wang.findViewById(R.id.price)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.home_banner).getVisibility());
        // A showing dialog holding R.id.image is the popup ad, which is already up once the home
        // list has loaded.
        assertNotNull(dialogWith(R.id.image));

        TabLayout tabs = main.findViewById(R.id.tableLayout);
        assertEquals(3, tabs.getTabCount());
        // Tab index 1 is 优质单; selecting it narrows the four rows to 钱先生 and 王先生, in the same order
        // as before.
        assertEquals("优质单", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        waitFor(() -> names(leads).equals(Arrays.asList("钱先生", "王先生")));

        // Someone else buys a lead; a pull reloads the list.
        setField(serverRecord("goods", 101), "isRush", 1);
        // The change to record 101 only shows after pull reloads the list; the wait then reads
        // 王先生's status text.
        pull(leads);
        waitFor(() -> "已被抢".equals(text(row(leads, "王先生").findViewById(R.id.status_text))));

        // A state the app doesn't know hides the button; open again, the same row shows it.
        setField(serverRecord("goods", 101), "isRush", 4);
        // Each state is set before the pull that shows it: 1 gives the 已被抢 text, 4 a gone button,
        // 0 a gone status with the button visible again.
        pull(leads);
        waitFor(() -> row(leads, "王先生").findViewById(R.id.snatch_order).getVisibility() == View.GONE);
        setField(serverRecord("goods", 101), "isRush", 0);
        pull(leads);
        waitFor(() -> row(leads, "王先生").findViewById(R.id.status_text).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, row(leads, "王先生").findViewById(R.id.snatch_order).getVisibility());
    }

    @Test
    public void unverifiedUserIsAskedToVerifyAndSeesNoLeads() {
        // This number logs in unverified; the list then holds only a header row carrying goVerify,
        // which names leaves out, so the empty check means no lead rows at all.
        MainActivity main = login("13700009999");
        waitFor(() -> main.findViewById(R.id.goVerify) != null);
        TextView header = main.findViewById(R.id.goVerify);
        assertEquals("立即认证", text(header));
        assertEquals(View.VISIBLE, main.findViewById(R.id.verityTip).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.verify_status_tip).getVisibility());
        assertTrue(names(main.findViewById(R.id.snatch_order_recycler_view)).isEmpty());
        // The header's 立即认证 leads to the ID card verification screen.
        click(header);
        next(IDCardVerifyActivity.class);
    }

    @Test
    public void bannersAndThePopupAdActByType() throws Exception {
        // A banner of type 4 with a link_url is appended to the home data before login, so it
        // becomes banner position 3.
        JsonObject external = new JsonObject();
        external.addProperty("pic", "banner_partner.jpg");
        external.addProperty("type", 4);
        external.addProperty("link_url", "https://partner.example/loans");
        external.addProperty("title", "合作伙伴");
        ((JsonObject) serverState("home")).getAsJsonArray("list").add(external);

        MainActivity main = login(VERIFIED);
        waitFor(() -> dialogWith(R.id.image) != null);
        Dialog ad = dialogWith(R.id.image);
        // Closing the ad dismisses it and starts no screen, which getNextStartedActivity returning
        // null confirms.
        click(ad.findViewById(R.id.close));
        assertFalse(ad.isShowing());
        assertNull(shadowOf(app()).getNextStartedActivity());

        BGABanner banner = main.findViewById(R.id.home_banner);
        // Positions 0 to 3 each go somewhere different: 0 opens the coupon centre page in
        // WebViewActivity, 1 VerifyInfoActivity, 2 the image preview, and 3 a browser intent with
        // ACTION_VIEW on its link_url. Each started call consumes one intent, so clicks and checks
        // must alternate in this order.
        clickBanner(banner, 0);
        assertEquals("https://portal.service.example/invite/couponCenter.html?token=",
                started(WebViewActivity.class).getStringExtra("extra_url"));
        clickBanner(banner, 1);
        started(VerifyInfoActivity.class);
        clickBanner(banner, 2);
        started(ImagePreviewAndEditActivity.class);
        clickBanner(banner, 3);
        Intent browser = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://partner.example/loans", browser.getDataString());

        // A fresh MainActivity shows the ad again; the reference check keeps the wait from being
        // met by the first ad dialog.
        MainActivity again = launch(MainActivity.class);
        waitFor(() -> dialogWith(R.id.image) != null && dialogWith(R.id.image) != ad);
        Dialog ad2 = dialogWith(R.id.image);
        // Tapping the ad's image, not its close button, dismisses it and opens coupon.html in
        // WebViewActivity.
        click(ad2.findViewById(R.id.image));
        assertFalse(ad2.isShowing());
        assertEquals("https://portal.service.example/invite/coupon.html?token=",
                started(WebViewActivity.class).getStringExtra("extra_url"));
    }

    @Test
    public void choosingACityReloadsTheMarketForIt() {
        MainActivity main = login(VERIFIED);
        RecyclerView leads = main.findViewById(R.id.snatch_order_recycler_view);
        waitFor(() -> names(leads).size() == 4);
        // The city is chosen through two screens: the province list, then that province's cities.
        click(main, R.id.address_view);
        ProvinceActivity provinces = next(ProvinceActivity.class);
        RecyclerView provinceList = provinces.findViewById(R.id.province_recycler_view);
        waitFor(() -> row(provinceList, R.id.province_name, "江苏省") != null);
        click(row(provinceList, R.id.province_name, "江苏省"));
        CityActivity cities = next(CityActivity.class);
        RecyclerView cityList = cities.findViewById(R.id.city_recycler_view);
        waitFor(() -> row(cityList, R.id.city_name, "苏州市") != null);
        click(row(cityList, R.id.city_name, "苏州市"));
        // Results go back innermost first, cities to provinces and then provinces to main, the
        // order in which those screens finish.
        returnResult(cities, provinces);
        returnResult(provinces, main);
        assertEquals("苏州市", text(main.findViewById(R.id.city_name)));
        // For 苏州市 the reloaded list holds only 何女士, and the choice is also stored as the verify
        // city in SPreferencesUtil.
        waitFor(() -> names(leads).equals(Arrays.asList("何女士")));
        assertEquals("苏州市", SPreferencesUtil.getInstance().getVerifyCity());
    }

    @Test
    public void leadRowOpensItsDetailWithTheContactMasked() {
        MainActivity main = login(VERIFIED);
        RecyclerView leads = main.findViewById(R.id.snatch_order_recycler_view);
        waitFor(() -> row(leads, "王先生") != null);
        // Clicking the row itself, not its snatch button, opens the detail without the payment
        // dialog, as the final null check shows.
        click(row(leads, "王先生"));
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        waitFor(() -> "王先生".equals(text(detail.findViewById(R.id.name))));
        assertEquals("200000元", text(detail.findViewById(R.id.loan_amount)));
        assertEquals("38岁", text(detail.findViewById(R.id.age)));
        assertEquals("杭州市", text(detail.findViewById(R.id.city)));
        // Before purchase the number keeps only its first three and last four digits: 135****0101.
        assertEquals("135****0101", text(detail.findViewById(R.id.telephone)));
        assertEquals("立即抢单", text(detail.findViewById(R.id.snatch_order)));
        assertNull(dialogWith(R.id.pay_amount));
    }

    @Test
    public void buyingALeadMovesItToMyCustomersAndLowersTheBalance() throws Exception {
        MainActivity main = login(VERIFIED);
        // Worked numbers: 刘女士 costs 18 and one coupon is usable; paying without it takes the
        // balance from 500, shown on Mine for this user, to 482.
        OrderDetailActivity detail = snatch(main, "刘女士");
        Dialog dialog = dialogWith(R.id.pay_amount);
        assertEquals("18超人币", text(dialog.findViewById(R.id.order_price)));
        assertEquals("18超人币", text(dialog.findViewById(R.id.pay_amount)));
        assertEquals("1张可用", ((TextView) dialog.findViewById(R.id.coupon_number)).getHint().toString());
        click(dialog.findViewById(R.id.snatch_order));
        // Success shows in two places: the detail's button turns to 已被抢 and a 抢单成功 toast appears.
        waitFor(() -> "已被抢".equals(text(detail.findViewById(R.id.snatch_order))));
        assertEquals("抢单成功", toast());

        waitFor(() -> "482".equals(text(main.findViewById(R.id.balance))));
        click(tab(main, R.id.customer));
        RecyclerView customers = main.findViewById(R.id.customer_recycler_view);
        // The bought lead now appears on the customer tab.
        waitFor(() -> row(customers, "刘女士") != null);

        // The message about the purchase opens the lead, now with the contact shown.
        click(tab(main, R.id.message));
        RecyclerView messages = main.findViewById(R.id.message_recycler_view);
        // The message list is pulled so it reloads after the purchase; its 抢单成功 message then opens
        // a new detail showing the full number 13612340102.
        pull(messages);
        waitFor(() -> row(messages, R.id.title, "抢单成功") != null);
        click(row(messages, R.id.title, "抢单成功"));
        OrderDetailActivity bought = next(OrderDetailActivity.class);
        waitFor(() -> "13612340102".equals(text(bought.findViewById(R.id.telephone))));
    }

    @Test
    public void buyFailuresAreShown() throws Exception {
        MainActivity main = login(VERIFIED);
        // Three failures run in turn on one login. 钱先生 costs more than the balance, so confirming
        // opens a tip dialog offering recharge, whose confirm starts RechargeActivity.
        snatch(main, "钱先生");
        click(dialogWith(R.id.pay_amount).findViewById(R.id.snatch_order));
        waitFor(() -> dialogWith(R.id.tip_text) != null);
        Dialog recharge = dialogWith(R.id.tip_text);
        assertEquals("余额不足，是否立即充值?", text(recharge.findViewById(R.id.tip_text)));
        click(recharge.findViewById(R.id.confirm));
        started(RechargeActivity.class);

        OrderDetailActivity detail = snatch(main, "王先生");
        // Record 101 changes after the dialog opened but before confirming, so the detail had
        // loaded it as buyable: isRush 1 with another buyer makes the confirm lose the race.
        Object good = serverRecord("goods", 101);
        setField(good, "isRush", 1);
        setField(good, "buyer", 4);
        click(dialogWith(R.id.pay_amount).findViewById(R.id.snatch_order));
        waitFor(() -> "已被抢".equals(text(detail.findViewById(R.id.snatch_order))));
        assertEquals("手慢了，订单已被他人抢走", toast());

        snatch(main, "刘女士");
        // The user record's status set to 0 after the dialog opens makes the confirm fail with the
        // disabled-account toast.
        setField(serverRecord("users", 1), "status", 0);
        click(dialogWith(R.id.pay_amount).findViewById(R.id.snatch_order));
        waitFor(() -> "账户被禁用，请联系客服".equals(toast()));
    }

    @Test
    public void aTickedCouponLowersThePayAmount() {
        MainActivity main = login(VERIFIED);
        OrderDetailActivity detail = snatch(main, "刘女士");
        // choose_coupon opens the coupons usable for this lead; 抢单券 there is worth 5.
        click(dialogWith(R.id.pay_amount).findViewById(R.id.choose_coupon));
        CouponEnableActivity coupons = next(CouponEnableActivity.class);
        RecyclerView list = coupons.findViewById(R.id.coupon_recycler_view);
        waitFor(() -> row(list, R.id.coupon_name, "抢单券") != null);
        assertEquals("5", text(row(list, R.id.coupon_name, "抢单券").findViewById(R.id.amount)));
        // use_immediately with nothing ticked only toasts and leaves the screen open.
        click(coupons, R.id.use_immediately);
        assertEquals("请选择一张优惠券", toast());
        assertFalse(coupons.isFinishing());

        // With the checkbox ticked, use_immediately finishes with a result, which returnResult
        // hands to the detail.
        click(row(list, R.id.coupon_name, "抢单券").findViewById(R.id.checkbox));
        click(coupons, R.id.use_immediately);
        returnResult(coupons, detail);
        Dialog dialog = dialogWith(R.id.pay_amount);
        assertEquals("满15立减5", text(dialog.findViewById(R.id.coupon_number)));
        // Worked numbers: the 满15立减5 coupon is applied, so pay is 18 - 5 = 13 and the balance
        // falls from 500 to 487.
        assertEquals("13超人币", text(dialog.findViewById(R.id.pay_amount)));
        click(dialog.findViewById(R.id.snatch_order));
        waitFor(() -> "487".equals(text(main.findViewById(R.id.balance))));
    }

    //==================================================================================================================

    /** Taps a lead's snatch button on the home list; returns the detail once its snatch dialog shows. */
    private OrderDetailActivity snatch(MainActivity main, String nickname) {
        RecyclerView leads = main.findViewById(R.id.snatch_order_recycler_view);
        waitFor(() -> row(leads, nickname) != null);
        // The row's snatch_order button, unlike the row, opens the detail with the payment dialog;
        // waiting for pay_amount means the returned detail is ready to confirm.
        click(row(leads, nickname).findViewById(R.id.snatch_order));
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        waitFor(() -> dialogWith(R.id.pay_amount) != null);
        return detail;
    }

    private static View tab(MainActivity main, int id) {
        // Items are looked up inside bottom_navigation, so a view with the same id elsewhere on
        // the screen is not matched.
        return main.findViewById(R.id.bottom_navigation).findViewById(id);
    }

    private static String text(View view) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) view).getText().toString();
    }

    private static View row(RecyclerView list, String nickname) {
        // Lead rows are matched by their nickname text.
        return row(list, R.id.nickname, nickname);
    }

    private static View row(RecyclerView list, int id, String text) {
        // Only rows currently attached as children are searched; a row not bound yet gives null,
        // which callers wait out with waitFor. The lowest child index wins when texts repeat.
        for (int i = 0; i < list.getChildCount(); i++) {
            View field = list.getChildAt(i).findViewById(id);
            if (field instanceof TextView && text.equals(text(field))) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View name = list.getChildAt(i).findViewById(R.id.nickname);
            // Rows without a nickname are skipped, and so is a row that also holds goVerify, which
            // keeps the unverified header out of the names.
            if (name != null && list.getChildAt(i).findViewById(R.id.goVerify) == null) {
                names.add(text(name));
            }
        }
        return names;
    }

    /** The showing dialog that holds the view, the latest first. */
    private static Dialog dialogWith(int id) {
        // ShadowDialog keeps every dialog shown so far, dismissed ones included, so isShowing
        // filters the closed ones out; walking from the end returns the newest match.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    private static Intent started(Class<? extends Activity> type) {
        // getNextStartedActivity removes the intent from the queue, so each call checks the next
        // screen started after the one checked before.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void clickBanner(BGABanner banner, int position) throws ReflectiveOperationException {
        // The banner's first child is cast to ViewPager; any other first child throws
        // ClassCastException.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        // Jumping without animation and then idling lets the pager lay out the page for that
        // position.
        pager.setCurrentItem(position, false);
        idle();
        // ViewPager children are not kept in page order, so each page's private LayoutParams
        // position field is read by reflection to find this position's page; if none matches, the
        // test fails.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if ((int) field(page.getLayoutParams(), ViewPager.LayoutParams.class, "position") == position) {
                click(page);
                return;
            }
        }
        fail("banner " + position + " not shown");
    }

    /** A record of the stand-in's state, changed as another buyer or the operator would meanwhile. */
    private Object serverRecord(String table, int id) {
        // The id is boxed to Integer for the lookup, so a map keyed by another type gives null.
        return ((Map<?, ?>) serverState(table)).get(id);
    }

    private static void setField(Object owner, String name, Object value) throws ReflectiveOperationException {
        // getDeclaredField sees only fields declared on the record's own class, not inherited
        // ones; setAccessible lets a private field be written, and a boxed Integer is unboxed into
        // an int field.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }
}
