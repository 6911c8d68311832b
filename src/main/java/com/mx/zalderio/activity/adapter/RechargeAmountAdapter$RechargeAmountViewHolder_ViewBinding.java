package com.mx.zalderio.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mx.zalderio.R;

/**
 * Fills and clears the view fields of one RechargeAmountViewHolder.
 */
public class RechargeAmountAdapter$RechargeAmountViewHolder_ViewBinding implements Unbinder {
    private RechargeAmountAdapter.RechargeAmountViewHolder target;

    public RechargeAmountAdapter$RechargeAmountViewHolder_ViewBinding(com.mx.zalderio.activity.adapter.RechargeAmountAdapter.RechargeAmountViewHolder rechargeAmountViewHolder, View view) {
        this.target = rechargeAmountViewHolder;
        // Each lookup throws, naming the quoted field, if the id is absent from the item layout.
        rechargeAmountViewHolder.itemView = Utils.findRequiredView(view, R.id.item_view, "field 'itemView'");
        rechargeAmountViewHolder.mRechargeDescTv = Utils.findRequiredViewAsType(view, R.id.desc, "field 'mRechargeDescTv'", TextView.class);
        rechargeAmountViewHolder.mRechargeNumberTv = Utils.findRequiredViewAsType(view, R.id.recharge_number, "field 'mRechargeNumberTv'", TextView.class);
    }

    @Override
    public void unbind() {
        RechargeAmountAdapter.RechargeAmountViewHolder rechargeAmountViewHolder = this.target;
        if (rechargeAmountViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        rechargeAmountViewHolder.itemView = null;
        rechargeAmountViewHolder.mRechargeDescTv = null;
        rechargeAmountViewHolder.mRechargeNumberTv = null;
    }
}
