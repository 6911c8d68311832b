/*
 * Binds the item_view_coupon_enable layout, a RoundRelativeLayout root with four TextViews and an
 * ImageView named checkbox. It reuses the ids amount, coupon_date, coupon_desc and coupon_name
 * from item_view_coupon but has no coupon_view or overdue_sign, and it is a separate type, so
 * neither binding can stand in for the other. The inflate methods pass the new root to bind, which
 * finds every id or throws.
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
import com.mx.zalderio.R;

public final class ItemViewCouponEnableBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final TextView amount;

  /**
   * Held as an ImageView, so selection is shown by whatever the code sets on it; the binding
   * itself keeps no checked state.
   */
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView couponDate;

  @NonNull
  public final TextView couponDesc;

  @NonNull
  public final TextView couponName;

  /**
   * Only bind calls this, with views in the same order it looks them up.
   */
  private ItemViewCouponEnableBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull TextView amount, @NonNull ImageView checkbox, @NonNull TextView couponDate,
      @NonNull TextView couponDesc, @NonNull TextView couponName) {
    this.rootView = rootView;
    this.amount = amount;
    this.checkbox = checkbox;
    this.couponDate = couponDate;
    this.couponDesc = couponDesc;
    this.couponName = couponName;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewCouponEnableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at parent.addView; with false, parent only
   * supplies layout parameters for the root.
   */
  @NonNull
  public static ItemViewCouponEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_coupon_enable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewCouponEnableBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // checkbox comes second in lookup order, so if both it and coupon_date are missing, the
      // message names checkbox.
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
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

      // Reached once all five lookups succeed; a root of another type throws ClassCastException
      // here.
      return new ItemViewCouponEnableBinding((RoundRelativeLayout) rootView, amount, checkbox,
          couponDate, couponDesc, couponName);
    }
    // Reports the first missing view by its resource name instead of creating a binding with a
    // null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
