/*
 * Binds the province list row, a LinearLayout with one TextView, provinceName. inflate builds the
 * row and passes it to bind. bind looks that single child up and returns a binding that holds it.
 * If the child is absent, bind throws with its resource name and returns no binding.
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

public final class ItemViewProvinceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView provinceName;

  /**
   * Private, so every instance comes from bind, after provinceName has been found and is not null.
   */
  private ItemViewProvinceBinding(@NonNull LinearLayout rootView, @NonNull TextView provinceName) {
    this.rootView = rootView;
    this.provinceName = provinceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the row itself comes back for bind; when attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_view_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewProvinceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // With a single lookup, a break always leaves id as R.id.province_name, so the message names
    // "com.mx.zalderio:id/province_name".
    missingId: {
      id = R.id.province_name;
      // The result is cast to TextView on assignment, so a province_name view of another class
      // throws ClassCastException here instead of reaching the break.
      TextView provinceName = ViewBindings.findChildViewById(rootView, id);
      if (provinceName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a LinearLayout.
      return new ItemViewProvinceBinding((LinearLayout) rootView, provinceName);
    }
    // Reached only through the break, so this always resolves the province name id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
