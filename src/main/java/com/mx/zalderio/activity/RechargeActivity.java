/*
 * Drives the recharge screen. It loads recharge options through a presenter and lets the user pick
 * an amount, an optional coupon and a payment channel, then asks the presenter for order data and
 * hands it to the Alipay or WeChat SDK. Three pieces of state are shared across callbacks: the
 * adapter's checked index, mChooseCoupon and payId. A coupon is dropped whenever its threshold
 * exceeds the checked amount, which keeps the shown total and the submitted payment in step.
 * Alipay reports back through mHandler and WeChat through a sticky EventBus event; both open the
 * result screen, and an OK result from it finishes this screen.
 */
package com.mx.zalderio.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.foin.base.utils.DisplayUtil;
import com.mx.zalderio.R;
import com.mx.zalderio.activity.adapter.RechargeAmountAdapter;
import com.mx.zalderio.activity.iview.IRechargeView;
import com.mx.zalderio.base.BaseActivity;
import com.mx.zalderio.bean.AliPayResult;
import com.mx.zalderio.bean.Coupon;
import com.mx.zalderio.bean.RechargeInfo;
import com.mx.zalderio.bean.RechargePrice;
import com.mx.zalderio.bean.WechatInfo;
import com.mx.zalderio.bean.WechatPayResult;
import com.mx.zalderio.presenter.IRechargePresenter;
import com.mx.zalderio.presenter.impl.RechargePresenterImpl;
import com.mx.zalderio.utils.SPreferencesUtil;
import com.mx.zalderio.utils.WechatUtils;
import com.mx.zalderio.widget.itemDecoration.SpacesItemDecoration;
import com.mx.zalderio.widget.navigation.NavigationBar;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements IRechargeView so the presenter can deliver recharge info, coupon lists and
 * per-channel order data back to this screen.
 */
public class RechargeActivity extends BaseActivity implements IRechargeView {

    @BindView(R.id.payment_amount_list_view)
    RecyclerView mRechargeAmountRv;
    @BindView(R.id.alipay_checkbox)
    ImageView mAlipayCheckboxIv;
    @BindView(R.id.wechat_checkbox)
    ImageView mWechatCheckboxIv;
    @BindView(R.id.pay_number)
    TextView mPayNumberTv;
    @BindView(R.id.coupon_number)
    TextView mCouponNumberTv;
    @BindView(R.id.discount_number)
    TextView mDiscountNumberTv;
    @BindView(R.id.alipay_view)
    View mAlipayV;
    @BindView(R.id.wechat_view)
    View mWechatV;
    @BindView(R.id.get_coupon)
    View mGetCouponV;
    @BindView(R.id.choose_coupon_line)
    View mChooseCouponLineV;
    @BindView(R.id.choose_coupon)
    View mChooseCouponV;

    private RechargeAmountAdapter mRechargeAmountAdapter;
    private IRechargePresenter mPresenter;

    /**
     * Request codes tell the two child screens apart in onActivityResult.
     */
    private static final int REQUEST_CODE_RECHARGE_RESULT = 0x2;
    private static final int REQUEST_CODE_CHOOSE_COUPON = 0x3;
    /**
     * Tags the Message posted from the Alipay worker thread so handleMessage can recognise it.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Null means no coupon applied. It is set only from the coupon picker's result and is cleared
     * again whenever the checked amount falls below the coupon's threshold.
     */
    private Coupon mChooseCoupon;

    /**
     * 0 until a channel is tapped, then 1 for Alipay or 2 for WeChat. It is sent as pay_config_id
     * and also chooses which presenter call rechargeInfo makes.
     */
    private int payId = 0;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_recharge);
    }

    @Override
    protected void initView() {

        mRechargeAmountRv.setLayoutManager(new LinearLayoutManager(this));

        mRechargeAmountAdapter = new RechargeAmountAdapter();

        mRechargeAmountAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The new index is stored first, because the threshold check and setPayNumber below
            // both read the checked item.
            mRechargeAmountAdapter.setCheckedIndex(position);

            // For example, with full_money "50": picking an amount of 30 gives 50 > 30, so the
            // coupon is cleared with an error. Picking 50 keeps it, because only a strictly
            // greater threshold is rejected.
            if (mChooseCoupon != null && Float.parseFloat(mChooseCoupon.getFull_money()) > mRechargeAmountAdapter.getData().get(mRechargeAmountAdapter.getCheckedIndex()).getFinal_amount()){
                showError("充值金额未达到优惠券满减金额");
                mCouponNumberTv.setText(null);
                mDiscountNumberTv.setText(null);
                mDiscountNumberTv.setVisibility(View.GONE);
                mChooseCoupon = null;
            }
            // Runs after the coupon check so the price shown reflects a coupon that may just have
            // been cleared.
            setPayNumber();
            // Re-queries the coupons for the newly checked price id; the count comes back in
            // onGetCouponSuccess as the hint text.
            selectCoupon(mRechargeAmountAdapter.getData().get(position).getId());
        });

        mRechargeAmountRv.setAdapter(mRechargeAmountAdapter);
        mRechargeAmountRv.addItemDecoration(new SpacesItemDecoration.Builder(this)
                .thickness((int) DisplayUtil.dp2px(8))
                .color(Color.TRANSPARENT)
                .build());
    }

    @Override
    protected void initData() {
        // Registration here is paired with unregister in onDestroy. Because the subscriber is
        // sticky, a WechatPayResult posted with postSticky before registration is still delivered.
        EventBus.getDefault().register(this);

        mPresenter = new RechargePresenterImpl(this);

        // The answer arrives in onGetRechargeInfoSuccess, which fills the amount list.
        selectRechargeInfo();
    }

    @Override
    protected void initTitle() {
        new NavigationBar.Builder(this)
                .setTitle(R.string.recharge)
                .setMenuText(R.string.recharge_desc)
                .setMenuTextColor(getResources().getColor(R.color.haveMicrofinanceTextColor))
                .setMenuClickListener(v -> WebViewActivity.goIntent(RechargeActivity.this, getResources().getString(R.string.recharge_desc), "http://mm.recharge-app.example/app/deposit.html"))
                .builder();
    }

    @OnClick({R.id.get_coupon, R.id.choose_coupon, R.id.immediate_payment, R.id.alipay_view, R.id.wechat_view})
    public void onClick(View view) {
        switch (view.getId()) {
            //领优惠券
            case R.id.get_coupon:
                // Passes the stored session token as a query parameter to the coupon web page.
                WebViewActivity.goIntent(this, "领优惠券", "https://mm.recharge-app.example/invite/coupon.html?token=" + SPreferencesUtil.getInstance().getToken());
                break;
            //使用优惠券
            case R.id.choose_coupon:
                // -1 means no amount is checked yet; the coupon picker needs the checked price id.
                if (mRechargeAmountAdapter.getCheckedIndex() == -1) {
                    showError("请先选择充值金额");
                    return;
                }
                // The picker's reply is handled under REQUEST_CODE_CHOOSE_COUPON in
                // onActivityResult.
                startActivity(CouponRechargeActivity.class, CouponRechargeActivity.setBundle(mRechargeAmountAdapter.getData().get(mRechargeAmountAdapter.getCheckedIndex()).getId()), REQUEST_CODE_CHOOSE_COUPON);
                break;
            //支付宝充值
            case R.id.alipay_view:
                // Choosing a channel only records payId and swaps the checkbox images; nothing is
                // sent until immediate payment is tapped.
                payId = 1;
                mAlipayCheckboxIv.setImageResource(R.drawable.icon_login_checkbox_checked);
                mWechatCheckboxIv.setImageResource(R.drawable.icon_login_checkbox_normal);
                break;
            //微信充值
            case R.id.wechat_view:
                payId = 2;
                mAlipayCheckboxIv.setImageResource(R.drawable.icon_login_checkbox_normal);
                mWechatCheckboxIv.setImageResource(R.drawable.icon_login_checkbox_checked);
                break;
            //立即支付
            case R.id.immediate_payment:
                if (mRechargeAmountAdapter.getCheckedIndex() == -1) {
                    showError("请选择充值金额");
                    return;
                }

                // payId stays 0 until one of the two channel views has been tapped.
                if (payId != 1 && payId != 2) {
                    showError("请选择支付方式");
                    return;
                }

                rechargeInfo(mRechargeAmountAdapter.getData().get(mRechargeAmountAdapter.getCheckedIndex()));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            //充值结果页面回调
            case REQUEST_CODE_RECHARGE_RESULT:
                // The result screen returns RESULT_OK only after a successful recharge, so this
                // screen closes then; after a failure it stays open for a retry.
                if (resultCode == RESULT_OK) {
                    finish();
                }
                break;
            //选择优惠券页面回调
            case REQUEST_CODE_CHOOSE_COUPON:

                // A cancelled or empty reply clears any earlier coupon, so backing out of the
                // picker removes the previous choice.
                if (resultCode == RESULT_OK && data != null) {
                    mChooseCoupon = (Coupon) data.getSerializableExtra("extra_coupon");
                } else {
                    mChooseCoupon = null;
                }

                if (mChooseCoupon != null) {
                    // Applies the same threshold rule as the list click, against the amount
                    // checked when the picker was opened.
                    if (Float.parseFloat(mChooseCoupon.getFull_money()) > mRechargeAmountAdapter.getData().get(mRechargeAmountAdapter.getCheckedIndex()).getFinal_amount()){
                        showError("充值金额未达到优惠券满减金额");
                        mCouponNumberTv.setText(null);
                        mDiscountNumberTv.setText(null);
                        mDiscountNumberTv.setVisibility(View.GONE);
                        mChooseCoupon = null;
                    }else {
                        mCouponNumberTv.setText("满" + mChooseCoupon.getFull_money() + "立减" + mChooseCoupon.getCoupon_money());
                        mDiscountNumberTv.setText("已优惠￥" + mChooseCoupon.getCoupon_money());
                        mDiscountNumberTv.setVisibility(View.VISIBLE);
                    }
                } else {
                    mCouponNumberTv.setText(null);
                    mDiscountNumberTv.setText(null);
                    mDiscountNumberTv.setVisibility(View.GONE);
                }
                // Recomputed in every branch so the total matches whatever coupon state was left
                // above.
                setPayNumber();

                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super so no sticky or pending event reaches a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onGetRechargeInfoSuccess(RechargeInfo rechargeInfo) {

        // Without recharge info the screen has nothing to offer, so it closes.
        if (rechargeInfo == null) {
            showError("获取充值信息失败");
            finish();
            return;
        }

        // Only the exact string "true" shows the coupon views; any other value, null included,
        // hides all three.
        if (TextUtils.equals("true", rechargeInfo.getCoupon_open())) {
            mGetCouponV.setVisibility(View.VISIBLE);
            mChooseCouponLineV.setVisibility(View.VISIBLE);
            mChooseCouponV.setVisibility(View.VISIBLE);
        } else {
            mGetCouponV.setVisibility(View.GONE);
            mChooseCouponLineV.setVisibility(View.GONE);
            mChooseCouponV.setVisibility(View.GONE);
        }

        // A channel view is shown only if some entry's name is exactly "alipay" or "wxpay"; a null
        // list hides both.
        if (rechargeInfo.getPays() != null) {

            boolean isAlipay = false;
            boolean isWxpay = false;
            for (int i = 0; i < rechargeInfo.getPays().size(); i++) {
                if (rechargeInfo.getPays().get(i).getName().equals("alipay")) {
                    isAlipay = true;
                }
                if (rechargeInfo.getPays().get(i).getName().equals("wxpay")) {
                    isWxpay = true;
                }
            }

            if (isAlipay) {
                mAlipayV.setVisibility(View.VISIBLE);
            } else {
                mAlipayV.setVisibility(View.GONE);
            }

            if (isWxpay) {
                mWechatV.setVisibility(View.VISIBLE);
            } else {
                mWechatV.setVisibility(View.GONE);
            }
        } else {
            mAlipayV.setVisibility(View.GONE);
            mWechatV.setVisibility(View.GONE);
        }
        // Clearing first means a repeated load replaces the list instead of appending to it;
        // notifyDataSetChanged then redraws it.
        mRechargeAmountAdapter.getData().clear();
        if (rechargeInfo.getPrices() != null) {
            mRechargeAmountAdapter.addData(rechargeInfo.getPrices());
        }
        mRechargeAmountAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetAlipayInfoSuccess(String orderInfo) {
        alipay(orderInfo);
    }

    @Override
    public void onGetWechatPayInfoSuccess(WechatInfo wxPay) {
        wechatPay(wxPay);
    }

    @Override
    public void onGetCouponSuccess(List<Coupon> coupons) {
        // A null list shows as "0张可用".
        mCouponNumberTv.setHint((coupons == null ? 0 : coupons.size()) + "张可用");
    }

    //查询充值金额信息
    private void selectRechargeInfo() {
        mPresenter.selectRechargeInfo();
    }

    //查询优惠券
    private void selectCoupon(int id) {
        // Fixed filter and paging values, with value_id set to the checked price id.
        Map<String, Object> map = new HashMap<>();
        map.put("status", 1);
        map.put("type", 3);
        map.put("page", 1);
        map.put("size", 1000);
        map.put("value_id", id);
        mPresenter.selectCoupon(map);
    }

    //充值充值金额信息
    private void rechargeInfo(RechargePrice rechargePrice) {
        // Example: final amount 100 with coupon_money "10" gives payment "90.0". Without a coupon,
        // coupon_id is "" and payment is the full final amount.
        HashMap<String, String> map = new HashMap<>();
        map.put("deposit_info_id", String.valueOf(rechargePrice.getId()));
        map.put("pay_config_id", String.valueOf(payId));
        if (mChooseCoupon == null) {
            map.put("coupon_id", "");
            map.put("payment", String.valueOf(rechargePrice.getFinal_amount()));
        } else {
            map.put("coupon_id", mChooseCoupon.getCoupon_id());
            map.put("payment", String.valueOf(rechargePrice.getFinal_amount() - Float.parseFloat(mChooseCoupon.getCoupon_money())));
        }
        // The order data comes back through onGetAlipayInfoSuccess or onGetWechatPayInfoSuccess,
        // which start the matching SDK.
        if (payId == 1) {
            mPresenter.alipayInfo(map);
        } else if (payId == 2) {
            mPresenter.wechatPayInfo(map);
        }
    }

    private void alipay(String orderInfo) {
        // payV2 blocks until the payment flow ends, so it runs on a new thread. The result map is
        // posted to mHandler so the UI work happens on the main thread.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(RechargeActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * Created as a field during construction on the main thread, so its messages are handled on
     * the main looper.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by payV2 in alipay.
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);

                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showError("充值成功");
                        // Posts a plain string event so other subscribers can refresh user data.
                        EventBus.getDefault().post("event_refresh_userinfo");
                        // Both outcomes use the same request code, so only a successful result
                        // screen finishes this one.
                        startActivity(RechargeResultActivity.class, RechargeResultActivity.setBundle(true), REQUEST_CODE_RECHARGE_RESULT);
                    } else {
                        startActivity(RechargeResultActivity.class, RechargeResultActivity.setBundle(false), REQUEST_CODE_RECHARGE_RESULT);
                    }
                    break;
                }
            }
        }
    };

    private void wechatPay(WechatInfo wxPay) {

        // The request is filled from the server's WechatInfo and handed to the WeChat API. The
        // outcome returns later as a WechatPayResult event, not through a return value.
        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = wxPay.getPartnerid();
        request.prepayId = wxPay.getPrepayId();
        request.nonceStr = wxPay.getNonceStr();
        request.timeStamp = wxPay.getTimeStamp();
        request.sign = wxPay.getPaySign();
        request.packageValue = "Sign=WXPay";
        WechatUtils.getWechatApi().sendReq(request);
    }

    /**
     * Requires a checked amount, since it reads the checked item. Example: final amount 100 and
     * coupon_money "10" show "￥90.0"; without a coupon it shows "￥100.0".
     */
    private void setPayNumber(){
        if (mChooseCoupon != null) {
            mPayNumberTv.setText("￥" + (mRechargeAmountAdapter.getData().get(mRechargeAmountAdapter.getCheckedIndex()).getFinal_amount() - Float.parseFloat(mChooseCoupon.getCoupon_money())));
        } else {
            mPayNumberTv.setText("￥" + mRechargeAmountAdapter.getData().get(mRechargeAmountAdapter.getCheckedIndex()).getFinal_amount());
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void event(WechatPayResult event) {

        if (event != null && event.isSuccess()){
            showError("充值成功");
            EventBus.getDefault().post("event_refresh_userinfo");
        }
        // A null event counts as a failure, so the result screen still opens and shows the failure
        // layout.
        boolean isSuccess = (event != null && event.isSuccess());
        startActivity(RechargeResultActivity.class, RechargeResultActivity.setBundle(isSuccess), REQUEST_CODE_RECHARGE_RESULT);

    }

}
