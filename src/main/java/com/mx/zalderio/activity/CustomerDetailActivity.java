/*
 * Shows the details of one bought order and lets the user call the customer, mark the loan as paid
 * out (放款) or ask for a return (退单). initData reads the order id from the extras that setBundle
 * builds, creates the presenter and requests the detail. onGetCustomerDetailSuccess fills the text
 * views and sets the look and enabled state of the two action buttons from status, is_lend and
 * cancel_flag. A click goes through a confirmation dialog before the presenter request is sent.
 * Each success callback closes the loading dialog, posts a refresh event and reloads the detail,
 * so the buttons follow the new server state.
 */
package com.mx.zalderio.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.foin.base.dialog.ApplicationDialog;
import com.foin.base.utils.DisplayUtil;
import com.mx.zalderio.R;
import com.mx.zalderio.activity.iview.ICustomerDetailView;
import com.mx.zalderio.base.BaseActivity;
import com.mx.zalderio.bean.CustomerData;
import com.mx.zalderio.bean.CustomerDetail;
import com.mx.zalderio.databinding.DialogViewReturnOrderBinding;
import com.mx.zalderio.dialog.CallPhoneDialog;
import com.mx.zalderio.presenter.ICustomerDetailPresenter;
import com.mx.zalderio.presenter.impl.CustomerDetailPresenterImpl;
import com.mx.zalderio.widget.navigation.NavigationBar;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 客户详情界面。Shows one bought order and offers calling, 放款 and 退单.
 */
public class CustomerDetailActivity extends BaseActivity implements ICustomerDetailView {
    /**
     * Key shared by setBundle and initData; both must use it so the id arrives.
     */
    private static final String EXTRA_ORDER_ID = "extra_order_id";

    @BindView(R.id.name)
    TextView mNameTv;
    @BindView(R.id.is_realname)
    TextView mIsRealnameTv;
    @BindView(R.id.apply_time)
    TextView mApplyTimeTv;
    @BindView(R.id.loan_amount)
    TextView mLoanAmountTv;
    @BindView(R.id.telephone)
    TextView mTelephoneTv;
    @BindView(R.id.age)
    TextView mAgeTv;
    @BindView(R.id.city)
    TextView mCityTv;
    @BindView(R.id.social_security)
    TextView mSocialSecurityTv;
    @BindView(R.id.provident_fund)
    TextView mProvidentFundTv;
    @BindView(R.id.month_income)
    TextView mMonthIncomeTv;
    @BindView(R.id.income_type)
    TextView mIncomeTypeTv;
    @BindView(R.id.credit_card)
    TextView mCreditCardTv;
    @BindView(R.id.microfinance_amount)
    TextView mMicrofinanceAmountTv;
    @BindView(R.id.have_house)
    TextView mHaveHouseTv;
    @BindView(R.id.have_cart)
    TextView mHaveCartTv;
    @BindView(R.id.insurance_information)
    TextView mInsuranceInformationTv;
    @BindView(R.id.loan_success)
    TextView mLoanSuccessTv;
    @BindView(R.id.return_order)
    TextView mReturnOrderTv;
    @BindView(R.id.microfinance)
    TextView mMicrofinanceTv;
    @BindView(R.id.zhima)
    TextView mZhimaTv;
    @BindView(R.id.source)
    TextView mSourceTv;

    private ICustomerDetailPresenter mPresenter;

    /**
     * Stays 0 when the activity is started without extras; it is sent as order_id in all three
     * requests.
     */
    private int mOrderId;
    /**
     * Last loaded response, null until the first load succeeds; onClick and buildReturnOrderDialog
     * read it, so clicks do nothing before then.
     */
    private CustomerData mCustomerData;

    private ApplicationDialog mLoanDialog;
    private ApplicationDialog mReturnOrderDialog;
    /**
     * Tick state of the return dialog's agreement box, reset to false each time the dialog is
     * built.
     */
    private boolean isAgreeAgreement;

    /**
     * id is the bought order's id (Customer.getId()).
     */
    public static Bundle setBundle(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_ORDER_ID, id);
        return bundle;
    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_customer_detail);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        // With no extras mOrderId stays 0, and the detail request still goes out with order_id
        // "0".
        if (extras != null) {
            mOrderId = extras.getInt(EXTRA_ORDER_ID);
        }
        mPresenter = new CustomerDetailPresenterImpl(this);
        selectCustomerDetail();
    }

    @Override
    protected void initTitle() {
        new NavigationBar.Builder(this).setTitle(R.string.customer_detail).builder();
    }

    @OnClick({R.id.loan_success, R.id.return_order, R.id.call_phone})
    public void onClick(View view) {
        // Covers both a detail that has not loaded yet and a loaded response without data, since
        // onGetCustomerDetailSuccess stores the response even when data is null.
        if (mCustomerData == null || mCustomerData.getData() == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.call_phone:
                if (TextUtils.isEmpty(mCustomerData.getData().getMobile())) {
                    showError("电话信息为空");
                    return;
                }
                CallPhoneDialog.buildCallPhoneDialog(this, mCustomerData.getData().getMobile());
                break;
            //放款
            case R.id.loan_success:
                buildLoanDialog(mCustomerData.getData());
                break;
            //退单
            case R.id.return_order:
                buildReturnOrderDialog();
                break;
        }
    }

    @Override
    public void onGetCustomerDetailSuccess(CustomerData customerData) {
        // Stored before the null check, so onClick's second guard is what blocks the actions when
        // data is missing.
        mCustomerData = customerData;
        CustomerDetail detail = customerData.getData();
        if (detail == null) {
            showError("查询客户详情失败");
            return;
        }
        mNameTv.setText(detail.getNickname());
        mIsRealnameTv.setText(detail.getIs_realname() == 1 ? "已实名" : "未实名");
        if (!TextUtils.isEmpty(detail.getApply_time())) {
            // Turns a timestamp with a T between date and time and a trailing Z into a
            // space-separated form with the Z dropped.
            mApplyTimeTv.setText("申请时间:" + detail.getApply_time().replace("T", " ").replace("Z", ""));
        } else {
            mApplyTimeTv.setText("申请时间:未知");
        }
        mLoanAmountTv.setText(detail.getAmount() + "元");
        mTelephoneTv.setText(detail.getMobile());
        mAgeTv.setText(detail.getAge() + "岁");
        mCityTv.setText(detail.getCity());
        mSourceTv.setText(detail.getChannel_source());
        // haveText with max 6 shows 有 for codes 2 to 6: code 1 gives 无, 4 gives 有, 7 gives 无.
        mSocialSecurityTv.setText(haveText(detail.getSocial_insurance(), 6));
        mProvidentFundTv.setText(haveText(detail.getHousing_fund(), 6));
        mMonthIncomeTv.setText(detail.getIncome() + "元");
        mIncomeTypeTv.setText(incomeTypeText(detail.getIncome_type()));
        // Integer.MAX_VALUE as the upper bound means every code from 2 up counts as 有.
        mCreditCardTv.setText(haveText(detail.getCredit_situation(), Integer.MAX_VALUE));
        mMicrofinanceAmountTv.setText(detail.getWeilidai_amount() + "元");
        mHaveHouseTv.setText(haveText(detail.getHouse(), 8));
        mHaveCartTv.setText(haveText(detail.getCar(), 4));
        mInsuranceInformationTv.setText(detail.getInsurance_information() == 1 ? "有" : "无");
        mMicrofinanceTv.setText(detail.getWeilidai() == 1 ? "有" : "无");
        // Unlike the haveText fields, zhima codes 1 to 3 all count as present and any other value
        // shows 无.
        mZhimaTv.setText(detail.getZhima() >= 1 && detail.getZhima() <= 3 ? "有" : "无");

        // Button states follow the customer list: only status 11 has active buttons.
        if (detail.getIs_lend() == 1) {
            mLoanSuccessTv.setText("放款成功");
        } else {
            mLoanSuccessTv.setText("放款");
        }
        // Example: status 11 with is_lend 0 enables 放款; with is_lend 1 the text is 放款成功 and the
        // button is greyed and disabled, whatever the status.
        if (detail.getStatus() == 11 && detail.getIs_lend() != 1) {
            mLoanSuccessTv.setBackgroundResource(R.drawable.main_confirm_button_back);
            mLoanSuccessTv.setTextColor(getResources().getColor(R.color.white));
            mLoanSuccessTv.setEnabled(true);
        } else {
            mLoanSuccessTv.setBackgroundResource(R.drawable.loan_success_button_back);
            mLoanSuccessTv.setTextColor(getResources().getColor(R.color.textColor999));
            mLoanSuccessTv.setEnabled(false);
        }
        // Checked in order: status 20 (under review) and 21 (returned) win over cancel_flag.
        // Otherwise the button is enabled only when cancel_flag parses as "true", ignoring case,
        // and the loan is not paid out; null or any other text disables it.
        if (detail.getStatus() == 20) {
            mReturnOrderTv.setText("审核中");
            mReturnOrderTv.setTextColor(getResources().getColor(R.color.haveSocialSecurityTextColor));
            mReturnOrderTv.setBackgroundResource(R.drawable.customer_order_under_verify_back);
            mReturnOrderTv.setEnabled(false);
        } else if (detail.getStatus() == 21) {
            mReturnOrderTv.setText("已退单");
            mReturnOrderTv.setTextColor(getResources().getColor(R.color.textColor666));
            mReturnOrderTv.setBackgroundResource(R.drawable.customer_order_returned_back);
            mReturnOrderTv.setEnabled(false);
        } else if (Boolean.parseBoolean(detail.getCancel_flag()) && detail.getIs_lend() != 1) {
            mReturnOrderTv.setText("退单");
            mReturnOrderTv.setTextColor(getResources().getColor(R.color.sendAuthCodeTextColor));
            mReturnOrderTv.setBackgroundResource(R.drawable.customer_order_return_back);
            mReturnOrderTv.setEnabled(true);
        } else {
            mReturnOrderTv.setText("退单");
            mReturnOrderTv.setTextColor(getResources().getColor(R.color.textColor666));
            mReturnOrderTv.setBackgroundResource(R.drawable.customer_order_returned_back);
            mReturnOrderTv.setEnabled(false);
        }
    }

    /**
     * The presenter keeps the loading dialog open on success, so it is closed here.
     */
    @Override
    public void onCustomerLoanSuccess() {
        // showError is used here to show the success text. The detail is then reloaded so the loan
        // button turns into the disabled 放款成功 state.
        hiddenDialog();
        showError("放款成功");
        EventBus.getDefault().post("event_refresh_userinfo");
        selectCustomerDetail();
    }

    @Override
    public void onReturnOrderSuccess() {
        // Same order as the loan case; the reload shows status 20, so the return button switches
        // to 审核中 and becomes disabled.
        hiddenDialog();
        showError("退单申请已提交，请等待审核");
        EventBus.getDefault().post("event_refresh_userinfo");
        selectCustomerDetail();
    }

    //==================================================================================================================
    //PRIVATE
    //==================================================================================================================
    private void selectCustomerDetail() {
        // All three request builders send just order_id as a string; the presenter decides which
        // call it makes.
        Map<String, String> map = new HashMap<>();
        map.put("order_id", String.valueOf(mOrderId));
        mPresenter.selectCustomerDetail(map);
    }

    private void customerLoan() {
        Map<String, String> map = new HashMap<>();
        map.put("order_id", String.valueOf(mOrderId));
        mPresenter.customerLoan(map);
    }

    private void returnOrder() {
        Map<String, String> map = new HashMap<>();
        map.put("order_id", String.valueOf(mOrderId));
        mPresenter.returnOrder(map);
    }

    /**
     * Same confirmation as the customer list before the loan request.
     */
    private void buildLoanDialog(CustomerDetail data) {
        // Inflated without a parent; the size comes from setWidthAndHeight below, 260dp wide and
        // as tall as its content.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_view_no_title_tip, null);
        TextView tipTv = dialogView.findViewById(R.id.tip_text);
        TextView ignoreTv = dialogView.findViewById(R.id.ignore);
        TextView confirmTv = dialogView.findViewById(R.id.confirm);
        tipTv.setText("确定放款给" + data.getNickname() + "?");
        ignoreTv.setText("取消");
        confirmTv.setText("确定");
        ignoreTv.setOnClickListener(v -> {
            if (mLoanDialog != null && mLoanDialog.isShowing()) {
                mLoanDialog.dismiss();
            }
        });
        // The dialog is closed before the request is sent. With setCancelAble(false), these two
        // buttons are the only way to close it.
        confirmTv.setOnClickListener(v -> {
            if (mLoanDialog != null && mLoanDialog.isShowing()) {
                mLoanDialog.dismiss();
            }
            customerLoan();
        });
        // A new dialog is built on every click and replaces the field; the listeners read the
        // field, so they dismiss the newest dialog.
        mLoanDialog = new ApplicationDialog.Builder(this, R.style.UnbundledAccountTipDialog)
                .setContentView(dialogView)
                .setWidthAndHeight((int) DisplayUtil.dp2px(260f), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelAble(false)
                .show();
    }

    /**
     * 退单确认框。It shows the coupon given back once the return is approved; the agreement has
     * to be ticked before 退单 sends the request.
     */
    private void buildReturnOrderDialog() {
        // A freshly inflated layout shows the unchecked image, so the flag is reset to match it.
        isAgreeAgreement = false;
        DialogViewReturnOrderBinding binding = DialogViewReturnOrderBinding.inflate(getLayoutInflater());
        // The order's payment is shown both as the refund amount and as the coupon's deduction
        // value.
        binding.amount.setText(String.valueOf(mCustomerData.getData().getPayment()));
        binding.couponName.setText("退单补偿券");
        binding.couponDesc.setText("抢单时可抵扣" + mCustomerData.getData().getPayment() + "超人币");
        // The validity line is filled only when the server sends a time; otherwise the layout's
        // own text stays.
        if (!TextUtils.isEmpty(mCustomerData.getCancal_coupon_valid_time())) {
            binding.couponDate.setText("有效期至:" + mCustomerData.getCancal_coupon_valid_time().replace("T", " ").replace("Z", ""));
        }
        binding.agreementCheckbox.setOnClickListener(v -> {
            isAgreeAgreement = !isAgreeAgreement;
            if (isAgreeAgreement) {
                binding.agreementCheckbox.setImageResource(R.drawable.icon_login_checkbox_checked);
            } else {
                binding.agreementCheckbox.setImageResource(R.drawable.icon_login_checkbox_normal);
            }
        });
        // Closing with the X sends no request.
        binding.close.setOnClickListener(v -> mReturnOrderDialog.dismiss());
        binding.returnOrder.setOnClickListener(v -> {
            // Without the tick the dialog stays open and only a message is shown.
            if (!isAgreeAgreement) {
                showError("请阅读并同意退单规则");
                return;
            }
            mReturnOrderDialog.dismiss();
            returnOrder();
        });
        // Unlike the loan dialog this one is cancelable, so back or a tap outside closes it
        // without sending the request.
        mReturnOrderDialog = new ApplicationDialog.Builder(this, R.style.dialog_from_bottom_anim)
                .setContentView(binding.getRoot())
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelAble(true)
                .fromBottom(true)
                .show();
    }

    // 1 银行代发 2 转账工资 3 现金发放
    static String incomeTypeText(int incomeType) {
        // Codes outside 1 to 3, including 0, show 未知.
        switch (incomeType) {
            case 1:
                return "银行代发";
            case 2:
                return "转账工资";
            case 3:
                return "现金发放";
            default:
                return "未知";
        }
    }

    /**
     * Asset codes start at 1 for "none"; 2 up to max mean the asset is there. OrderDetailActivity shows the same
     * fields with these two.
     */
    static String haveText(int code, int max) {
        // Example with max 4 (car): code 1 gives 无, 2 to 4 give 有, 5 gives 无.
        return code >= 2 && code <= max ? "有" : "无";
    }
}
