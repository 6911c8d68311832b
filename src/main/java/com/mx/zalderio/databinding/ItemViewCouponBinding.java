/*
 * Binds the item_view_coupon layout, whose RoundRelativeLayout root holds four TextViews, a
 * CouponView and an ImageView. The inflate methods inflate the layout and pass the root to bind,
 * which finds all six ids or throws before any instance exists. The coupon_view id here resolves
 * to a CouponView, while fragment_mine's coupon_view is a LinearLayout; each binding takes its
 * type from its own layout.
 */
package com.mx.zalderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.base.widget.roundview.RoundRelativeLayout;
import com.foin.coupon.CouponView;
import com.mx.zalderio.R;

public final class ItemViewCouponBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView couponDate;

  @NonNull
  public final TextView couponDesc;

  @NonNull
  public final TextView couponName;

  /**
   * Assigned with the CouponView type, so a layout element with another class under coupon_view
   * makes bind throw ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final CouponView couponView;

  @NonNull
  public final ImageView overdueSign;

  /**
   * Private; bind passes the six views in lookup order, and the four TextView parameters must not
   * be reordered.
   */
  private ItemViewCouponBinding(@NonNull RoundRelativeLayout rootView, @NonNull TextView amount,
      @NonNull TextView couponDate, @NonNull TextView couponDesc, @NonNull TextView couponName,
      @NonNull CouponView couponView, @NonNull ImageView overdueSign) {
    this.rootView = rootView;
    this.amount = amount;
    this.couponDate = couponDate;
    this.couponDesc = couponDesc;
    this.couponName = couponName;
    this.couponView = couponView;
    this.overdueSign = overdueSign;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is accepted only with attachToParent false; otherwise parent.addView is called
   * on it.
   */
  @NonNull
  public static ItemViewCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewCouponBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in field order. If amount is missing, the block exits before the others are
      // checked, and the message names amount alone.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.coupon_date;
      TextView couponDate = ViewBindings.findChildViewById(rootView, id);
      if (couponDate == null) {
        break missingId;
      }

      id = R.id.coupon_desc;
      TextView couponDesc = ViewBindings.findChildViewById(rootView, id);
      if (couponDesc == null) {
        break missingId;
      }

      id = R.id.coupon_name;
      TextView couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.coupon_view;
      CouponView couponView = ViewBindings.findChildViewById(rootView, id);
      if (couponView == null) {
        break missingId;
      }

      id = R.id.overdue_sign;
      ImageView overdueSign = ViewBindings.findChildViewById(rootView, id);
      if (overdueSign == null) {
        break missingId;
      }

      // Built only when all six views are found. The root must be a RoundRelativeLayout or the
      // cast throws.
      return new ItemViewCouponBinding((RoundRelativeLayout) rootView, amount, couponDate,
          couponDesc, couponName, couponView, overdueSign);
    }
    // The name is resolved from the id of the last lookup attempted, which is the first one that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
