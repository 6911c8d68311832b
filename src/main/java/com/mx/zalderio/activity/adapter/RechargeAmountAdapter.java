/*
 * Shows recharge prices as rows with the original amount and remark, and highlights the one row
 * whose position equals the checked index. setCheckedIndex stores the index and redraws every row,
 * and convert then compares each row's position with it to pick the checked or normal background
 * and the amount's text color. The index starts at -1, so no row is highlighted until one is
 * chosen.
 */
package com.mx.zalderio.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mx.zalderio.R;
import com.mx.zalderio.bean.RechargePrice;

public class RechargeAmountAdapter extends BaseQuickAdapter<RechargePrice, RechargeAmountAdapter.RechargeAmountViewHolder> {
    /**
     * Holds an adapter position, not a price value; -1 matches no position, so no row starts
     * checked.
     */
    private int mCheckedIndex = -1;

    public RechargeAmountAdapter() {
        super(R.layout.item_view_recharge_amount);
    }

    @Override
    protected void convert(RechargeAmountViewHolder viewHolder, RechargePrice item) {
        viewHolder.mRechargeNumberTv.setText(String.valueOf(item.getOriginal_amount()));
        viewHolder.mRechargeDescTv.setText(item.getRemark());
        // Uses the holder's current position rather than the item, so a recycled holder gets the
        // checked look only at the checked index; for example, index 2 highlights the third row.
        if (mCheckedIndex == viewHolder.getBindingAdapterPosition()) {
            viewHolder.itemView.setBackgroundResource(R.drawable.recharge_amount_item_checked_back);
            viewHolder.mRechargeNumberTv.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
        } else {
            viewHolder.itemView.setBackgroundResource(R.drawable.recharge_amount_item_normal_back);
            viewHolder.mRechargeNumberTv.setTextColor(getContext().getResources().getColor(R.color.textColorMain));
        }
    }

    public class RechargeAmountViewHolder extends BaseViewHolder {
        @BindView(R.id.item_view)
        View itemView;
        @BindView(R.id.desc)
        TextView mRechargeDescTv;
        @BindView(R.id.recharge_number)
        TextView mRechargeNumberTv;

        public RechargeAmountViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }

    public void setCheckedIndex(int index) {
        this.mCheckedIndex = index;
        // Every row is redrawn so that the previously checked row also returns to the normal look,
        // not just the new one.
        notifyDataSetChanged();
    }

    public int getCheckedIndex() {
        return mCheckedIndex;
    }
}
