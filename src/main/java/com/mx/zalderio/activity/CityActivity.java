/*
 * Lets the user pick a city within one province and returns it to the caller. The caller launches
 * this screen with extras from setBundle. initData reads the Province, creates CityPresenterImpl
 * and requests that province's cities, and the presenter answers through onGetCitySuccess, which
 * refills CityAdapter. Tapping a row sets RESULT_OK with the province and the chosen City under
 * the EXTRA_SELECT_* keys, then finishes. If the province is missing, the screen shows an error
 * and ends before any request is made.
 */
package com.mx.zalderio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mx.zalderio.R;
import com.mx.zalderio.activity.adapter.CityAdapter;
import com.mx.zalderio.activity.iview.ICityView;
import com.mx.zalderio.base.BaseActivity;
import com.mx.zalderio.bean.City;
import com.mx.zalderio.bean.Province;
import com.mx.zalderio.presenter.ICityPresenter;
import com.mx.zalderio.presenter.impl.CityPresenterImpl;
import com.mx.zalderio.widget.itemDecoration.SpacesItemDecoration;
import com.mx.zalderio.widget.navigation.NavigationBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CityActivity extends BaseActivity implements ICityView {

    /**
     * Only setBundle writes this key, and initData reads it back.
     */
    private static final String EXTRA_PROVINCE = "extra_province";

    /**
     * Result keys for the province that was passed in and for the City the user tapped.
     */
    public static final String EXTRA_SELECT_PROVINCE = "extra_select_province";
    public static final String EXTRA_SELECT_CITY = "extra_select_city";

    @BindView(R.id.content)
    LinearLayout mContentLl;
    @BindView(R.id.city_recycler_view)
    RecyclerView mCityRv;

    private CityAdapter mCityAdapter;
    private Province mProvince;
    private ICityPresenter mPresenter;

    public static Bundle setBundle(Province province) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_PROVINCE, province);
        return bundle;
    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_city);
    }

    @Override
    protected void initView() {
        // 城市列表
        mCityRv.setLayoutManager(new LinearLayoutManager(this));
        mCityAdapter = new CityAdapter();

        // The listener reads mProvince only at click time, so it works even though mProvince is
        // assigned later, in initData.
        mCityAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_SELECT_PROVINCE, mProvince);
            // position indexes the adapter's current list, which onGetCitySuccess replaces whole,
            // so it matches the row shown.
            intent.putExtra(EXTRA_SELECT_CITY, mCityAdapter.getData().get(position));
            setResult(RESULT_OK, intent);
            finish();
        });

        mCityRv.setAdapter(mCityAdapter);
        // 分隔线
        mCityRv.addItemDecoration(new SpacesItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.line_color))
                .thickness(2)
                .lastLineVisible(true)
                .build());
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mProvince = (Province) bundle.getSerializable(EXTRA_PROVINCE);
        }
        // This covers both missing extras and extras without the key. The return stops before
        // mPresenter is created, so selectCity never runs with a null province.
        if (mProvince == null) {
            showError("参数错误");
            finish();
            return;
        }

        mPresenter = new CityPresenterImpl(this);
        selectCity();
    }

    @Override
    protected void initTitle() {
        // 标题。
        new NavigationBar.Builder(this)
                .setTitle(R.string.choose_city)
                .builder();
    }

    @Override
    public void onGetCitySuccess(List<City> cities) {
        // Clearing first makes each response replace the list rather than append to it; a null
        // list is treated as empty.
        mCityAdapter.getData().clear();
        if (cities != null) {
            mCityAdapter.addData(cities);
        }
        showEmptyView(mCityAdapter, 0, "没有城市数据。", null, null, null);
        mCityAdapter.notifyDataSetChanged();
    }

    /**
     * 获取城市数据。
     */
    private void selectCity() {
        Map<String, String> params = new HashMap<>();
        params.put("province_id", mProvince.getProvince_id());
        mPresenter.selectCity(params);
    }

}
