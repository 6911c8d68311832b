/*
 * Shows a paged list of transaction records under two radio tabs, type 1 (selected at start) and
 * type 0, with pull-to-refresh and load-more. The fields page, pageSize and type are shared state:
 * selectTransitionRecord builds every request from them, onRefresh resets page to 1, load-more
 * increments it, and switching tabs changes type and refreshes. Results return through
 * onGetTransitionRecordSuccess, which replaces or appends by page and decides whether more pages
 * remain. hiddenDialog also stops the refresh spinner.
 */
package com.mx.zalderio.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.mx.zalderio.R;
import com.mx.zalderio.activity.adapter.TransitionRecordAdapter;
import com.mx.zalderio.activity.iview.ITransitionRecordView;
import com.mx.zalderio.base.BaseActivity;
import com.mx.zalderio.bean.TransitionRecord;
import com.mx.zalderio.presenter.ITransitionRecordPresenter;
import com.mx.zalderio.presenter.impl.TransitionRecordPresenterImpl;
import com.mx.zalderio.widget.navigation.NavigationBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransitionRecordActivity extends BaseActivity implements ITransitionRecordView {

    @BindView(R.id.recharge_record_radio_button)
    RadioButton mRechargeRecordRb;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.transition_record_recycler_view)
    RecyclerView mTransitionRecordRv;

    /**
     * Counts from 1; a value of 1 means the next result replaces the list rather than extending
     * it.
     */
    private int page = 1;

    /**
     * Sent as the requested page size and also used as the full-page threshold for deciding
     * whether another page may exist.
     */
    private final int pageSize = 20;

    /**
     * Matches the radio buttons: 1 for the recharge tab, 0 for the consumption tab.
     */
    private int type = 1;

    private ITransitionRecordPresenter mPresenter;

    private TransitionRecordAdapter mTransitionRecordAdapter;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_transition_record);
    }

    @Override
    protected void initView() {
        mRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        mRefreshLayout.setOnRefreshListener(this::onRefresh);

        mTransitionRecordRv.setLayoutManager(new LinearLayoutManager(this));
        mTransitionRecordAdapter = new TransitionRecordAdapter();
        mTransitionRecordAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            selectTransitionRecord();
        });
        mTransitionRecordRv.setAdapter(mTransitionRecordAdapter);

        // setChecked does not call the click listener, so this only syncs the UI with type 1 and
        // sends no request.
        mRechargeRecordRb.setChecked(true);
    }

    @Override
    protected void initData() {
        mPresenter = new TransitionRecordPresenterImpl(this);

        // First load: page 1 for the current type.
        onRefresh();
    }

    @Override
    protected void initTitle() {
        new NavigationBar.Builder(this)
                .setTitle("交易记录")
                .builder();
    }

    @OnClick({
            R.id.consumption_record_radio_button,
            R.id.recharge_record_radio_button
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.recharge_record_radio_button:
                // Tapping the tab that is already active returns early, so no duplicate request is
                // sent.
                if (type == 1) {
                    return;
                }
                type = 1;
                onRefresh();
                break;
            case R.id.consumption_record_radio_button:
                if (type == 0) {
                    return;
                }
                type = 0;
                onRefresh();
                break;
            default:
                break;
        }
    }

    @Override
    public void hiddenDialog() {
        super.hiddenDialog();
        // Whatever hides the loading dialog also ends the pull-to-refresh animation.
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onGetTransitionRecordSuccess(List<TransitionRecord> transitionRecords) {
        // 第一页结果替换旧数据
        if (page == 1) {
            // The backing list is cleared directly, so the notifyDataSetChanged call at the end is
            // what redraws the list.
            mTransitionRecordAdapter.getData().clear();
        }
        int size = 0;
        // A null result counts as an empty page: size stays 0 and nothing is added.
        if (transitionRecords != null) {
            size = transitionRecords.size();
            mTransitionRecordAdapter.addData(transitionRecords);
        }
        // With pageSize 20, a page of 12 records ends load-more; exactly 20 keeps it open, and the
        // following request ends it if it returns fewer.
        if (size < pageSize) {
            mTransitionRecordAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            mTransitionRecordAdapter.getLoadMoreModule().loadMoreComplete();
        }
        showEmptyView(mTransitionRecordAdapter, 0, "暂无消息数据。",
                null, null, null);
        mTransitionRecordAdapter.notifyDataSetChanged();
    }

    private void onRefresh() {
        // Going back to page 1 makes the next result replace the current list.
        page = 1;
        selectTransitionRecord();
    }

    private void selectTransitionRecord() {
        // All values are sent as strings, e.g. page "2", size "20", type "0".
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(pageSize));
        params.put("type", String.valueOf(type));
        mPresenter.selectTransitionRecord(params);
    }

}
