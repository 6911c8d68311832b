/*
 * Assigns ProvinceActivity's content layout and province RecyclerView to its fields, and sets them
 * back to null on unbind.
 */
package com.mx.zalderio.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mx.zalderio.R;

public class ProvinceActivity_ViewBinding implements Unbinder {
  private ProvinceActivity target;

  public ProvinceActivity_ViewBinding(ProvinceActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ProvinceActivity_ViewBinding(ProvinceActivity target, View source) {
    this.target = target;

    target.mContentLl = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContentLl'", LinearLayout.class);
    target.mProvinceRv = Utils.findRequiredViewAsType(source, R.id.province_recycler_view, "field 'mProvinceRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProvinceActivity target = this.target;
    // target is nulled right after, so a second unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentLl = null;
    target.mProvinceRv = null;
  }
}
