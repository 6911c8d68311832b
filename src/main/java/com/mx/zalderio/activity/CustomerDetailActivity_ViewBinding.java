/*
 * Connects CustomerDetailActivity's layout to its text fields and its click handler. The
 * constructor looks up each view by id in the given root and casts it to TextView where a field
 * receives it. It also attaches a debouncing click listener to the loan-success, return-order and
 * call-phone views, and all three listeners forward to the same onClick. unbind reverses this, and
 * the one-argument constructor uses the activity's window decor view as the root.
 */
package com.mx.zalderio.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mx.zalderio.R;

public class CustomerDetailActivity_ViewBinding implements Unbinder {
  private CustomerDetailActivity target;

  /**
   * The three clickable views are held here, apart from the activity's fields, so unbind can still
   * remove their listeners after those fields are nulled.
   */
  private View loanSuccessView;

  private View returnOrderView;

  private View callPhoneView;

  public CustomerDetailActivity_ViewBinding(CustomerDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerDetailActivity_ViewBinding(final CustomerDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing from the layout or the view is of another
    // type, so removing one of these ids breaks binding for the whole screen.
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameTv'", TextView.class);
    target.mIsRealnameTv = Utils.findRequiredViewAsType(source, R.id.is_realname, "field 'mIsRealnameTv'", TextView.class);
    target.mApplyTimeTv = Utils.findRequiredViewAsType(source, R.id.apply_time, "field 'mApplyTimeTv'", TextView.class);
    target.mLoanAmountTv = Utils.findRequiredViewAsType(source, R.id.loan_amount, "field 'mLoanAmountTv'", TextView.class);
    target.mTelephoneTv = Utils.findRequiredViewAsType(source, R.id.telephone, "field 'mTelephoneTv'", TextView.class);
    target.mAgeTv = Utils.findRequiredViewAsType(source, R.id.age, "field 'mAgeTv'", TextView.class);
    target.mCityTv = Utils.findRequiredViewAsType(source, R.id.city, "field 'mCityTv'", TextView.class);
    target.mSocialSecurityTv = Utils.findRequiredViewAsType(source, R.id.social_security, "field 'mSocialSecurityTv'", TextView.class);
    target.mProvidentFundTv = Utils.findRequiredViewAsType(source, R.id.provident_fund, "field 'mProvidentFundTv'", TextView.class);
    target.mMonthIncomeTv = Utils.findRequiredViewAsType(source, R.id.month_income, "field 'mMonthIncomeTv'", TextView.class);
    target.mIncomeTypeTv = Utils.findRequiredViewAsType(source, R.id.income_type, "field 'mIncomeTypeTv'", TextView.class);
    target.mCreditCardTv = Utils.findRequiredViewAsType(source, R.id.credit_card, "field 'mCreditCardTv'", TextView.class);
    target.mMicrofinanceAmountTv = Utils.findRequiredViewAsType(source, R.id.microfinance_amount, "field 'mMicrofinanceAmountTv'", TextView.class);
    target.mHaveHouseTv = Utils.findRequiredViewAsType(source, R.id.have_house, "field 'mHaveHouseTv'", TextView.class);
    target.mHaveCartTv = Utils.findRequiredViewAsType(source, R.id.have_cart, "field 'mHaveCartTv'", TextView.class);
    target.mInsuranceInformationTv = Utils.findRequiredViewAsType(source, R.id.insurance_information, "field 'mInsuranceInformationTv'", TextView.class);
    // This view is both a field and a click target, so it is looked up once, cast for the field,
    // and kept for the listener.
    view = Utils.findRequiredView(source, R.id.loan_success, "field 'mLoanSuccessTv' and method 'onClick'");
    target.mLoanSuccessTv = Utils.castView(view, R.id.loan_success, "field 'mLoanSuccessTv'", TextView.class);
    loanSuccessView = view;
    // Every listener passes the clicked view along, so onClick must tell the buttons apart by
    // their view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_order, "field 'mReturnOrderTv' and method 'onClick'");
    target.mReturnOrderTv = Utils.castView(view, R.id.return_order, "field 'mReturnOrderTv'", TextView.class);
    returnOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMicrofinanceTv = Utils.findRequiredViewAsType(source, R.id.microfinance, "field 'mMicrofinanceTv'", TextView.class);
    target.mZhimaTv = Utils.findRequiredViewAsType(source, R.id.zhima, "field 'mZhimaTv'", TextView.class);
    target.mSourceTv = Utils.findRequiredViewAsType(source, R.id.source, "field 'mSourceTv'", TextView.class);
    // call_phone is bound only for its click and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.call_phone, "method 'onClick'");
    callPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerDetailActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so no view is reached
    // through them after unbind.
    target.mNameTv = null;
    target.mIsRealnameTv = null;
    target.mApplyTimeTv = null;
    target.mLoanAmountTv = null;
    target.mTelephoneTv = null;
    target.mAgeTv = null;
    target.mCityTv = null;
    target.mSocialSecurityTv = null;
    target.mProvidentFundTv = null;
    target.mMonthIncomeTv = null;
    target.mIncomeTypeTv = null;
    target.mCreditCardTv = null;
    target.mMicrofinanceAmountTv = null;
    target.mHaveHouseTv = null;
    target.mHaveCartTv = null;
    target.mInsuranceInformationTv = null;
    target.mLoanSuccessTv = null;
    target.mReturnOrderTv = null;
    target.mMicrofinanceTv = null;
    target.mZhimaTv = null;
    target.mSourceTv = null;

    // Removing the listeners releases the anonymous listeners, each of which holds the activity as
    // its target.
    loanSuccessView.setOnClickListener(null);
    loanSuccessView = null;
    returnOrderView.setOnClickListener(null);
    returnOrderView = null;
    callPhoneView.setOnClickListener(null);
    callPhoneView = null;
  }
}
