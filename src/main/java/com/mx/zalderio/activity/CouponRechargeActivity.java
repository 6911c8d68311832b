/*
 * Shows a paged list of coupons that can be used for one deposit, and returns the one the user
 * picks to the caller. The deposit id arrives through setBundle's extras and is checked in
 * initView. initView also wires swipe-to-refresh to reload page 1 and the adapter's load-more hook
 * to fetch the next page. initData then creates the presenter and asks for page 1, unless the
 * screen is already finishing. Every request goes through selectCoupon, the presenter answers
 * through onGetCouponSuccess, which clears or appends by the shared page counter, and the use
 * button returns the checked coupon with RESULT_OK.
 */
package com.mx.zalderio.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.foin.base.utils.DisplayUtil;
import com.mx.zalderio.R;
import com.mx.zalderio.activity.adapter.CouponEnableAdapter;
import com.mx.zalderio.activity.iview.ICouponRechargeView;
import com.mx.zalderio.base.BaseActivity;
import com.mx.zalderio.bean.Coupon;
import com.mx.zalderio.presenter.ICouponRechargePresenter;
import com.mx.zalderio.presenter.impl.CouponRechargePresenterImpl;
import com.mx.zalderio.widget.itemDecoration.SpacesItemDecoration;
import com.mx.zalderio.widget.navigation.NavigationBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponRechargeActivity extends BaseActivity implements ICouponRechargeView {

    /**
     * Key of the chosen Coupon in the result intent.
     */
    public static final String EXTRA_COUPON = "extra_coupon";

    private static final String EXTRA_DEPOSIT_ID = "extra_deposit_id";

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.coupon_recycler_view)
    RecyclerView mCouponRv;

    private ICouponRechargePresenter mPresenter;

    private List<Coupon> mCouponList;
    private CouponEnableAdapter mCouponAdapter;

    private int page = 1;
    private final int pageSize = 10;

    private int deposit_id;

    /**
     * Builds the extras that initView reads; the key is private, so callers must use this method.
     */
    public static Bundle setBundle(int deposit_id) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_DEPOSIT_ID, deposit_id);
        return bundle;
    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_coupon_enable);
    }

    @Override
    protected void initView() {
        Bundle extras = getIntent().getExtras();
        // Bundle.getInt gives 0 for a missing key, so a missing id and missing extras both end at
        // the 0 check below.
        if (extras != null) {
            deposit_id = extras.getInt(EXTRA_DEPOSIT_ID);
        }
        if (deposit_id == 0) {
            showError("参数错误");
            finish();
            return;
        }
        mCouponRv.setLayoutManager(new LinearLayoutManager(this));
        mCouponList = new ArrayList<>();
        mCouponAdapter = new CouponEnableAdapter(mCouponList);
        mCouponRv.setAdapter(mCouponAdapter);
        mCouponRv.addItemDecoration(new SpacesItemDecoration.Builder(this)
                .color(Color.TRANSPARENT)
                .thickness((int) DisplayUtil.dp2px(12f))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .build());
        mRefreshLayout.setOnRefreshListener(this::onRefresh);
        // Load-more raises page before requesting, so the next answer is appended rather than
        // replacing the list.
        mCouponAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            selectCoupon();
        });
    }

    @Override
    protected void initData() {
        // initView has finished the screen on a missing id and built no list for the answer.
        if (isFinishing()) {
            return;
        }
        mPresenter = new CouponRechargePresenterImpl(this);
        onRefresh();
    }

    @Override
    protected void initTitle() {
        new NavigationBar.Builder(this).setTitle(R.string.coupon).builder();
    }

    @OnClick({R.id.use_immediately})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.use_immediately:
                // -1 from the adapter means no coupon is checked.
                if (mCouponAdapter.getCheckedIndex() == -1) {
                    showError("请选择一张优惠券");
                    return;
                }
                Intent intent = new Intent();
                // The index points into mCouponList, which matches the shown rows only while the
                // adapter keeps working on that same list.
                intent.putExtra(EXTRA_COUPON, mCouponList.get(mCouponAdapter.getCheckedIndex()));
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void hiddenDialog() {
        super.hiddenDialog();
        // The null check covers the views not being bound when loading ends.
        if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onGetCouponSuccess(List<Coupon> couponList) {
        // Page 1 is a refresh, so the old rows go first.
        if (page == 1) {
            mCouponAdapter.getData().clear();
        }
        int count = 0;
        if (couponList != null) {
            count = couponList.size();
            mCouponAdapter.addData(couponList);
        }
        // Fewer rows than pageSize marks the last page: 4 of 10, or a null list, ends load-more,
        // while exactly 10 keeps it open.
        if (count < pageSize) {
            mCouponAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            mCouponAdapter.getLoadMoreModule().loadMoreComplete();
        }
        showEmptyView(mCouponAdapter, 0, "没有优惠券数据。", null, null, null);
        mCouponAdapter.notifyDataSetChanged();
    }

    //==================================================================================================================
    //PRIVATE
    //==================================================================================================================
    private void onRefresh() {
        // Resetting page makes the next answer replace the list instead of extending it.
        page = 1;
        selectCoupon();
    }

    private void selectCoupon() {
        Map<String, Object> map = new HashMap<>();
        map.put("status", 1);
        // The type is fixed at 3 here, and value_id carries the deposit id instead of a good id.
        map.put("type", 3);
        map.put("page", page);
        map.put("size", pageSize);
        map.put("value_id", deposit_id);
        mPresenter.selectCoupon(map);
    }
}
