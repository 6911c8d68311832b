/*
 * Fills one row per Coupon with its amount, name, remarks and validity range, then styles the row
 * by status. Status "1" hides the corner sign, "2" shows the icon_coupon_used image on the usual
 * background, and "3" shows icon_coupon_expired on a grey background.
 */
package com.mx.zalderio.activity.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mx.zalderio.R;
import com.mx.zalderio.bean.Coupon;

public class CouponAdapter extends BaseQuickAdapter<Coupon, BaseViewHolder> implements LoadMoreModule {

    /**
     * Supplies the load-more helper that the base adapter asks for because the class implements
     * LoadMoreModule.
     */
    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> adapter) {
        return new BaseLoadMoreModule(adapter);
    }

    public CouponAdapter() {
        super(R.layout.item_view_coupon);
    }

    @Override
    protected void convert(BaseViewHolder holder, Coupon coupon) {
        holder.setText(R.id.amount, String.valueOf(coupon.getCoupon_money()));
        holder.setText(R.id.coupon_name, String.valueOf(coupon.getName()));
        holder.setText(R.id.coupon_desc, coupon.getRemarks());
        // Both times lose their "T" and "Z", so a yyyy-MM-ddTHH:mm:ssZ value shows as yyyy-MM-dd
        // HH:mm:ss; the two are joined with "~" after the fixed label.
        holder.setText(R.id.coupon_date, "有效期:" + coupon.getCreate_time().replace("T", " ").replace("Z", "") + "~" + coupon.getEnd_time().replace("T", " ").replace("Z", ""));
        // TextUtils.equals accepts a null status and then matches none of the branches; a status
        // outside "1" to "3" leaves the sign and background as this recycled row last had them.
        if (TextUtils.equals("1", coupon.getStatus())) {
            holder.setVisible(R.id.overdue_sign, false);
            holder.setBackgroundResource(R.id.coupon_view, R.drawable.coupon_number_back);
        } else if (TextUtils.equals("2", coupon.getStatus())) {
            holder.setVisible(R.id.overdue_sign, true);
            holder.setBackgroundResource(R.id.coupon_view, R.drawable.coupon_number_back);
            holder.setImageResource(R.id.overdue_sign, R.drawable.icon_coupon_used);
        } else if (TextUtils.equals("3", coupon.getStatus())) {
            holder.setVisible(R.id.overdue_sign, true);
            // Here the background is a colour resource rather than a drawable;
            // setBackgroundResource accepts either.
            holder.setBackgroundResource(R.id.coupon_view, R.color.textColorCCC);
            holder.setImageResource(R.id.overdue_sign, R.drawable.icon_coupon_expired);
        }
    }
}
