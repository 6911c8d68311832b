/*
 * Binds the dialog_view_snatch_order layout: a LinearLayout root with a chooseCoupon row, a close
 * ImageView and four TextViews (couponNumber, orderPrice, payAmount, snatchOrder). The inflate
 * overloads only create the view tree and hand its root to bind. bind resolves all six children in
 * a fixed order before constructing the instance. A missing child aborts with a
 * NullPointerException naming its ID, so a returned binding never carries null fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mx.zalderio.R;

public final class DialogViewSnatchOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chooseCoupon;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView couponNumber;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final TextView snatchOrder;

  /**
   * Stores the views bind found; it is private so every instance comes from a complete set of
   * lookups.
   */
  private DialogViewSnatchOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chooseCoupon, @NonNull ImageView close, @NonNull TextView couponNumber,
      @NonNull TextView orderPrice, @NonNull TextView payAmount, @NonNull TextView snatchOrder) {
    this.rootView = rootView;
    this.chooseCoupon = chooseCoupon;
    this.close = close;
    this.couponNumber = couponNumber;
    this.orderPrice = orderPrice;
    this.payAmount = payAmount;
    this.snatchOrder = snatchOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewSnatchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller adds getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewSnatchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value the layout root rather than parent, so bind searches
    // the right tree.
    View root = inflater.inflate(R.layout.dialog_view_snatch_order, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewSnatchOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Example trace: if order_price is missing, choose_coupon, close and coupon_number resolve,
    // and the fourth lookup returns null. The break then skips the constructor and the message
    // names order_price. pay_amount and snatch_order are never looked up.
    missingId: {
      id = R.id.choose_coupon;
      LinearLayout chooseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (chooseCoupon == null) {
        break missingId;
      }

      id = R.id.close;
      // R.id.close is the same ID the return-order binding uses, but the lookup is scoped to
      // rootView, so only a close view inside this layout counts.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.coupon_number;
      TextView couponNumber = ViewBindings.findChildViewById(rootView, id);
      if (couponNumber == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.pay_amount;
      TextView payAmount = ViewBindings.findChildViewById(rootView, id);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.snatch_order;
      TextView snatchOrder = ViewBindings.findChildViewById(rootView, id);
      if (snatchOrder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, because
      // getRoot promises that type.
      return new DialogViewSnatchOrderBinding((LinearLayout) rootView, chooseCoupon, close,
          couponNumber, orderPrice, payAmount, snatchOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
