/*
 * Supplies a list widget with one row per MainOption from the list given to the constructor.
 * getView inflates item_view_main_option only when no recycled view is offered, stores a holder in
 * the view's tag and reuses it later. Each call then paints the row as checked or unchecked. The
 * list is kept by reference, so changes the caller makes to it are read on the next getCount or
 * getView call.
 */
package com.mx.zalderio.activity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mx.zalderio.R;
import com.mx.zalderio.bean.MainOption;

import java.util.List;

public class MainOptionAdapter extends BaseAdapter {

    private List<MainOption> mOptionList;

    public MainOptionAdapter(List<MainOption> optionList) {
        this.mOptionList = optionList;
    }

    @Override
    public int getCount() {
        return mOptionList.size();
    }

    @Override
    public Object getItem(int position) {
        return mOptionList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever items are inserted or removed
        // before a row.
        return position;
    }

    public class MainOptionViewHolder {
        @BindView(R.id.item_view)
        View mItemView;

        @BindView(R.id.text)
        TextView mOptionNameTv;

        @BindView(R.id.checkbox)
        ImageView mOptionCheckIv;

        public MainOptionViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MainOptionViewHolder viewHolder;
        // A recycled view always came through this branch first, so its tag holds a
        // MainOptionViewHolder.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_main_option, parent, false);
            viewHolder = new MainOptionViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MainOptionViewHolder) convertView.getTag();
        }
        MainOption option = mOptionList.get(position);
        // The option carries a string resource id, so setText resolves the label from resources.
        viewHolder.mOptionNameTv.setText(option.getStringResId());
        // Both branches set background, icon and text color, because a recycled row keeps the
        // state of the option it showed before.
        if (option.isChecked()) {
            viewHolder.mItemView.setBackgroundResource(R.drawable.main_checked_checked_back);
            viewHolder.mOptionCheckIv.setVisibility(View.VISIBLE);
            viewHolder.mOptionNameTv.setTextColor(parent.getContext().getResources().getColor(R.color.sendAuthCodeTextColor));
        } else {
            viewHolder.mItemView.setBackgroundResource(R.drawable.main_checked_normal_back);
            // INVISIBLE keeps the icon's space, so the label does not shift when an option is
            // checked or unchecked.
            viewHolder.mOptionCheckIv.setVisibility(View.INVISIBLE);
            viewHolder.mOptionNameTv.setTextColor(parent.getContext().getResources().getColor(R.color.textColor666));
        }
        return convertView;
    }
}
