/*
 * Binds the activity_province layout, a LinearLayout root holding a RecyclerView, so callers get
 * the root and the list as typed fields after one id check.
 */
package com.mx.zalderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mx.zalderio.R;

public final class ActivityProvinceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, so content and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView provinceRecyclerView;

  private ActivityProvinceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull RecyclerView provinceRecyclerView) {
    this.rootView = rootView;
    this.content = content;
    this.provinceRecyclerView = provinceRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one child to find, a single null check replaces the labeled block and throws with
   * the resource name of province_recycler_view. The LinearLayout cast runs before the lookup, so
   * a root of the wrong type fails with ClassCastException before any id is checked.
   */
  @NonNull
  public static ActivityProvinceBinding bind(@NonNull View rootView) {
    // The root view itself is the "content" view.
    LinearLayout content = (LinearLayout) rootView;

    int id = R.id.province_recycler_view;
    RecyclerView provinceRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (provinceRecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityProvinceBinding((LinearLayout) rootView, content, provinceRecyclerView);
  }
}
