/*
 * Shows a list of provinces and passes a city chosen in a follow-up screen back to its own caller.
 * initView sets up the RecyclerView with an adapter, a click handler and dividers. initData
 * creates the presenter and asks it for provinces, which come back through onGetProvinceSuccess
 * and replace the adapter's data. Tapping a province opens CityActivity for a result; when that
 * returns OK with an intent, this activity returns the same intent as its own result and finishes.
 */
package com.mx.zalderio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.foin.base.utils.DisplayUtil;
import com.mx.zalderio.R;
import com.mx.zalderio.activity.adapter.ProvinceAdapter;
import com.mx.zalderio.activity.iview.IProvinceView;
import com.mx.zalderio.base.BaseActivity;
import com.mx.zalderio.bean.Province;
import com.mx.zalderio.presenter.IProvincePresenter;
import com.mx.zalderio.presenter.impl.ProvincePresenterImpl;
import com.mx.zalderio.widget.itemDecoration.SpacesItemDecoration;
import com.mx.zalderio.widget.navigation.NavigationBar;

import java.util.List;

public class ProvinceActivity extends BaseActivity implements IProvinceView {
  /**
   * Checked in onActivityResult to recognise the reply from CityActivity.
   */
  private static final int REQUEST_CODE_CHOOSE_CITY = 0x001;
  @BindView(R.id.content)
  LinearLayout mContentLl;
  @BindView(R.id.province_recycler_view)
  RecyclerView mProvinceRv;

  private IProvincePresenter mPresenter;

  private ProvinceAdapter mProvinceAdapter;

  @Override
  protected void setContentView(Bundle savedInstanceState) {
    setContentView(R.layout.activity_province);
  }

  @Override
  protected void initView() {
    mProvinceRv.setLayoutManager(new LinearLayoutManager(this));
    mProvinceAdapter = new ProvinceAdapter();
    mProvinceAdapter.setOnItemClickListener((adapter, view, position) -> {
      // position indexes the adapter's current data, so it matches what onGetProvinceSuccess last
      // loaded.
      Province province = mProvinceAdapter.getData().get(position);
      // The province is packed into the bundle by CityActivity.setBundle; the reply comes back to
      // onActivityResult under REQUEST_CODE_CHOOSE_CITY.
      startActivity(CityActivity.class, CityActivity.setBundle(province), REQUEST_CODE_CHOOSE_CITY);
    });
    mProvinceRv.setAdapter(mProvinceAdapter);
    // Draws a 1dp divider in line_color between rows, with lastLineVisible also drawing one after
    // the last row.
    mProvinceRv.addItemDecoration(new SpacesItemDecoration.Builder(this)
        .color(getResources().getColor(R.color.line_color))
        .thickness((int) DisplayUtil.dp2px(1.0F))
        .lastLineVisible(true)
        .build());
  }

  @Override
  protected void initData() {
    mPresenter = new ProvincePresenterImpl(this);
    mPresenter.selectProvince();
  }

  @Override
  protected void initTitle() {
    new NavigationBar.Builder(this)
        .setTitle(R.string.choose_province)
        .builder();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a successful pick with an intent is forwarded; a cancel or a null intent leaves this
    // screen open so another province can be chosen.
    if (requestCode == REQUEST_CODE_CHOOSE_CITY && resultCode == RESULT_OK && data != null){
      setResult(RESULT_OK, data);
      finish();
    }
  }

  @Override
  public void onGetProvinceSuccess(List<Province> result) {
    // Clearing first makes each result replace the list instead of appending; a null result leaves
    // the list empty.
    mProvinceAdapter.getData().clear();
    if (result != null) {
      mProvinceAdapter.addData(result);
    }
    // Called after refilling, with a "no province data" message for the empty case.
    this.showEmptyView(mProvinceAdapter, 0, "没有省份数据。", null, null, null);
    // clear works on the backing list directly and does not notify the RecyclerView by itself, so
    // the whole list is refreshed here.
    this.mProvinceAdapter.notifyDataSetChanged();
  }
}
