/*
 * Holds typed handles to 18 views in the home_not_verify_tip_view layout, 16 TextViews and two
 * LinearLayouts, under a LinearLayout root. The inflate methods inflate that layout and hand its
 * root to bind, which finds every id or throws, so each instance has all fields filled. Each
 * instance stays tied to the one view tree it was bound from.
 */
package com.mx.zalderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mx.zalderio.R;

public final class HomeNotVerifyTipViewBinding implements ViewBinding {
  /**
   * The layout's root. bind casts the given view to LinearLayout, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView createTime;

  /**
   * Its id is goVerify in camel case, unlike most ids in this layout, and is distinct from the
   * go_verify id used in fragment_mine.
   */
  @NonNull
  public final TextView goVerify;

  @NonNull
  public final TextView haveAccumulationFund;

  @NonNull
  public final TextView haveCart;

  @NonNull
  public final TextView haveHouse;

  @NonNull
  public final TextView haveInsurancePolicy;

  @NonNull
  public final TextView haveSocialSecurity;

  @NonNull
  public final TextView loanAmount;

  @NonNull
  public final TextView microfinance;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView originPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceView;

  @NonNull
  public final TextView sesame;

  @NonNull
  public final LinearLayout snatchOrder;

  @NonNull
  public final TextView statusText;

  /**
   * Found by the id verityTip, spelled exactly as the field is named.
   */
  @NonNull
  public final TextView verityTip;

  /**
   * Reached only from bind. The argument order matches bind's lookup order, and with 16 TextView
   * parameters a swapped pair would compile but mislabel views.
   */
  private HomeNotVerifyTipViewBinding(@NonNull LinearLayout rootView, @NonNull TextView city,
      @NonNull TextView createTime, @NonNull TextView goVerify,
      @NonNull TextView haveAccumulationFund, @NonNull TextView haveCart,
      @NonNull TextView haveHouse, @NonNull TextView haveInsurancePolicy,
      @NonNull TextView haveSocialSecurity, @NonNull TextView loanAmount,
      @NonNull TextView microfinance, @NonNull TextView nickname, @NonNull TextView originPrice,
      @NonNull TextView price, @NonNull LinearLayout priceView, @NonNull TextView sesame,
      @NonNull LinearLayout snatchOrder, @NonNull TextView statusText,
      @NonNull TextView verityTip) {
    this.rootView = rootView;
    this.city = city;
    this.createTime = createTime;
    this.goVerify = goVerify;
    this.haveAccumulationFund = haveAccumulationFund;
    this.haveCart = haveCart;
    this.haveHouse = haveHouse;
    this.haveInsurancePolicy = haveInsurancePolicy;
    this.haveSocialSecurity = haveSocialSecurity;
    this.loanAmount = loanAmount;
    this.microfinance = microfinance;
    this.nickname = nickname;
    this.originPrice = originPrice;
    this.price = price;
    this.priceView = priceView;
    this.sesame = sesame;
    this.snatchOrder = snatchOrder;
    this.statusText = statusText;
    this.verityTip = verityTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are ignored until the caller adds
   * it to a container.
   */
  @NonNull
  public static HomeNotVerifyTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling with attachToParent true and a null parent throws from parent.addView before bind is
   * reached.
   */
  @NonNull
  public static HomeNotVerifyTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view itself, so it returns this layout's root
    // for bind instead of the parent.
    View root = inflater.inflate(R.layout.home_not_verify_tip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 18 ids in field order and stops at the first one absent. If city is absent, the
   * message names city even when later views are also missing.
   */
  @NonNull
  public static HomeNotVerifyTipViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Assigning id before every lookup is what lets the code after the block report the one view
      // that failed.
      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.goVerify;
      TextView goVerify = ViewBindings.findChildViewById(rootView, id);
      if (goVerify == null) {
        break missingId;
      }

      id = R.id.have_accumulation_fund;
      TextView haveAccumulationFund = ViewBindings.findChildViewById(rootView, id);
      if (haveAccumulationFund == null) {
        break missingId;
      }

      id = R.id.have_cart;
      TextView haveCart = ViewBindings.findChildViewById(rootView, id);
      if (haveCart == null) {
        break missingId;
      }

      id = R.id.have_house;
      TextView haveHouse = ViewBindings.findChildViewById(rootView, id);
      if (haveHouse == null) {
        break missingId;
      }

      id = R.id.have_insurance_policy;
      TextView haveInsurancePolicy = ViewBindings.findChildViewById(rootView, id);
      if (haveInsurancePolicy == null) {
        break missingId;
      }

      id = R.id.have_social_security;
      TextView haveSocialSecurity = ViewBindings.findChildViewById(rootView, id);
      if (haveSocialSecurity == null) {
        break missingId;
      }

      id = R.id.loan_amount;
      TextView loanAmount = ViewBindings.findChildViewById(rootView, id);
      if (loanAmount == null) {
        break missingId;
      }

      id = R.id.microfinance;
      TextView microfinance = ViewBindings.findChildViewById(rootView, id);
      if (microfinance == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.origin_price;
      TextView originPrice = ViewBindings.findChildViewById(rootView, id);
      if (originPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_view;
      LinearLayout priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.sesame;
      TextView sesame = ViewBindings.findChildViewById(rootView, id);
      if (sesame == null) {
        break missingId;
      }

      id = R.id.snatch_order;
      LinearLayout snatchOrder = ViewBindings.findChildViewById(rootView, id);
      if (snatchOrder == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.verityTip;
      TextView verityTip = ViewBindings.findChildViewById(rootView, id);
      if (verityTip == null) {
        break missingId;
      }

      // Reached only after all 18 lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new HomeNotVerifyTipViewBinding((LinearLayout) rootView, city, createTime, goVerify,
          haveAccumulationFund, haveCart, haveHouse, haveInsurancePolicy, haveSocialSecurity,
          loanAmount, microfinance, nickname, originPrice, price, priceView, sesame, snatchOrder,
          statusText, verityTip);
    }
    // The integer id becomes a readable resource name in the message; the NullPointerException
    // replaces a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
