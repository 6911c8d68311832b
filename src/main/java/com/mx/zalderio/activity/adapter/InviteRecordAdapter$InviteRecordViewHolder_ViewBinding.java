/*
 * Fills the invite-record holder's three TextView fields from the row view by id and nulls them on
 * unbind. A missing id or a view that is not a TextView makes the constructor throw, and a second
 * unbind throws because the target is already null.
 */
package com.mx.zalderio.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mx.zalderio.R;

public class InviteRecordAdapter$InviteRecordViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as cleared.
   */
  private InviteRecordAdapter.InviteRecordViewHolder target;

  public InviteRecordAdapter$InviteRecordViewHolder_ViewBinding(InviteRecordAdapter.InviteRecordViewHolder target,
      View source) {
    this.target = target;

    target.mAccountTv = Utils.findRequiredViewAsType(source, R.id.account, "field 'mAccountTv'", TextView.class);
    target.mDateTv = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDateTv'", TextView.class);
    target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.type, "field 'mTypeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    InviteRecordAdapter.InviteRecordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccountTv = null;
    target.mDateTv = null;
    target.mTypeTv = null;
  }
}
