/*
 * Binds a layout whose root is one TextView, with no child lookups; the binding's only content is
 * that root. Both inflate overloads inflate it and then call bind, which rejects null and casts
 * the root.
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

public final class ItemViewOrderPushFrequencyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemViewOrderPushFrequencyBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewOrderPushFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewOrderPushFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the TextView itself, not the parent; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_view_order_push_frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewOrderPushFrequencyBinding bind(@NonNull View rootView) {
    // Casting null to TextView would succeed, so this explicit check is what stops a binding being
    // built around a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException instead of producing a binding.
    return new ItemViewOrderPushFrequencyBinding((TextView) rootView);
  }
}
