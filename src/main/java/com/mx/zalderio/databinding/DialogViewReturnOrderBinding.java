/*
 * Binds the dialog_view_return_order layout to typed references: a LinearLayout root plus eight
 * children, which are two ImageViews (agreementCheckbox, close) and six TextViews. Both inflate
 * overloads end in bind. bind finds each child by ID in a fixed order and only then calls the
 * private constructor, so every field of a returned instance is non-null. A missing child stops
 * construction with a NullPointerException naming that ID. A root that is not a LinearLayout fails
 * the cast with a ClassCastException.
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

public final class DialogViewReturnOrderBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; it is typed LinearLayout because bind casts its
   * argument to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final ImageView agreementCheckbox;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView couponDate;

  @NonNull
  public final TextView couponDesc;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView returnOrder;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded;
   * it stores the references without checking them again.
   */
  private DialogViewReturnOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView agreement,
      @NonNull ImageView agreementCheckbox, @NonNull TextView amount, @NonNull ImageView close,
      @NonNull TextView couponDate, @NonNull TextView couponDesc, @NonNull TextView couponName,
      @NonNull TextView returnOrder) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.agreementCheckbox = agreementCheckbox;
    this.amount = amount;
    this.close = close;
    this.couponDate = couponDate;
    this.couponDesc = couponDesc;
    this.couponName = couponName;
    this.returnOrder = returnOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewReturnOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent
    // and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewReturnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards. With true,
    // LayoutInflater would return the parent instead of the inflated root, and bind would search
    // the wrong view. Passing parent still lets the root take layout params from it.
    View root = inflater.inflate(R.layout.dialog_view_return_order, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewReturnOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call. id always holds the
    // ID of the lookup that just ran, so after a break it names the view that was missing.
    missingId: {
      id = R.id.agreement;
      // findChildViewById returns null when no view with this ID is found. Its generic result is
      // cast to TextView, so a view of an incompatible class under this ID throws
      // ClassCastException here instead.
      TextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.agreement_checkbox;
      ImageView agreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckbox == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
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

      id = R.id.return_order;
      TextView returnOrder = ViewBindings.findChildViewById(rootView, id);
      if (returnOrder == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast assumes the layout root is a
      // LinearLayout.
      return new DialogViewReturnOrderBinding((LinearLayout) rootView, agreement, agreementCheckbox,
          amount, close, couponDate, couponDesc, couponName, returnOrder);
    }
    // Example: if R.id.close is absent, the first three lookups succeed and id is R.id.close at
    // the break. The message then ends in a name of the form package:id/close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
