/*
 * Connects each field of a CustomerViewHolder to its view in the item layout by id, and clears
 * them all on unbind. The constructor looks up every view once. Unbind first nulls the stored
 * holder and then each field, so the holder drops its view references and a second unbind call
 * throws IllegalStateException.
 */
package com.mx.zalderio.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mx.zalderio.R;

public class CustomerAdapter$CustomerViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is how a repeated unbind is detected.
   */
  private CustomerAdapter.CustomerViewHolder target;

  @UiThread
  public CustomerAdapter$CustomerViewHolder_ViewBinding(CustomerAdapter.CustomerViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the requested type, naming the
    // field in the message.
    target.mNicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNicknameTv'", TextView.class);
    target.mCreateTimeTv = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'mCreateTimeTv'", TextView.class);
    target.mLoanAmountTv = Utils.findRequiredViewAsType(source, R.id.loan_amount, "field 'mLoanAmountTv'", TextView.class);
    target.mCityTv = Utils.findRequiredViewAsType(source, R.id.city, "field 'mCityTv'", TextView.class);
    target.mSourceTv = Utils.findRequiredViewAsType(source, R.id.source, "field 'mSourceTv'", TextView.class);
    target.mHaveHouseTv = Utils.findRequiredViewAsType(source, R.id.have_house, "field 'mHaveHouseTv'", TextView.class);
    target.mHaveSocialSecurityTv = Utils.findRequiredViewAsType(source, R.id.have_social_security, "field 'mHaveSocialSecurityTv'", TextView.class);
    target.mHaveAccumulationFundTv = Utils.findRequiredViewAsType(source, R.id.have_accumulation_fund, "field 'mHaveAccumulationFundTv'", TextView.class);
    target.mHaveCartTv = Utils.findRequiredViewAsType(source, R.id.have_cart, "field 'mHaveCartTv'", TextView.class);
    // The sesame id fills mHaveSesameTv; the id, not the field name, decides which view is used.
    target.mHaveSesameTv = Utils.findRequiredViewAsType(source, R.id.sesame, "field 'mHaveSesameTv'", TextView.class);
    target.mMicrofinanceTv = Utils.findRequiredViewAsType(source, R.id.microfinance, "field 'mMicrofinanceTv'", TextView.class);
    target.mOrderStatusTv = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'mOrderStatusTv'", TextView.class);
    target.mLoanSuccessTv = Utils.findRequiredViewAsType(source, R.id.loan_success, "field 'mLoanSuccessTv'", TextView.class);
    // Looked up as a plain View with no type check, because the field is declared as View.
    target.mContactCustomerV = Utils.findRequiredView(source, R.id.contact_customer, "field 'mContactCustomerV'");
    // The icon and the label inside the contact area are bound separately, so the adapter can
    // change their image and colour along with the area's enabled state.
    target.mContactCustomerIv = Utils.findRequiredViewAsType(source, R.id.contact_customer_icon, "field 'mContactCustomerIv'", ImageView.class);
    target.mContactCustomerTv = Utils.findRequiredViewAsType(source, R.id.contact_customer_text, "field 'mContactCustomerTv'", TextView.class);
    target.mHaveInsurancePolicyTv = Utils.findRequiredViewAsType(source, R.id.have_insurance_policy, "field 'mHaveInsurancePolicyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerAdapter.CustomerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding counts as used; the field resets below work on the local copy.
    this.target = null;

    target.mNicknameTv = null;
    target.mCreateTimeTv = null;
    target.mLoanAmountTv = null;
    target.mCityTv = null;
    target.mSourceTv = null;
    target.mHaveHouseTv = null;
    target.mHaveSocialSecurityTv = null;
    target.mHaveAccumulationFundTv = null;
    target.mHaveCartTv = null;
    target.mHaveSesameTv = null;
    target.mMicrofinanceTv = null;
    target.mOrderStatusTv = null;
    target.mLoanSuccessTv = null;
    target.mContactCustomerV = null;
    target.mContactCustomerIv = null;
    target.mContactCustomerTv = null;
    target.mHaveInsurancePolicyTv = null;
  }
}
