/*
 * Lists coupons to choose from, with at most one checked at a time. checkedIndex holds the checked
 * row's position, or -1 for none. A tap on a row's checkbox toggles or moves that index, then
 * every row is rebound so convert redraws each checkbox from it. getCheckedIndex lets the caller
 * read the choice.
 */
package com.mx.zalderio.activity.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mx.zalderio.R;
import com.mx.zalderio.bean.Coupon;

import java.util.List;

public class CouponEnableAdapter extends BaseQuickAdapter<Coupon, BaseViewHolder> implements LoadMoreModule {
    /**
     * -1 means nothing is checked; any other value is the position of the checked row.
     */
    private int checkedIndex = -1;

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> adapter) {
        return new BaseLoadMoreModule(adapter);
    }

    public CouponEnableAdapter(List<Coupon> data) {
        super(R.layout.item_view_coupon_enable, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Coupon coupon) {
        if (checkedIndex == helper.getBindingAdapterPosition()) {
            helper.setImageResource(R.id.checkbox, R.drawable.icon_coupon_checkbox_checked);
        } else {
            helper.setImageResource(R.id.checkbox, R.drawable.icon_login_checkbox_normal);
        }
        helper.setText(R.id.amount, String.valueOf(coupon.getCoupon_money()));
        helper.setText(R.id.coupon_name, coupon.getName());
        helper.setText(R.id.coupon_desc, coupon.getRemarks());
        helper.setText(R.id.coupon_date, "有效期:" + coupon.getCreate_time().replace("T", " ").replace("Z", "") + "~" + coupon.getEnd_time().replace("T", " ").replace("Z", ""));

        helper.getView(R.id.checkbox).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it stays correct after rows move. Example:
                // with checkedIndex 2, tapping row 2 sets it to -1, while tapping row 4 sets it to
                // 4.
                if (checkedIndex == helper.getBindingAdapterPosition()) {
                    checkedIndex = -1;
                } else {
                    checkedIndex = helper.getBindingAdapterPosition();
                }
                // Rebinding every row is what clears the old row's checked image; updating only
                // the tapped row would leave two rows checked.
                notifyDataSetChanged();
            }
        });
    }

    public int getCheckedIndex() {
        return checkedIndex;
    }
}
