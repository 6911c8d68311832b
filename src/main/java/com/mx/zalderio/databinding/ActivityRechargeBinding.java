/*
 * Holds references to the views of the recharge layout, each resolved once by ID. A caller either
 * inflates the layout through one of the two inflate methods, which both end in bind, or passes an
 * already inflated root straight to bind. bind looks up twelve child views in a fixed order and
 * hands them, with the root, to the private constructor, so every public field is set exactly once
 * and is non-null in any instance that exists. If an ID is missing, no binding is built and a
 * NullPointerException naming that ID is thrown instead.
 */
package com.mx.zalderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mx.zalderio.R;

public final class ActivityRechargeBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. bind casts the root it receives to
   * LinearLayout only after all twelve lookups succeed, so a layout with another root type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alipayCheckbox;

  @NonNull
  public final LinearLayout alipayView;

  @NonNull
  public final LinearLayout chooseCoupon;

  @NonNull
  public final View chooseCouponLine;

  @NonNull
  public final TextView couponNumber;

  @NonNull
  public final TextView discountNumber;

  @NonNull
  public final TextView getCoupon;

  @NonNull
  public final TextView immediatePayment;

  @NonNull
  public final TextView payNumber;

  @NonNull
  public final RecyclerView paymentAmountListView;

  @NonNull
  public final ImageView wechatCheckbox;

  @NonNull
  public final LinearLayout wechatView;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the fields are final and never change after this.
   */
  private ActivityRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alipayCheckbox, @NonNull LinearLayout alipayView,
      @NonNull LinearLayout chooseCoupon, @NonNull View chooseCouponLine,
      @NonNull TextView couponNumber, @NonNull TextView discountNumber,
      @NonNull TextView getCoupon, @NonNull TextView immediatePayment,
      @NonNull TextView payNumber, @NonNull RecyclerView paymentAmountListView,
      @NonNull ImageView wechatCheckbox, @NonNull LinearLayout wechatView) {
    this.rootView = rootView;
    this.alipayCheckbox = alipayCheckbox;
    this.alipayView = alipayView;
    this.chooseCoupon = chooseCoupon;
    this.chooseCouponLine = chooseCouponLine;
    this.couponNumber = couponNumber;
    this.discountNumber = discountNumber;
    this.getCoupon = getCoupon;
    this.immediatePayment = immediatePayment;
    this.payNumber = payNumber;
    this.paymentAmountListView = paymentAmountListView;
    this.wechatCheckbox = wechatCheckbox;
    this.wechatView = wechatView;
  }

  /**
   * Returns the same root that was passed to bind, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root is attached nowhere and its XML layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, addView
   * runs on null and throws a NullPointerException.
   */
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here so the parent serves only to build layout parameters and
    // the call returns the inflated root, not the parent; attachment is done by addView below
    // instead.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing ID throws only once the view is already inside
    // parent.
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere, provided it contains every required ID.
   */
  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so when the block is left early it still holds the ID
    // that was not found, which the code after the block reports.
    missingId: {
      // Lookups run in this order, and the order decides which ID the exception names: if both
      // alipay_checkbox and wechat_view were absent, the message would name alipay_checkbox.
      id = R.id.alipay_checkbox;
      ImageView alipayCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (alipayCheckbox == null) {
        break missingId;
      }

      id = R.id.alipay_view;
      LinearLayout alipayView = ViewBindings.findChildViewById(rootView, id);
      if (alipayView == null) {
        break missingId;
      }

      id = R.id.choose_coupon;
      LinearLayout chooseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (chooseCoupon == null) {
        break missingId;
      }

      id = R.id.choose_coupon_line;
      View chooseCouponLine = ViewBindings.findChildViewById(rootView, id);
      if (chooseCouponLine == null) {
        break missingId;
      }

      id = R.id.coupon_number;
      TextView couponNumber = ViewBindings.findChildViewById(rootView, id);
      if (couponNumber == null) {
        break missingId;
      }

      id = R.id.discount_number;
      TextView discountNumber = ViewBindings.findChildViewById(rootView, id);
      if (discountNumber == null) {
        break missingId;
      }

      id = R.id.get_coupon;
      TextView getCoupon = ViewBindings.findChildViewById(rootView, id);
      if (getCoupon == null) {
        break missingId;
      }

      id = R.id.immediate_payment;
      TextView immediatePayment = ViewBindings.findChildViewById(rootView, id);
      if (immediatePayment == null) {
        break missingId;
      }

      id = R.id.pay_number;
      TextView payNumber = ViewBindings.findChildViewById(rootView, id);
      if (payNumber == null) {
        break missingId;
      }

      id = R.id.payment_amount_list_view;
      RecyclerView paymentAmountListView = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountListView == null) {
        break missingId;
      }

      id = R.id.wechat_checkbox;
      ImageView wechatCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (wechatCheckbox == null) {
        break missingId;
      }

      id = R.id.wechat_view;
      LinearLayout wechatView = ViewBindings.findChildViewById(rootView, id);
      if (wechatView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view; the root's type is checked by this
      // cast, not earlier.
      return new ActivityRechargeBinding((LinearLayout) rootView, alipayCheckbox, alipayView,
          chooseCoupon, chooseCouponLine, couponNumber, discountNumber, getCoupon,
          immediatePayment, payNumber, paymentAmountListView, wechatCheckbox, wechatView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
