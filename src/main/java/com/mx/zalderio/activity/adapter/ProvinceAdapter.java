/*
 * Lists provinces with one item_view_province row each, showing only the province name. The holder
 * binds its single field when built, and convert writes the name for each item. Unlike the other
 * quick adapters in this package it does not implement LoadMoreModule, so it offers no paging
 * helper.
 */
package com.mx.zalderio.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mx.zalderio.R;
import com.mx.zalderio.bean.Province;

public class ProvinceAdapter extends BaseQuickAdapter<Province, ProvinceAdapter.ProvinceViewHolder> {


    public class ProvinceViewHolder extends BaseViewHolder {
        @BindView(R.id.province_name)
        TextView mProvinceNameTv;

        public ProvinceViewHolder(View view) {
            super(view);
            // Binding in the constructor sets the name field before convert first runs for this
            // holder.
            ButterKnife.bind(this, view);
        }
    }

    public ProvinceAdapter() {
        super(R.layout.item_view_province);
    }

    @Override
    protected void convert(ProvinceViewHolder holder, Province province) {
        holder.mProvinceNameTv.setText(province.getName());
    }
}
