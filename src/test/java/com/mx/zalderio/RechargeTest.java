/*
 * Drives the recharge flow under Robolectric. Each test reaches the recharge screen from the Mine
 * tab of a verified user, picks an amount row, chooses a pay channel and then follows the
 * RechargeResultActivity that the app starts. A paid answer comes either from the PaidPayTask
 * shadow, which replaces PayTask.payV2, or from wechatAnswers, which hands a PayResp to
 * WXPayEntryActivity through the WeChat SDK's message channel. Posted is registered on the default
 * EventBus so a test can check whether the user-info refresh event was posted, and the test
 * unregisters it as its last step.
 */
package com.mx.zalderio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.mx.zalderio.activity.CouponRechargeActivity;
import com.mx.zalderio.activity.RechargeActivity;
import com.mx.zalderio.activity.RechargeResultActivity;
import com.mx.zalderio.activity.adapter.CouponEnableAdapter;
import com.mx.zalderio.constant.Constant;
import com.mx.zalderio.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Jobs 24 and 25: recharging from Mine, paying through Alipay or WeChat (both answer unpaid unless a test
 * answers paid), and a coupon for the recharge.
 */
public class RechargeTest extends AppRun {

    @Test
    public void rechargeFromMineWithAlipayAnswersUnpaidAndOffersTryAgain() {
        // openRecharge waits until all four amount rows are laid out, so amount() can read
        // positions 0 to 3 directly.
        RechargeActivity recharge = openRecharge();
        // Row 2 shows 550 coins, which is the 500 that pay_number later shows plus the 50 bonus
        // that desc announces.
        assertEquals("550", text(amount(recharge, 2), R.id.recharge_number));
        assertEquals("送50币", text(amount(recharge, 2), R.id.desc));
        assertEquals(View.VISIBLE, recharge.findViewById(R.id.alipay_view).getVisibility());
        assertEquals(View.VISIBLE, recharge.findViewById(R.id.wechat_view).getVisibility());

        click(amount(recharge, 2));
        // Selecting the row copies its price into pay_number and fills the coupon hint with the
        // number of usable coupons.
        assertEquals("￥500.0", text(recharge, R.id.pay_number));
        assertEquals("1张可用", ((TextView) recharge.findViewById(R.id.coupon_number)).getHint().toString());

        click(recharge, R.id.alipay_view);
        click(recharge, R.id.immediate_payment);
        // The result screen starts only after the pay call comes back, so the test polls the
        // started-activity queue instead of reading it at once.
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        RechargeResultActivity result = next(RechargeResultActivity.class);
        // Without the PaidPayTask shadow, the Alipay call does not answer paid, so the result page
        // reports failure and its button offers a retry.
        assertEquals("无法完成操作", text(result, R.id.result_text));
        assertEquals("再试一次", text(result, R.id.snatch_order));

        click(result, R.id.snatch_order);
        // On a failed payment the retry button closes only the result page, and handing its result
        // back leaves recharge open for another try.
        assertTrue(result.isFinishing());
        returnResult(result, recharge);
        assertFalse(recharge.isFinishing());
    }

    @Test
    @Config(shadows = PaidPayTask.class)
    public void paidAlipayAnswerOpensTheSuccessPageThatClosesRecharge() {
        // Posted is registered before paying so it catches the event posted on success.
        Posted posted = new Posted();
        EventBus.getDefault().register(posted);
        RechargeActivity recharge = openRecharge();
        click(amount(recharge, 1));
        click(recharge, R.id.alipay_view);
        click(recharge, R.id.immediate_payment);
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        RechargeResultActivity paid = next(RechargeResultActivity.class);
        assertEquals(app().getString(R.string.recharge_success), text(paid, R.id.result_text));
        // Only a paid answer posts "event_refresh_userinfo", and the WeChat test checks that the
        // cancelled answer does not.
        assertTrue(posted.events.contains("event_refresh_userinfo"));
        click(paid, R.id.snatch_order);
        returnResult(paid, recharge);
        // On the success page the same button closes recharge as well, unlike on the failure page.
        assertTrue(recharge.isFinishing());
        EventBus.getDefault().unregister(posted);
    }

    @Test
    public void wechatPaymentEndsOnTheAnswerOfTheWechatApp() {
        Posted posted = new Posted();
        EventBus.getDefault().register(posted);
        RechargeActivity recharge = openRecharge();
        click(amount(recharge, 0));
        click(recharge, R.id.wechat_view);
        click(recharge, R.id.immediate_payment);
        // idle runs the queued work, so the SDK has logged its send attempt before the log check.
        idle();
        // the SDK got the pay request and, with no WeChat app here, sent it nowhere
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(log -> log.msg.startsWith("sendReq failed for wechat app signature")));

        // ERR_USER_CANCEL leads to the failure page and no refresh event.
        wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        RechargeResultActivity failed = next(RechargeResultActivity.class);
        assertEquals("无法完成操作", text(failed, R.id.result_text));
        click(failed, R.id.snatch_order);
        returnResult(failed, recharge);
        assertFalse(recharge.isFinishing());
        assertFalse(posted.events.contains("event_refresh_userinfo"));

        // The test stands in for a paid answer; nothing in the app can give one.
        wechatAnswers(BaseResp.ErrCode.ERR_OK);
        // ERR_OK on the same recharge screen leads to the success page, the refresh event, and
        // recharge finishing.
        RechargeResultActivity paid = next(RechargeResultActivity.class);
        assertEquals(app().getString(R.string.recharge_success), text(paid, R.id.result_text));
        assertTrue(posted.events.contains("event_refresh_userinfo"));
        click(paid, R.id.snatch_order);
        returnResult(paid, recharge);
        assertTrue(recharge.isFinishing());
        EventBus.getDefault().unregister(posted);
    }

    @Test
    public void couponLowersThePayTotalUntilTheAmountNoLongerReachesIt() {
        RechargeActivity recharge = openRecharge();
        // Row 2 costs 500, which reaches the coupon's 500 threshold.
        click(amount(recharge, 2));
        click(recharge, R.id.choose_coupon);
        CouponRechargeActivity picker = next(CouponRechargeActivity.class);
        RecyclerView coupons = picker.findViewById(R.id.coupon_recycler_view);
        // The picker's adapter is filled only after its list loads, so the test waits for exactly
        // the one coupon before reading row 0.
        waitFor(() -> ((CouponEnableAdapter) coupons.getAdapter()).getData().size() == 1);
        assertEquals("充值满500元可用", text(coupons.getChildAt(0), R.id.coupon_desc));
        click(coupons.getChildAt(0).findViewById(R.id.checkbox));
        click(picker, R.id.use_immediately);
        returnResult(picker, recharge);
        assertEquals("满500立减30", text(recharge, R.id.coupon_number));
        // The coupon takes 30 off the 500 price: 500 − 30 = 470.
        assertEquals("￥470.0", text(recharge, R.id.pay_number));

        // the server takes the order with the coupon
        click(recharge, R.id.alipay_view);
        click(recharge, R.id.immediate_payment);
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        // Only the start of a result page is checked here, not its outcome.
        next(RechargeResultActivity.class);

        click(amount(recharge, 0));
        // Row 0 costs 100, which is below the coupon's 500 threshold, so the app drops the coupon
        // with a toast and pay_number goes back to the plain price.
        assertEquals("充值金额未达到优惠券满减金额", toast());
        assertEquals("", text(recharge, R.id.coupon_number));
        assertEquals("￥100.0", text(recharge, R.id.pay_number));
    }

    @Test
    public void payingAndPickingNeedTheirChoicesFirst() {
        RechargeActivity recharge = openRecharge();
        // Paying needs an amount first, the coupon picker also needs an amount, and with an amount
        // chosen paying then asks for a channel.
        click(recharge, R.id.immediate_payment);
        assertEquals("请选择充值金额", toast());
        click(recharge, R.id.choose_coupon);
        assertEquals("请先选择充值金额", toast());
        click(amount(recharge, 0));
        click(recharge, R.id.immediate_payment);
        assertEquals("请选择支付方式", toast());

        click(amount(recharge, 2));
        click(recharge, R.id.choose_coupon);
        CouponRechargeActivity picker = next(CouponRechargeActivity.class);
        idle();
        // No checkbox is ticked, so use_immediately refuses and shows a toast.
        click(picker, R.id.use_immediately);
        assertEquals("请选择一张优惠券", toast());

        // The picker is launched on its own, without the input that the recharge screen gives it,
        // so it reports a parameter error and finishes.
        CouponRechargeActivity noPrice = launch(CouponRechargeActivity.class);
        idle();
        assertEquals("参数错误", toast());
        assertTrue(noPrice.isFinishing());
    }

    // ---------------------------------------------------------------------------------------------

    /** The test's stand-in for a paid Alipay answer; the app's own PayTask never answers paid. */
    @Implements(PayTask.class)
    public static class PaidPayTask {
        @Implementation
        protected Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", "9000");
            return result;
        }
    }

    public static class Posted {
        final List<String> events = new ArrayList<>();

        @Subscribe
        public void on(String event) {
            events.add(event);
        }
    }

    private RechargeActivity openRecharge() {
        // The Mine fragment is found by the tag "mine" on the main screen that login returns.
        View mine = login(VERIFIED).getSupportFragmentManager().findFragmentByTag("mine").getView();
        click(mine.findViewById(R.id.recharge_immediate));
        RechargeActivity recharge = next(RechargeActivity.class);
        RecyclerView amounts = recharge.findViewById(R.id.payment_amount_list_view);
        // The amount list is filled after it loads; four rows mark the end of loading.
        waitFor(() -> amounts.getChildCount() == 4);
        return recharge;
    }

    private static View amount(RechargeActivity recharge, int position) {
        // getChildAt counts laid-out children, which matches the row position while all four rows
        // are on screen.
        return ((RecyclerView) recharge.findViewById(R.id.payment_amount_list_view)).getChildAt(position);
    }

    /** The answer of the WeChat app to a pay request, sent the way the WeChat app sends it. */
    private void wechatAnswers(int errCode) {
        // The answer is written into a Bundle through PayResp.toBundle, the form in which the SDK
        // channel carries responses.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The bundle carries the token key that the WeChat app adds to its answers, so the entry
        // activity reads the bundle as such an answer.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        // The content URI names the app's WeChat id, in the form the SDK uses for a response.
        args.content = "weixin://sendresp?appid=" + Constant.WECHAT_APP_ID;
        // The sending context reports WeChat's package name, so the message comes from that
        // package instead of from the app itself.
        Context wechat = new ContextWrapper(app()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        // send returns true only once it has started the target activity, so a false result means
        // WXPayEntryActivity was never reached.
        assertTrue(MMessageActV2.send(wechat, args));
        Activity entry = next(WXPayEntryActivity.class);
        // WXPayEntryActivity handles the answer and finishes itself; idle then lets it start the
        // result page that the caller reads with next().
        assertTrue(entry.isFinishing());
        idle();
    }
}
