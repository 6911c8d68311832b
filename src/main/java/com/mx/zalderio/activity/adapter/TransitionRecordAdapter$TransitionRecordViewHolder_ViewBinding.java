package com.mx.zalderio.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mx.zalderio.R;

/**
 * Fills and clears the four view fields of one TransitionRecordViewHolder.
 */
public class TransitionRecordAdapter$TransitionRecordViewHolder_ViewBinding implements Unbinder {
    private TransitionRecordAdapter.TransitionRecordViewHolder target;

    public TransitionRecordAdapter$TransitionRecordViewHolder_ViewBinding(com.mx.zalderio.activity.adapter.TransitionRecordAdapter.TransitionRecordViewHolder transitionRecordViewHolder, View view) {
        this.target = transitionRecordViewHolder;
        // A missing id in the item layout throws, and the message names the field.
        transitionRecordViewHolder.mLineV = Utils.findRequiredView(view, R.id.line, "field 'mLineV'");
        transitionRecordViewHolder.mRemarkTv = Utils.findRequiredViewAsType(view, R.id.remark, "field 'mRemarkTv'", TextView.class);
        transitionRecordViewHolder.mDateTv = Utils.findRequiredViewAsType(view, R.id.date, "field 'mDateTv'", TextView.class);
        transitionRecordViewHolder.mAmountTv = Utils.findRequiredViewAsType(view, R.id.amount, "field 'mAmountTv'", TextView.class);
    }

    @Override
    public void unbind() {
        TransitionRecordAdapter.TransitionRecordViewHolder transitionRecordViewHolder = this.target;
        if (transitionRecordViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        transitionRecordViewHolder.mLineV = null;
        transitionRecordViewHolder.mRemarkTv = null;
        transitionRecordViewHolder.mDateTv = null;
        transitionRecordViewHolder.mAmountTv = null;
    }
}
