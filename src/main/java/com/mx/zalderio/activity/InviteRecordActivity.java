/*
 * Shows a paged list of invite records, filtered as "this month" (type 1) or "history" (type 2). A
 * refresh, from start-up, pull-to-refresh or switching tab, resets page to 1 and asks the
 * presenter. The adapter's load-more callback raises page and asks for the next batch. Results
 * come back to onGetInviteRecordSuccess, which clears the list only for page 1, appends the batch
 * and decides from its size whether more pages exist.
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
import com.mx.zalderio.activity.adapter.InviteRecordAdapter;
import com.mx.zalderio.activity.iview.IInviteRecordView;
import com.mx.zalderio.base.BaseActivity;
import com.mx.zalderio.bean.InviteItem;
import com.mx.zalderio.presenter.IInviteRecordPresenter;
import com.mx.zalderio.presenter.impl.InviteRecordPresenterImpl;
import com.mx.zalderio.widget.itemDecoration.SpacesItemDecoration;
import com.mx.zalderio.widget.navigation.NavigationBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 邀请记录
 *
 */
public class InviteRecordActivity extends BaseActivity implements IInviteRecordView {

    @BindView(R.id.this_month_radio_button)
    RadioButton mThisMonthRb;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.invite_record_recycler_view)
    RecyclerView mInviteRecordRv;

    private InviteRecordAdapter mInviteRecordAdapter;
    private IInviteRecordPresenter mPresenter;

    /**
     * type and page are shared by every request; page goes back to 1 only in onRefresh.
     */
    private int type = 1;
    private int page = 1;
    /**
     * A batch shorter than this ends paging: 20 items allows another page, 7 marks the last.
     */
    private final int pageSize = 20;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_invite_record);
    }

    @Override
    protected void initView() {
        mRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        mRefreshLayout.setOnRefreshListener(this::onRefresh);
        mInviteRecordRv.setLayoutManager(new LinearLayoutManager(this));
        mInviteRecordAdapter = new InviteRecordAdapter();
        // Page is raised before the request, so it holds the last page asked for, not the last one
        // received.
        mInviteRecordAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            ++page;
            selectInviteRecord();
        });
        mInviteRecordRv.setAdapter(mInviteRecordAdapter);
        mInviteRecordRv.addItemDecoration(
                new SpacesItemDecoration.Builder(this)
                        .color(getResources().getColor(R.color.textColorEEE))
                        .thickness(1)
                        .build()
        );
        // Checks the tab matching the starting type 1; setChecked does not fire the click
        // listener, so no extra request starts here.
        mThisMonthRb.setChecked(true);
    }

    @Override
    protected void initData() {
        mPresenter = new InviteRecordPresenterImpl(this);
        // First load; the presenter is created just before because the request goes through it.
        onRefresh();
    }

    @Override
    protected void initTitle() {
        new NavigationBar.Builder(this)
                .setTitle("邀请记录")
                .builder();
    }

    @OnClick({
            R.id.this_month_radio_button,
            R.id.history_record_radio_button
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.this_month_radio_button:
                // Tapping the tab that is already active returns early, so the list is not
                // reloaded.
                if (type == 1) {
                    return;
                }
                type = 1;
                onRefresh();
                break;
            case R.id.history_record_radio_button:
                if (type == 2) {
                    return;
                }
                type = 2;
                onRefresh();
                break;
        }
    }

    @Override
    public void hiddenDialog() {
        super.hiddenDialog();
        // Also stops the pull-to-refresh spinner each time the loading dialog is hidden.
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onGetInviteRecordSuccess(List<InviteItem> inviteItems) {
        // Page 1 replaces the list, and later pages append to it.
        if (page == 1) {
            mInviteRecordAdapter.getData().clear();
        }
        int recordSize = 0;
        // A null batch counts as zero items, which also ends paging.
        if (inviteItems != null) {
            recordSize = inviteItems.size();
            mInviteRecordAdapter.addData(inviteItems);
        }

        // loadMoreEnd(false) marks that no pages remain; loadMoreComplete lets the next scroll to
        // the end request page plus one.
        if (recordSize < pageSize) {
            mInviteRecordAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            mInviteRecordAdapter.getLoadMoreModule().loadMoreComplete();
        }

        showEmptyView(
                mInviteRecordAdapter,
                0,
                "暂无邀请记录。",
                null,
                null,
                null
        );
        mInviteRecordAdapter.notifyDataSetChanged();
    }

    private void onRefresh() {
        page = 1;
        selectInviteRecord();
    }

    /**
     * Sends page, size and type, all as strings.
     */
    private void selectInviteRecord() {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(pageSize));
        params.put("type", String.valueOf(type));

        mPresenter.selectInviteRecord(params);
    }
}
