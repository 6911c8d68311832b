/*
 * Binds the order item layout shown on the home list, whose root is a RelativeLayout, by exposing
 * seventeen child views as public final fields. Fifteen of them are TextViews, and priceView and
 * snatchOrder are LinearLayouts. Both inflate overloads inflate the layout detached, optionally
 * add it to a parent, and then delegate to bind. bind resolves the ids one by one and constructs
 * the binding only when every view is present. A missing view raises an exception that carries
 * that view's resource name, so callers either get a binding with every field set or get nothing.
 */
package com.mx.zalderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mx.zalderio.R;

public final class ItemViewHomeSnatchOrderBinding implements ViewBinding {
  /**
   * The RelativeLayout root received in bind and returned by getRoot; all other fields are views
   * found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView createTime;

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
  public final TextView income;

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

  /**
   * One of the two LinearLayout fields; the layout must declare price_view with that class or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout priceView;

  @NonNull
  public final TextView sesame;

  @NonNull
  public final LinearLayout snatchOrder;

  @NonNull
  public final TextView statusText;

  /**
   * Only bind calls this, after all seventeen lookups succeed, so no field is ever null.
   */
  private ItemViewHomeSnatchOrderBinding(@NonNull RelativeLayout rootView, @NonNull TextView city,
      @NonNull TextView createTime, @NonNull TextView haveAccumulationFund,
      @NonNull TextView haveCart, @NonNull TextView haveHouse, @NonNull TextView haveInsurancePolicy,
      @NonNull TextView haveSocialSecurity, @NonNull TextView income, @NonNull TextView loanAmount,
      @NonNull TextView microfinance, @NonNull TextView nickname, @NonNull TextView originPrice,
      @NonNull TextView price, @NonNull LinearLayout priceView, @NonNull TextView sesame,
      @NonNull LinearLayout snatchOrder, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.city = city;
    this.createTime = createTime;
    this.haveAccumulationFund = haveAccumulationFund;
    this.haveCart = haveCart;
    this.haveHouse = haveHouse;
    this.haveInsurancePolicy = haveInsurancePolicy;
    this.haveSocialSecurity = haveSocialSecurity;
    this.income = income;
    this.loanAmount = loanAmount;
    this.microfinance = microfinance;
    this.nickname = nickname;
    this.originPrice = originPrice;
    this.price = price;
    this.priceView = priceView;
    this.sesame = sesame;
    this.snatchOrder = snatchOrder;
    this.statusText = statusText;
  }

  /**
   * Hands back the same root object bind was given, so a caller can add it to a list row.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params from a container are not applied and the root is
   * left unattached.
   */
  @NonNull
  public static ItemViewHomeSnatchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the inflated root is added to it
   * with addView.
   */
  @NonNull
  public static ItemViewHomeSnatchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root itself, not the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.item_view_home_snatch_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, such as a recycled row, and validates
   * every required id on it.
   */
  @NonNull
  public static ItemViewHomeSnatchOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each id is stored before its lookup, so on a break id names the missing view; if status_text
    // alone is absent, the first sixteen lookups pass and id ends as R.id.status_text.
    missingId: {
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

      id = R.id.income;
      TextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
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
      // The result is cast to LinearLayout on assignment; a price_view of another view class
      // throws ClassCastException instead of reaching the break.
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

      // Runs only when nothing was missing; the root cast fails with ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ItemViewHomeSnatchOrderBinding((RelativeLayout) rootView, city, createTime,
          haveAccumulationFund, haveCart, haveHouse, haveInsurancePolicy, haveSocialSecurity,
          income, loanAmount, microfinance, nickname, originPrice, price, priceView, sesame,
          snatchOrder, statusText);
    }
    // For example, a layout without price_view reports "com.mx.zalderio:id/price_view".
    String missingId = rootView.getResources().getResourceName(id);
    // Ends the method whenever the labeled block is left by break, so a partly bound instance can
    // never be returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
