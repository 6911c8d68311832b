/*
 * Lists invite records with one item_view_invite_record row per InviteItem, showing the mobile
 * number, creation time and status. The holder's fields are bound by ButterKnife when it is built,
 * convert fills them for each item, and addLoadMoreModule supplies the paging helper.
 */
package com.mx.zalderio.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mx.zalderio.R;
import com.mx.zalderio.bean.InviteItem;

public class InviteRecordAdapter extends BaseQuickAdapter<InviteItem, InviteRecordAdapter.InviteRecordViewHolder> implements LoadMoreModule {

    public class InviteRecordViewHolder extends BaseViewHolder {
        @BindView(R.id.account)
        TextView mAccountTv;

        @BindView(R.id.date)
        TextView mDateTv;

        @BindView(R.id.type)
        TextView mTypeTv;

        public InviteRecordViewHolder(View view) {
            super(view);
            // Binding in the constructor sets all three fields before convert first runs.
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    public InviteRecordAdapter() {
        super(R.layout.item_view_invite_record);
    }

    @Override
    protected void convert(InviteRecordViewHolder holder, InviteItem invite) {
        holder.mAccountTv.setText(invite.getMobile());
        // The creation time only has T replaced by a space and Z removed; it is shown as UTC text,
        // not converted to local time as in the message list.
        holder.mDateTv.setText(invite.getCreated_at().replace("T", " ").replace("Z", ""));
        // The status text is displayed exactly as the item supplies it.
        holder.mTypeTv.setText(invite.getStatus());
    }
}
