/*
 * Inflates or wraps the recharge-amount row layout and exposes its root and two text views as
 * typed fields. Both inflate overloads go through bind, which looks up each child by id and either
 * builds the binding or throws naming the first id it could not find.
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

public final class ItemViewRechargeAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView rechargeNumber;

  private ItemViewRechargeAmountBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull LinearLayout itemView, @NonNull TextView rechargeNumber) {
    this.rootView = rootView;
    this.desc = desc;
    this.itemView = itemView;
    this.rechargeNumber = rechargeNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewRechargeAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewRechargeAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from parent's layout
    // parameters without attaching it; when attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.item_view_recharge_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewRechargeAmountBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id to report.
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // itemView is the root itself, not a child, so the cast throws ClassCastException for a
      // non-LinearLayout root, and only once desc has been found.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.recharge_number;
      TextView rechargeNumber = ViewBindings.findChildViewById(rootView, id);
      if (rechargeNumber == null) {
        break missingId;
      }

      return new ItemViewRechargeAmountBinding((LinearLayout) rootView, desc, itemView,
          rechargeNumber);
    }
    // getResourceName turns the numeric id into its full resource name; when both children are
    // missing, only desc is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
