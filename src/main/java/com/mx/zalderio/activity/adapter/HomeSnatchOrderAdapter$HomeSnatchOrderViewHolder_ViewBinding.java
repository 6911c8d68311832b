/*
 * Binds each view field of the snatch-order row holder to the view with the matching id inside the
 * row, and clears those fields again on unbind. The constructor looks up every id under the given
 * row view, and a missing id or a view of the wrong type makes the lookup throw with the quoted
 * field name in its message. unbind nulls the stored target before clearing the fields, so a
 * second call throws IllegalStateException instead of clearing twice.
 */
package com.mx.zalderio.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mx.zalderio.R;

public class HomeSnatchOrderAdapter$HomeSnatchOrderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; null after unbind, which is how a repeated unbind is
   * detected.
   */
  private HomeSnatchOrderAdapter.HomeSnatchOrderViewHolder target;

  /**
   * source is the root of one inflated row, and each id is searched among its descendants, so an
   * id used twice in the row layout resolves to the first match.
   */
  public HomeSnatchOrderAdapter$HomeSnatchOrderViewHolder_ViewBinding(
      HomeSnatchOrderAdapter.HomeSnatchOrderViewHolder target, View source) {
    this.target = target;

    target.mNicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNicknameTv'", TextView.class);
    target.mCreateTimeTv = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'mCreateTimeTv'", TextView.class);
    target.mLoanAmountTv = Utils.findRequiredViewAsType(source, R.id.loan_amount, "field 'mLoanAmountTv'", TextView.class);
    target.mCityTv = Utils.findRequiredViewAsType(source, R.id.city, "field 'mCityTv'", TextView.class);
    target.mIncomeTv = Utils.findRequiredViewAsType(source, R.id.income, "field 'mIncomeTv'", TextView.class);
    target.mHaveHouseTv = Utils.findRequiredViewAsType(source, R.id.have_house, "field 'mHaveHouseTv'", TextView.class);
    target.mHaveSocialSecurityTv = Utils.findRequiredViewAsType(source, R.id.have_social_security, "field 'mHaveSocialSecurityTv'", TextView.class);
    target.mHaveAccumulationFundTv = Utils.findRequiredViewAsType(source, R.id.have_accumulation_fund, "field 'mHaveAccumulationFundTv'", TextView.class);
    target.mHaveCartTv = Utils.findRequiredViewAsType(source, R.id.have_cart, "field 'mHaveCartTv'", TextView.class);
    target.mHaveSesameTv = Utils.findRequiredViewAsType(source, R.id.sesame, "field 'mHaveSesameTv'", TextView.class);
    target.mMicrofinanceTv = Utils.findRequiredViewAsType(source, R.id.microfinance, "field 'mMicrofinanceTv'", TextView.class);
    // snatch_order and price_view are bound as plain View, so any widget type is accepted for
    // these two ids, while the TextView fields fail when the found view is of another type.
    target.mSnatchOrderV = Utils.findRequiredView(source, R.id.snatch_order, "field 'mSnatchOrderV'");
    target.mStatusTextTv = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'mStatusTextTv'", TextView.class);
    target.mOriginPriceTv = Utils.findRequiredViewAsType(source, R.id.origin_price, "field 'mOriginPriceTv'", TextView.class);
    target.mPriceV = Utils.findRequiredView(source, R.id.price_view, "field 'mPriceV'");
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPriceTv'", TextView.class);
    target.mHaveInsurancePolicyTv = Utils.findRequiredViewAsType(source, R.id.have_insurance_policy, "field 'mHaveInsurancePolicyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeSnatchOrderAdapter.HomeSnatchOrderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views once the binding is
    // cleared.
    target.mNicknameTv = null;
    target.mCreateTimeTv = null;
    target.mLoanAmountTv = null;
    target.mCityTv = null;
    target.mIncomeTv = null;
    target.mHaveHouseTv = null;
    target.mHaveSocialSecurityTv = null;
    target.mHaveAccumulationFundTv = null;
    target.mHaveCartTv = null;
    target.mHaveSesameTv = null;
    target.mMicrofinanceTv = null;
    target.mSnatchOrderV = null;
    target.mStatusTextTv = null;
    target.mOriginPriceTv = null;
    target.mPriceV = null;
    target.mPriceTv = null;
    target.mHaveInsurancePolicyTv = null;
  }
}
