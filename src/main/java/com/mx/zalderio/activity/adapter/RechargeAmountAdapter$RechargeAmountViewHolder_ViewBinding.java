/*
 * Binds the three views of a recharge amount row to the view holder's fields, looking each one up
 * by id inside the given source view, and unbind later sets them back to null. If a required view
 * is missing, ButterKnife fails at construction, and the quoted field name is used in its error
 * message.
 */
package com.mx.zalderio.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mx.zalderio.R;

public class RechargeAmountAdapter$RechargeAmountViewHolder_ViewBinding implements Unbinder {
    private RechargeAmountAdapter.RechargeAmountViewHolder target;

    public RechargeAmountAdapter$RechargeAmountViewHolder_ViewBinding(RechargeAmountAdapter.RechargeAmountViewHolder target, View source) {
        this.target = target;
        target.itemView = Utils.findRequiredView(source, R.id.item_view, "field 'itemView'");
        target.mRechargeDescTv = Utils.findRequiredViewAsType(source, R.id.desc, "field 'mRechargeDescTv'", TextView.class);
        // findRequiredViewAsType also checks that the view found is a TextView, so a layout change
        // to another widget type fails here.
        target.mRechargeNumberTv = Utils.findRequiredViewAsType(source, R.id.recharge_number, "field 'mRechargeNumberTv'", TextView.class);
    }

    @Override
    public void unbind() {
        RechargeAmountAdapter.RechargeAmountViewHolder target = this.target;
        // The target is nulled on the first unbind, so a second call takes this branch and throws;
        // each binding can be cleared only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.itemView = null;
        target.mRechargeDescTv = null;
        target.mRechargeNumberTv = null;
    }
}
