/*
 * Shows a paged list of coupons that can be used for one good, and returns the one the user picks
 * to the calling screen. The caller builds the extras with setBundle. initData checks them,
 * creates the presenter and asks for page 1. initView wires swipe-to-refresh to reload page 1 and
 * the adapter's load-more hook to fetch the next page. Every request goes through selectCoupon,
 * and the presenter answers through onGetCouponSuccess, which clears or appends rows according to
 * the shared page counter. Pressing the use button puts the checked coupon into the result intent
 * and closes the screen.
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
import com.mx.zalderio.activity.iview.ICouponEnableView;
import com.mx.zalderio.base.BaseActivity;
import com.mx.zalderio.bean.Coupon;
import com.mx.zalderio.presenter.ICouponEnablePresenter;
import com.mx.zalderio.presenter.impl.CouponEnablePresenterImpl;
import com.mx.zalderio.widget.itemDecoration.SpacesItemDecoration;
import com.mx.zalderio.widget.navigation.NavigationBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponEnableActivity extends BaseActivity implements ICouponEnableView {

    /**
     * Key under which the chosen Coupon comes back in the result intent sent with RESULT_OK.
     */
    public static final String EXTRA_COUPON = "extra_coupon";

    private static final String EXTRA_GOOD_TYPE = "extra_good_type";
    private static final String EXTRA_GOOD_ID = "extra_good_id";

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.coupon_recycler_view)
    RecyclerView mCouponRv;

    private ICouponEnablePresenter mPresenter;

    private List<Coupon> mCouponList;
    private CouponEnableAdapter mCouponAdapter;

    private int page = 1;
    private final int pageSize = 10;

    /**
     * -1 marks that no type was supplied, and initData rejects it.
     */
    private int mGoodType = -1;
    private int mGoodId;

    /**
     * Builds the extras that initData reads; the keys are private, so callers must go through this
     * method.
     */
    public static Bundle setBundle(int goodType, int goodId) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_GOOD_TYPE, goodType);
        bundle.putInt(EXTRA_GOOD_ID, goodId);
        return bundle;
    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_coupon_enable);
    }

    @Override
    protected void initView() {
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
        // Load-more raises page before requesting, so onGetCouponSuccess sees a page above 1 and
        // appends instead of clearing.
        mCouponAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            selectCoupon();
        });
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        // Bundle.getInt returns 0 for a missing key, so a missing id reads as 0 and is rejected; a
        // missing type also reads as 0, so -1 remains only when there are no extras at all.
        if (extras != null) {
            mGoodType = extras.getInt(EXTRA_GOOD_TYPE);
            mGoodId = extras.getInt(EXTRA_GOOD_ID);
        }
        if (mGoodType == -1 || mGoodId == 0) {
            showError("参数错误");
            finish();
            return;
        }
        // The presenter only exists after the checks pass, and onRefresh needs it for its first
        // request.
        mPresenter = new CouponEnablePresenterImpl(this);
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
                // The adapter reports -1 when no coupon is checked.
                if (mCouponAdapter.getCheckedIndex() == -1) {
                    showError("请选择一张优惠券");
                    return;
                }
                Intent intent = new Intent();
                // Takes the coupon from mCouponList by the adapter's checked index, which matches
                // the shown rows only while the adapter keeps working on the list handed to it in
                // initView.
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
        // Stops the swipe spinner once loading ends; the null check covers calls made while the
        // views are not bound.
        if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onGetCouponSuccess(List<Coupon> couponList) {
        // Page 1 is a refresh, so the old rows are dropped before the new batch is added.
        if (page == 1) {
            mCouponAdapter.getData().clear();
        }
        int count = 0;
        if (couponList != null) {
            count = couponList.size();
            mCouponAdapter.addData(couponList);
        }
        // A short batch is the last one: 7 coupons against a pageSize of 10 ends load-more, while
        // exactly 10 leaves it open for another page; a null list counts as 0 and also ends it.
        if (count < pageSize) {
            mCouponAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            mCouponAdapter.getLoadMoreModule().loadMoreComplete();
        }
        showEmptyView(mCouponAdapter, 0, "没有优惠券数据。", null,null,null);
        mCouponAdapter.notifyDataSetChanged();
    }

    //==================================================================================================================
    //PRIVATE
    //==================================================================================================================
    private void onRefresh() {
        // Resetting page tells onGetCouponSuccess to clear the list when the answer arrives.
        page = 1;
        selectCoupon();
    }

    private void selectCoupon() {
        Map<String, Object> map = new HashMap<>();
        // Maps the good type to the request's "type" value: 0 sends 1, 1 sends 2, and any other
        // type sends no "type" key at all.
        if (mGoodType == 0) {
            map.put("type", 1);
        } else if (mGoodType == 1) {
            map.put("type", 2);
        }
        map.put("status", 1);
        map.put("page", page);
        map.put("size", pageSize);
        map.put("value_id", mGoodId);
        mPresenter.selectCoupon(map);
    }
}
