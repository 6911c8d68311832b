/*
 * Assigns the option row's container, label and check icon from the row view by id, and nulls them
 * on unbind. A missing id or a wrong view type makes the constructor throw, and a second unbind
 * throws IllegalStateException.
 */
package com.mx.zalderio.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mx.zalderio.R;

public class MainOptionAdapter$MainOptionViewHolder_ViewBinding implements Unbinder {
  private MainOptionAdapter.MainOptionViewHolder target;

  public MainOptionAdapter$MainOptionViewHolder_ViewBinding(MainOptionAdapter.MainOptionViewHolder target,
      View source) {
    this.target = target;

    // item_view is bound as plain View, so any widget type fits, whereas text and checkbox must be
    // a TextView and an ImageView.
    target.mItemView = Utils.findRequiredView(source, R.id.item_view, "field 'mItemView'");
    target.mOptionNameTv = Utils.findRequiredViewAsType(source, R.id.text, "field 'mOptionNameTv'", TextView.class);
    target.mOptionCheckIv = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mOptionCheckIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainOptionAdapter.MainOptionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemView = null;
    target.mOptionNameTv = null;
    target.mOptionCheckIv = null;
  }
}
