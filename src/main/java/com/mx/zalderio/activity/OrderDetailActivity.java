/*
 * Shows one order, fetched by the good id in the launch intent, and runs the snatch flow. A
 * snatch, from the button or automatically on the first load when launched with snatch true, first
 * fetches the user and goes on only for verified accounts. It then fetches the usable coupons,
 * opens a confirm dialog with the price, and lets a coupon be picked in CouponEnableActivity
 * before the snatch request. The presenter's callbacks handle success (reload and notify the
 * profile), a lost race (reload), and low balance (recharge prompt). mOrderDetail is null until
 * the first detail arrives, and every later step reads it.
 */
package com.mx.zalderio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.foin.base.dialog.ApplicationDialog;
import com.foin.base.utils.DisplayUtil;
import com.mx.zalderio.R;
import com.mx.zalderio.activity.iview.IOrderDetailView;
import com.mx.zalderio.base.BaseActivity;
import com.mx.zalderio.bean.Coupon;
import com.mx.zalderio.bean.OrderDetail;
import com.mx.zalderio.bean.Userinfo;
import com.mx.zalderio.databinding.ActivityOrderDetailBinding;
import com.mx.zalderio.databinding.DialogViewSnatchOrderBinding;
import com.mx.zalderio.dialog.CallPhoneDialog;
import com.mx.zalderio.presenter.IOrderDetailPresenter;
import com.mx.zalderio.presenter.impl.OrderDetailPresenterImpl;
import com.mx.zalderio.utils.SPreferencesUtil;
import com.mx.zalderio.widget.navigation.NavigationBar;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单详情界面。Start it through goIntent; with snatch true the snatch dialog opens as soon as the
 * detail shows an order that can still be taken.
 */
public class OrderDetailActivity extends BaseActivity implements IOrderDetailView {
    /**
     * Intent keys written by goIntent and read in initData.
     */
    private static final String EXTRA_GOOD_ID = "extra_good_id";
    private static final String EXTRA_SNATCH = "extra_snatch";

    /**
     * Request code of the coupon picker opened from the snatch dialog.
     */
    private static final int REQUEST_CODE_CHOOSE_COUPON = 0x1;

    private ActivityOrderDetailBinding mBinding;
    private IOrderDetailPresenter mPresenter;

    /**
     * Good id sent in every detail query and read from the intent; if the extra is missing it
     * stays null.
     */
    private String mGoodId;
    /**
     * One-shot flag: true only until the first detail arrives.
     */
    private boolean isSnatch;
    /**
     * Last detail received; the snatch steps, the coupon query and the pay amount all read it.
     */
    private OrderDetail mOrderDetail;

    private ApplicationDialog mSnatchDialog;
    /**
     * Binding of the current snatch dialog; null until the first dialog is built, and replaced by
     * each new one.
     */
    private DialogViewSnatchOrderBinding mSnatchBinding;
    private ApplicationDialog mRechargeDialog;
    /**
     * Coupon picked for the current dialog; null means no coupon, so pay equals the price and no
     * coupon_id is sent.
     */
    private Coupon mChooseCoupon;

    /**
     * The int overloads turn the id into a String, so the extra is always a String for
     * getStringExtra.
     */
    public static void goIntent(Context context, int id) {
        goIntent(context, String.valueOf(id), false);
    }

    public static void goIntent(Context context, int id, boolean snatch) {
        goIntent(context, String.valueOf(id), snatch);
    }

    public static void goIntent(Context context, String goodId) {
        goIntent(context, goodId, false);
    }

    /**
     * All public overloads end here; the snatch flag defaults to false.
     */
    private static void goIntent(Context context, String goodId, boolean snatch) {
        Intent intent = new Intent();
        intent.setClass(context, OrderDetailActivity.class);
        intent.putExtra(EXTRA_GOOD_ID, goodId);
        intent.putExtra(EXTRA_SNATCH, snatch);
        context.startActivity(intent);
    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        mBinding = ActivityOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initView() {
        mBinding.callPhone.setOnClickListener(v -> {
            // The button can be tapped before the detail loads, so both a null detail and an empty
            // mobile show the error.
            if (mOrderDetail == null || TextUtils.isEmpty(mOrderDetail.getMobile())) {
                showError("电话信息为空");
                return;
            }
            CallPhoneDialog.buildCallPhoneDialog(this, mOrderDetail.getMobile());
        });
        mBinding.snatchOrder.setOnClickListener(v -> {
            // Only state 0 (still open) starts the snatch; the first step is the verification
            // check in onGetUserinfoSuccess.
            if (mOrderDetail != null && mOrderDetail.getIs_rush() == 0) {
                selectUserinfo();
            }
        });
    }

    @Override
    protected void initData() {
        mGoodId = getIntent().getStringExtra(EXTRA_GOOD_ID);
        isSnatch = getIntent().getBooleanExtra(EXTRA_SNATCH, false);
        mPresenter = new OrderDetailPresenterImpl(this);
        selectOrderDetail();
    }

    @Override
    protected void initTitle() {
        new NavigationBar.Builder(this).setTitle(R.string.order_detail).builder();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive before any snatch dialog exists are ignored, since there is no view
        // to update.
        if (requestCode == REQUEST_CODE_CHOOSE_COUPON && mSnatchBinding != null) {
            // A cancelled return clears the earlier choice, as on the recharge screen.
            if (resultCode == RESULT_OK && data != null) {
                mChooseCoupon = (Coupon) data.getSerializableExtra(CouponEnableActivity.EXTRA_COUPON);
            } else {
                mChooseCoupon = null;
            }
            if (mChooseCoupon != null) {
                // For example full_money "100" and coupon_money "10" show "满100立减10"; with no
                // coupon the text is cleared and the hint shows again.
                mSnatchBinding.couponNumber.setText("满" + mChooseCoupon.getFull_money() + "立减" + mChooseCoupon.getCoupon_money());
            } else {
                mSnatchBinding.couponNumber.setText(null);
            }
            // Recomputes the pay amount after each pick or clear.
            setPayAmount();
        }
    }

    @Override
    public void onGetOrderDetailSuccess(OrderDetail orderDetail) {
        // A null reply keeps the earlier mOrderDetail and views.
        if (orderDetail == null) {
            showError("查询订单详情失败");
            return;
        }
        mOrderDetail = orderDetail;
        mBinding.name.setText(orderDetail.getNickname());
        // Only 1 counts as real-name verified; any other value shows the unverified text.
        mBinding.isRealname.setText(orderDetail.getIs_realname() == 1 ? "已实名" : "未实名");
        if (!TextUtils.isEmpty(orderDetail.getApply_time())) {
            // A 'T' between date and time becomes a space and a trailing 'Z' is dropped, so the
            // stored value shows as plain date and time.
            mBinding.applyTime.setText("申请时间:" + orderDetail.getApply_time().replace("T", " ").replace("Z", ""));
        } else {
            mBinding.applyTime.setText("申请时间:未知");
        }
        mBinding.loanAmount.setText(orderDetail.getAmount() + "元");
        mBinding.telephone.setText(orderDetail.getMobile());
        mBinding.age.setText(orderDetail.getAge() + "岁");
        mBinding.city.setText(orderDetail.getCity());
        // The text mappings are the static helpers of CustomerDetailActivity, so the same code
        // gives the same text on both screens; the second argument differs per field.
        mBinding.socialSecurity.setText(CustomerDetailActivity.haveText(orderDetail.getSocial_insurance(), 6));
        mBinding.providentFund.setText(CustomerDetailActivity.haveText(orderDetail.getHousing_fund(), 6));
        mBinding.monthIncome.setText(orderDetail.getIncome() + "元");
        mBinding.incomeType.setText(CustomerDetailActivity.incomeTypeText(orderDetail.getIncome_type()));
        mBinding.creditCard.setText(CustomerDetailActivity.haveText(orderDetail.getCredit_situation(), Integer.MAX_VALUE));
        mBinding.microfinanceAmount.setText(orderDetail.getWeilidai_amount() + "元");
        mBinding.haveHouse.setText(CustomerDetailActivity.haveText(orderDetail.getHouse(), 8));
        mBinding.haveCart.setText(CustomerDetailActivity.haveText(orderDetail.getCar(), 4));
        mBinding.insuranceInformation.setText(orderDetail.getInsurance_information() == 1 ? "有" : "无");
        mBinding.microfinance.setText(orderDetail.getWeilidai() == 1 ? "有" : "无");
        // Only zhima values 1 to 3 count as 有; 0, negative or larger values show 无.
        mBinding.zhima.setText(orderDetail.getZhima() >= 1 && orderDetail.getZhima() <= 3 ? "有" : "无");
        // Same states as the snatch button of the home list.
        switch (orderDetail.getIs_rush()) {
            // Only state 0 enables the button; 1 to 3 disable it with a matching label.
            case 0:
                mBinding.snatchOrder.setBackgroundResource(R.drawable.home_snatch_order_button_enable_back);
                mBinding.snatchOrder.setText("立即抢单");
                mBinding.snatchOrder.setEnabled(true);
                break;
            case 1:
                mBinding.snatchOrder.setBackgroundResource(R.drawable.home_snatch_order_button_disable_back);
                mBinding.snatchOrder.setText("已被抢");
                mBinding.snatchOrder.setEnabled(false);
                break;
            case 2:
                mBinding.snatchOrder.setBackgroundResource(R.drawable.home_snatch_order_button_disable_back);
                mBinding.snatchOrder.setText("已锁定");
                mBinding.snatchOrder.setEnabled(false);
                break;
            case 3:
                mBinding.snatchOrder.setBackgroundResource(R.drawable.home_snatch_order_button_disable_back);
                mBinding.snatchOrder.setText("已下架");
                mBinding.snatchOrder.setEnabled(false);
                break;
            // Any state outside 0 to 3 hides the button.
            default:
                mBinding.snatchOrder.setVisibility(View.GONE);
                break;
        }
        // The snatch button of the home list opens the dialog once, on the first load.
        if (isSnatch) {
            // Cleared before the check, so later reloads (after a snatch or a lost race) never
            // reopen the dialog.
            isSnatch = false;
            if (orderDetail.getIs_rush() == 0) {
                selectUserinfo();
            }
        }
    }

    @Override
    public void onGetUserinfoSuccess(Userinfo userinfo) {
        if (userinfo == null) {
            return;
        }
        // Only verified accounts can take orders.
        if (userinfo.getAdvanced_kyc_status() != 1) {
            // Statuses 0, 2, 3 or any other value stop here with the error.
            showError("认证通过后才能抢单");
            return;
        }
        // Coupons are queried only for verified accounts; the dialog opens from the coupon reply.
        selectCoupon();
    }

    @Override
    public void onGetCouponSuccess(List<Coupon> dataList) {
        // A null list counts as zero coupons in the dialog hint.
        buildSnatchDialog(dataList == null ? 0 : dataList.size());
    }

    @Override
    public void onSnatchOrderSuccess() {
        showError("抢单成功");
        // The plain String event makes MineFragment run its user query again and show the new
        // balance.
        EventBus.getDefault().post("event_refresh_userinfo");
        // Reloading updates the button, which no longer shows state 0.
        selectOrderDetail();
    }

    @Override
    public void onOrderSnatchByOther() {
        showError("手慢了，订单已被他人抢走");
        selectOrderDetail();
    }

    @Override
    public void onBalanceNotEnough() {
        // The snatch dialog was already dismissed before the request, so only the recharge prompt
        // shows.
        buildRechargeDialog();
    }

    //==================================================================================================================
    //PRIVATE
    //==================================================================================================================
    private void selectOrderDetail() {
        Map<String, String> map = new HashMap<>();
        // The same good id is used for every reload of this screen.
        map.put("good_id", mGoodId);
        mPresenter.selectOrderDetail(map);
    }

    private void selectUserinfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", SPreferencesUtil.getInstance().getUid());
        mPresenter.selectUserinfo(params);
    }

    /**
     * Same query as CouponEnableActivity: type 1 for good_type 0, type 2 for good_type 1.
     */
    private void selectCoupon() {
        Map<String, Object> map = new HashMap<>();
        // A good_type other than 0 or 1 sends no "type" key.
        if (mOrderDetail.getGood_type() == 0) {
            map.put("type", 1);
        } else if (mOrderDetail.getGood_type() == 1) {
            map.put("type", 2);
        }
        map.put("status", 1);
        map.put("page", 1);
        // One page of up to 1000 unused coupons (status 1) for this order's id; only the count is
        // used, for the hint.
        map.put("size", 1000);
        map.put("value_id", mOrderDetail.getId());
        mPresenter.selectCoupon(map);
    }

    private void snatchOrder() {
        Map<String, String> map = new HashMap<>();
        // The order is identified by the id of the loaded detail, not by the intent extra.
        map.put("good_id", String.valueOf(mOrderDetail.getId()));
        if (mChooseCoupon != null) {
            map.put("coupon_id", mChooseCoupon.getCoupon_id());
        }
        mPresenter.snatchOrder(map);
    }

    /**
     * 抢单确认框。Each call builds a new dialog and drops any coupon chosen in an earlier one.
     */
    private void buildSnatchDialog(int couponCount) {
        // A dialog still showing from an earlier call is closed before the new one replaces it.
        if (mSnatchDialog != null && mSnatchDialog.isShowing()) {
            mSnatchDialog.dismiss();
        }
        // A fresh dialog starts with no coupon, so the pay amount first equals the price.
        mChooseCoupon = null;
        mSnatchBinding = DialogViewSnatchOrderBinding.inflate(getLayoutInflater());
        mSnatchBinding.orderPrice.setText(mOrderDetail.getGood_price() + "超人币");
        mSnatchBinding.couponNumber.setHint(couponCount + "张可用");
        setPayAmount();
        // Opens the picker for this order's type and id; its result comes back to onActivityResult
        // under REQUEST_CODE_CHOOSE_COUPON.
        mSnatchBinding.chooseCoupon.setOnClickListener(v -> startActivity(CouponEnableActivity.class,
                CouponEnableActivity.setBundle(mOrderDetail.getGood_type(), mOrderDetail.getId()),
                REQUEST_CODE_CHOOSE_COUPON));
        mSnatchBinding.close.setOnClickListener(v -> mSnatchDialog.dismiss());
        mSnatchBinding.snatchOrder.setOnClickListener(v -> {
            // The dialog closes before the request, so its outcome shows only through the
            // presenter callbacks.
            mSnatchDialog.dismiss();
            snatchOrder();
        });
        // Full-width sheet sliding up from the bottom, dismissable by the user.
        mSnatchDialog = new ApplicationDialog.Builder(this, R.style.dialog_from_bottom_anim)
                .setContentView(mSnatchBinding.getRoot())
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelAble(true)
                .fromBottom(true)
                .show();
    }

    /**
     * Order price minus the chosen coupon's coupon_money, never below zero.
     */
    private void setPayAmount() {
        // For example, price 30 with coupon_money "10" pays 20, and with "50" the result is held
        // at 0.
        float payAmount = mOrderDetail.getGood_price();
        if (mChooseCoupon != null) {
            payAmount = Math.max(0, payAmount - Float.parseFloat(mChooseCoupon.getCoupon_money()));
        }
        // The "0.##" pattern drops trailing zeros: 20.0 shows "20" and 19.5 shows "19.5".
        mSnatchBinding.payAmount.setText(new DecimalFormat("0.##").format(payAmount) + "超人币");
    }

    /**
     * 余额不足提示，确认后去充值
     */
    private void buildRechargeDialog() {
        // Inflated with no parent; the dialog builder supplies the window.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_view_no_title_tip, null);
        TextView tipTv = dialogView.findViewById(R.id.tip_text);
        TextView ignoreTv = dialogView.findViewById(R.id.ignore);
        TextView confirmTv = dialogView.findViewById(R.id.confirm);
        tipTv.setText("余额不足，是否立即充值?");
        ignoreTv.setText("取消");
        confirmTv.setText("去充值");
        // Cancel only closes the prompt; the order stays unsnatched.
        ignoreTv.setOnClickListener(v -> {
            if (mRechargeDialog != null && mRechargeDialog.isShowing()) {
                mRechargeDialog.dismiss();
            }
        });
        // The prompt closes before the recharge screen opens.
        confirmTv.setOnClickListener(v -> {
            if (mRechargeDialog != null && mRechargeDialog.isShowing()) {
                mRechargeDialog.dismiss();
            }
            startActivity(RechargeActivity.class);
        });
        // 260 dp wide, and not dismissable by tapping outside, so one of the two buttons must be
        // pressed.
        mRechargeDialog = new ApplicationDialog.Builder(this, R.style.UnbundledAccountTipDialog)
                .setContentView(dialogView)
                .setWidthAndHeight((int) DisplayUtil.dp2px(260f), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelAble(false)
                .show();
    }
}
