/*
 * Binds the four views of a transaction record row to the view holder's fields by id, and unbind
 * later nulls them so the holder no longer refers to that row's views.
 */
package com.mx.zalderio.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mx.zalderio.R;

public class TransitionRecordAdapter$TransitionRecordViewHolder_ViewBinding implements Unbinder {
    private TransitionRecordAdapter.TransitionRecordViewHolder target;

    public TransitionRecordAdapter$TransitionRecordViewHolder_ViewBinding(TransitionRecordAdapter.TransitionRecordViewHolder target, View source) {
        this.target = target;
        // The divider is looked up as a plain View because only its layout params are changed. The
        // other three must be TextViews, or the typed lookups below fail.
        target.mLineV = Utils.findRequiredView(source, R.id.line, "field 'mLineV'");
        target.mRemarkTv = Utils.findRequiredViewAsType(source, R.id.remark, "field 'mRemarkTv'", TextView.class);
        target.mDateTv = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDateTv'", TextView.class);
        target.mAmountTv = Utils.findRequiredViewAsType(source, R.id.amount, "field 'mAmountTv'", TextView.class);
    }

    @Override
    public void unbind() {
        TransitionRecordAdapter.TransitionRecordViewHolder target = this.target;
        // unbind works only once: the first call sets target to null, so any later call ends here
        // and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mLineV = null;
        target.mRemarkTv = null;
        target.mDateTv = null;
        target.mAmountTv = null;
    }
}
