/*
 * Shows one row per City, putting each city's name into the row's text view. The base adapter
 * inflates item_view_city for every row and calls convert with the holder and its item; the holder
 * binds its field with ButterKnife when it is created.
 */
package com.mx.zalderio.activity.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mx.zalderio.R;
import com.mx.zalderio.bean.City;

public class CityAdapter extends BaseQuickAdapter<City, CityAdapter.CityViewHolder> implements LoadMoreModule {

    /**
     * Because the class implements LoadMoreModule, the base adapter gets its load-more paging
     * helper from this method.
     */
    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> adapter) {
        return new BaseLoadMoreModule(adapter);
    }

    public CityAdapter() {
        super(R.layout.item_view_city);
    }

    @Override
    protected void convert(CityViewHolder holder, City city) {
        holder.mCityNameTv.setText(city.getName());
    }

    public class CityViewHolder extends BaseViewHolder {

        @BindView(R.id.city_name)
        TextView mCityNameTv;

        public CityViewHolder(View view) {
            super(view);

            // Must run in the constructor, before convert reads mCityNameTv, which stays null
            // until it is bound.
            ButterKnife.bind(this, view);
        }
    }
}
