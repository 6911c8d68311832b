/*
 * Binds a layout whose root is itself a single TextView, so the binding holds nothing but that
 * root. inflate builds it, optionally adds it to a parent and passes it to bind, which only checks
 * for null and casts.
 */
package com.mx.zalderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mx.zalderio.R;

public final class ItemViewOrderPushConditionsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemViewOrderPushConditionsBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewOrderPushConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewOrderPushConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so inflate returns the TextView itself; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_view_order_push_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewOrderPushConditionsBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below, since casting null succeeds in
    // Java, and produce a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of another class throws ClassCastException here.
    return new ItemViewOrderPushConditionsBinding((TextView) rootView);
  }
}
