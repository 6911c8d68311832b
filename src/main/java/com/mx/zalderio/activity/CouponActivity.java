/*
 * Shows the user's coupons in a paged list filtered by one of three tabs. status (1 all, 2 usable,
 * 3 expired) and page are the shared state. Tab clicks and pull-to-refresh reset page to 1 through
 * onRefresh, and load-more increments it; every path ends in selectCoupon, which sends both to the
 * presenter. onGetCouponSuccess clears the list for page 1 or appends otherwise, and it decides
 * from the batch size whether more pages exist. The title menu opens the coupon center page with
 * the stored token in the query.
 */
package com.mx.zalderio.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.foin.base.utils.DisplayUtil;
import com.mx.zalderio.R;
import com.mx.zalderio.activity.adapter.CouponAdapter;
import com.mx.zalderio.activity.iview.ICouponView;
import com.mx.zalderio.base.BaseActivity;
import com.mx.zalderio.bean.Coupon;
import com.mx.zalderio.presenter.ICouponPresenter;
import com.mx.zalderio.presenter.impl.CouponPresenterImpl;
import com.mx.zalderio.utils.SPreferencesUtil;
import com.mx.zalderio.widget.itemDecoration.SpacesItemDecoration;
import com.mx.zalderio.widget.navigation.NavigationBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的优惠券列表。
 */
public class CouponActivity extends BaseActivity implements ICouponView {

    @BindView(R.id.all_coupon)
    RadioButton mAllCouponRb;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.coupon_recycler_view)
    RecyclerView mCouponRv;

    private CouponAdapter mCouponAdapter;
    /**
     * Starts at 1 to match the "all" tab checked in initView, so the first load fetches all
     * coupons.
     */
    private int status = 1;
    private int page = 1;
    /**
     * A batch smaller than this ends load-more in onGetCouponSuccess.
     */
    private final int pageSize = 10;
    private ICouponPresenter mPresenter;

    @OnClick({R.id.all_coupon, R.id.available_coupon, R.id.expired_coupon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all_coupon:
                // 全部
                if (status != 1) {
                    status = 1;
                    onRefresh();
                }
                break;
            case R.id.available_coupon:
                // 可使用
                if (status != 2) {
                    status = 2;
                    onRefresh();
                }
                break;
            case R.id.expired_coupon:
                // 已失效。
                if (status != 3) {
                    status = 3;
                    onRefresh();
                }
                break;
        }
    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_coupon);
    }

    @Override
    protected void initView() {
        // 优惠券列表
        mCouponRv.setLayoutManager(new LinearLayoutManager(this));
        mCouponAdapter = new CouponAdapter();
        mCouponRv.setAdapter(mCouponAdapter);
        // 分隔线
        mCouponRv.addItemDecoration(new SpacesItemDecoration.Builder(this)
                .color(Color.TRANSPARENT)
                .thickness((int) DisplayUtil.dp2px(12))
                .lastLineVisible(true)
                .build());

        // 默认全部
        mAllCouponRb.setChecked(true);

        // 下拉刷新
        mRefreshLayout.setOnRefreshListener(this::onRefresh);
        // 上拉加载
        mCouponAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // page is advanced before the request, so the response arrives with page above 1 and
            // is appended.
            page++;
            selectCoupon();
        });
    }

    @Override
    protected void initData() {
        mPresenter = new CouponPresenterImpl(this);
        onRefresh();
    }

    /**
     * Besides the base dialog handling, this stops the pull-to-refresh spinner if it is showing.
     * The null check covers a call made while the views are not bound.
     */
    @Override
    public void hiddenDialog() {
        super.hiddenDialog();
        if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected void initTitle() {
        // 领券中心
        new NavigationBar.Builder(this)
                .setTitle(R.string.coupon)
                .setMenuText("领券中心")
                .setMenuTextColor(getResources().getColor(R.color.haveMicrofinanceTextColor))
                .setMenuClickListener(v -> WebViewActivity.goIntent(this, "领券中心",
                        "https://portal.example/invite/couponCenter.html?token=" + SPreferencesUtil.getInstance().getToken()))
                .builder();
    }

    @Override
    public void onGetCouponSuccess(List<Coupon> coupons) {
        // Only the first page replaces the list; later pages append to it.
        if (page == 1) {
            mCouponAdapter.getData().clear();
        }
        int count = 0;
        if (coupons != null) {
            count = coupons.size();
            mCouponAdapter.addData(coupons);
        }

        // For example, page 1 returns 10 items, so load-more stays on and requests page 2. Page 2
        // returns 4, so loadMoreEnd(false) stops further loads. A null or empty response counts as
        // 0 and also stops loading.
        if (count < pageSize) {
            mCouponAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            mCouponAdapter.getLoadMoreModule().loadMoreComplete();
        }
        showEmptyView(mCouponAdapter, 0, "没有优惠券数据。", null, null, null);
        mCouponAdapter.notifyDataSetChanged();
    }

    /**
     * 下拉刷新。
     */
    private void onRefresh() {
        // Resetting page is what makes the next response clear the old list.
        page = 1;
        selectCoupon();
    }

    /**
     * 获取优惠券列表。
     */
    private void selectCoupon() {
        Map<String, Object> params = new HashMap<>();
        params.put("status", status);
        // type is always sent as 0; only status, page and size vary.
        params.put("type", 0);
        params.put("page", page);
        params.put("size", pageSize);
        mPresenter.selectCoupon(params);
    }

}
