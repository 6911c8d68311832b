/*
 * Lists transaction records with load-more paging. Each row shows a remark, the creation time with
 * its T and Z markers stripped, and an amount signed by record type. Whether a row is the last
 * item of the current data decides the divider's left margin. addLoadMoreModule supplies the
 * load-more module that wraps this adapter.
 */
package com.mx.zalderio.activity.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.foin.base.utils.DisplayUtil;
import com.mx.zalderio.R;
import com.mx.zalderio.bean.TransitionRecord;

public class TransitionRecordAdapter extends BaseQuickAdapter<TransitionRecord, TransitionRecordAdapter.TransitionRecordViewHolder> implements LoadMoreModule {
    public TransitionRecordAdapter() {
        super(R.layout.item_view_transition_record);
    }

    @Override
    protected void convert(TransitionRecordViewHolder viewHolder, TransitionRecord item) {
        // Indent the divider line for every item except the last one
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.mLineV.getLayoutParams();
        // Compares against the last index of the current data; with 5 records, rows 0 to 3 get a
        // 12 dp left margin and row 4 gets none.
        if (viewHolder.getBindingAdapterPosition() != getData().size() - 1) {
            params.setMargins((int) DisplayUtil.dp2px(12), 0, 0, 0);
        } else {
            // The margin is reset explicitly because a recycled holder may still carry the
            // indented params from an earlier row.
            params.setMargins(0, 0, 0, 0);
        }
        // Setting the params back onto the line view applies the changed margins.
        viewHolder.mLineV.setLayoutParams(params);
        viewHolder.mRemarkTv.setText(item.getRemark());
        // replace acts on every occurrence, so a value shaped like yyyy-MM-ddTHH:mm:ssZ displays
        // as yyyy-MM-dd HH:mm:ss.
        viewHolder.mDateTv.setText(item.getCreated_at().replace("T", " ").replace("Z", ""));
        // Type "0" is shown with a minus sign and "1" with a plus; any other type shows no amount.
        if (TextUtils.equals("0", item.getType())) {
            viewHolder.mAmountTv.setText("-" + item.getAmount());
        } else if (TextUtils.equals("1", item.getType())) {
            viewHolder.mAmountTv.setText("+" + item.getAmount());
        } else {
            // Clears the text so a recycled holder does not keep showing a previous row's amount.
            viewHolder.mAmountTv.setText("");
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // A new module wrapping the given adapter is returned on each call.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    /**
     * Static, so holders keep no reference to an adapter instance.
     */
    public static class TransitionRecordViewHolder extends BaseViewHolder {
        @BindView(R.id.line)
        View mLineV;
        @BindView(R.id.remark)
        TextView mRemarkTv;
        @BindView(R.id.date)
        TextView mDateTv;
        @BindView(R.id.amount)
        TextView mAmountTv;

        public TransitionRecordViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }
}
