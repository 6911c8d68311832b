/*
 * Shows a paged, filterable customer list and lets the user call a customer, open a customer's
 * details or confirm a loan payout. Every load goes through selectCustomer, which builds a request
 * map from the current page, the status tab held in orderStatus and the filter values in
 * customerConditions, then hands it to the presenter. The presenter answers through
 * onGetCustomerSuccess, which replaces the rows when page is 1 and appends them otherwise. Loads
 * are started by the first time the fragment becomes visible, pull-to-refresh, scrolling to the
 * end, tab clicks, the two sticky bus subscribers and a completed loan.
 */
package com.mx.zalderio.activity;

import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.foin.base.dialog.ApplicationDialog;
import com.foin.base.utils.DisplayUtil;
import com.mx.zalderio.R;
import com.mx.zalderio.activity.adapter.CustomerAdapter;
import com.mx.zalderio.activity.iview.ICustomerView;
import com.mx.zalderio.base.BaseFragment;
import com.mx.zalderio.bean.Customer;
import com.mx.zalderio.bean.CustomerConditions;
import com.mx.zalderio.bean.CustomerOpenDrawerLayout;
import com.mx.zalderio.dialog.CallPhoneDialog;
import com.mx.zalderio.presenter.ICustomerPresenter;
import com.mx.zalderio.presenter.impl.CustomerPresenterImpl;
import com.mx.zalderio.utils.UserUtil;
import com.mx.zalderio.widget.itemDecoration.SpacesItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 客户界面
 */
public class CustomerFragment extends BaseFragment implements ICustomerView {
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.customer_recycler_view)
    RecyclerView mCustomerRv;
    @BindView(R.id.station_view)
    View mStationV;
    @BindView(R.id.all_customer)
    RadioButton mAllCustomerRb;
    private CustomerAdapter mCustomerAdapter;
    /**
     * Cleared on the first visible onHiddenChanged, so the initial load with its loading dialog
     * runs only once.
     */
    private boolean isFirstShow = true;
    /**
     * One-based page sent to the server; onRefresh resets it to 1, the load-more listener raises
     * it, and onGetCustomerSuccess clears the list only when it is 1.
     */
    private int page = 1;
    /**
     * Sent as the request size and compared with each returned page: fewer rows than this means
     * there is no further page.
     */
    private final int pageSize = 10;
    private ICustomerPresenter mPresenter;
    /**
     * Current filter values; starts empty, is replaced wholesale by the event subscriber, and is
     * read both when building a request and when posting the filter event.
     */
    private CustomerConditions customerConditions = new CustomerConditions();
    /**
     * Holds the most recent loan confirmation dialog so its buttons can dismiss it.
     */
    private ApplicationDialog mLoanDialog;
    /** 0全部客户  20审核中 21已退单 */
    private int orderStatus = 0;

    @Override
    protected View setContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_customer, container, false);
    }

    @Override
    protected void initView() {
        // On KITKAT and later the placeholder view is given the status bar height; on older
        // versions it is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            LinearLayout.LayoutParams statusBarParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.getNotificationHeight());
            mStationV.setLayoutParams(statusBarParams);
            mStationV.setVisibility(View.VISIBLE);
        } else {
            mStationV.setVisibility(View.GONE);
        }

        mRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        //下拉刷新
        mRefreshLayout.setOnRefreshListener(this::onRefresh);
        mCustomerRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mCustomerAdapter = new CustomerAdapter(getActivity());
        // The row is read from the adapter's live data list, so the position must still match that
        // list.
        mCustomerAdapter.setOnItemClickListener((position, view) -> {
            startActivity(CustomerDetailActivity.class, CustomerDetailActivity.setBundle(mCustomerAdapter.getData().get(position).getId()));
        });
        // The page is advanced before the request, so onGetCustomerSuccess sees a page above 1 and
        // appends instead of replacing.
        mCustomerAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            selectCustomer();
        });

        mCustomerAdapter.setOnOperateClickListener(new CustomerAdapter.OnOperateClickListener() {
            @Override
            public void onContactClick(int position) {
                // A null or empty mobile number shows an error instead of opening the call dialog.
                if (TextUtils.isEmpty(mCustomerAdapter.getData().get(position).getMobile())) {
                    showError("电话信息为空");
                    return;
                }
                CallPhoneDialog.buildCallPhoneDialog(getActivity(), mCustomerAdapter.getData().get(position).getMobile());
            }

            @Override
            public void onReturnOrder(int position) {
                // Rows with is_lend equal to 1 are refused; for any other value the detail screen
                // is opened with the row id.
                if (mCustomerAdapter.getData().get(position).getIs_lend() == 1) {
                    showError("已放款不能退单");
                    return;
                }
                startActivity(CustomerDetailActivity.class, CustomerDetailActivity.setBundle(mCustomerAdapter.getData().get(position).getId()));
            }

            @Override
            public void onLoanSuccess(int position) {
                // Only asks for confirmation here; the request itself is sent from the dialog's
                // confirm button.
                buildLoanDialog(mCustomerAdapter.getData().get(position));
            }
        });
        mCustomerRv.setAdapter(mCustomerAdapter);
        mCustomerRv.addItemDecoration(new SpacesItemDecoration.Builder(getActivity())
                .color(Color.TRANSPARENT)
                .thickness((int) DisplayUtil.dp2px(10f))
                .build());
        // Matches the checked tab to the initial orderStatus of 0.
        mAllCustomerRb.setChecked(true);
    }

    @Override
    protected void initData() {
        // Both subscribers are sticky, so an event posted earlier is delivered as soon as this
        // registration happens; they reload through the presenter, so it is created first.
        mPresenter = new CustomerPresenterImpl(this);
        EventBus.getDefault().register(this);
    }

    /**
     * 页面点击事件
     */
    @OnClick({R.id.screen, R.id.all_customer, R.id.under_verify_customer, R.id.returned_customer})
    public void onClick(View view) {
        // Each tab sets orderStatus and reloads from page 1; clicking the tab already selected
        // returns early, so no duplicate request is sent.
        switch (view.getId()) {
            case R.id.all_customer:
                if (orderStatus == 0) return;
                orderStatus = 0;
                onRefresh();
                break;
            case R.id.under_verify_customer:
                if (orderStatus == 20) return;
                orderStatus = 20;
                onRefresh();
                break;
            case R.id.returned_customer:
                if (orderStatus == 21) return;
                orderStatus = 21;
                onRefresh();
                break;
            case R.id.screen:
                // Copies the five current filter values into a new event and posts it; the list is
                // not reloaded here.
                CustomerOpenDrawerLayout customerOpenDrawerLayout = new CustomerOpenDrawerLayout();
                customerOpenDrawerLayout.setAmountScope(customerConditions.getAmountScope());
                customerOpenDrawerLayout.setAgeScope(customerConditions.getAgeScope());
                customerOpenDrawerLayout.setCustomerQualifications(customerConditions.getCustomerQualifications());
                customerOpenDrawerLayout.setStatus(customerConditions.getStatus());
                customerOpenDrawerLayout.setRushTime(customerConditions.getRushTime());
                EventBus.getDefault().post(customerOpenDrawerLayout);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before the superclass teardown stops bus events from reaching this
        // fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 首次显示时加载客户数据
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the first change to visible loads data, showing the loading dialog that
        // hiddenDialog later closes.
        if (!hidden) {
            if (isFirstShow) {
                isFirstShow = false;
                showDialog();
                selectCustomer();
            }
        }
    }

    @Override
    public void hiddenDialog() {
        super.hiddenDialog();
        // Also stops the pull-to-refresh spinner, so every path that closes the loading dialog
        // ends a refresh as well.
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onGetCustomerSuccess(List<Customer> list) {
        // A first page replaces the old rows; later pages are appended.
        if (page == 1) {
            mCustomerAdapter.getData().clear();
        }
        int dataSize = 0;
        if (list != null) {
            dataSize = list.size();
            mCustomerAdapter.addData(list);
        }
        // Example: with pageSize 10, a response of 7 rows, or a null list counted as 0, ends
        // paging through loadMoreEnd(false); exactly 10 rows keeps load-more enabled, so a last
        // page of exactly 10 is followed by one more request that returns fewer.
        if (dataSize < pageSize) {
            mCustomerAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            mCustomerAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // The no-customers empty view is set after every result, whether the page was replaced or
        // appended.
        showEmptyView(mCustomerAdapter,0, "暂无客户数据。", null, null, null);
        mCustomerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCustomerLoanSuccess() {
        // The reload closes the loading dialog the lend request left open and shows the row as
        // disbursed.
        onRefresh();
    }

    /**
     * Resetting to page 1 makes the response replace the list instead of extending it.
     */
    private void onRefresh() {
        page = 1;
        selectCustomer();
    }

    /**
     * 搜索客户信息，进行下拉、上拉访问
     */
    private void selectCustomer() {
        // When logged out no request is made: the loading dialog and spinner are closed and the
        // empty view offers a login button instead.
        if (!UserUtil.isLogin()) {
            hiddenDialog();
            showEmptyView(mCustomerAdapter, 0, "请登录后查看客户数据。", null, "立即登录", view -> startActivity(LoginActivity.class));
            return;
        }
        // page, size and order_status are always sent; each filter is added only when set, with an
        // empty string or -1 meaning unset. Example: page 2 on the order status 20 tab with only
        // an age filter sends page=2, size=10, order_status=20 and age.
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("size", String.valueOf(pageSize));
        map.put("order_status", String.valueOf(orderStatus));
        if (!TextUtils.isEmpty(customerConditions.getAmountScope())) {
            map.put("amount", customerConditions.getAmountScope());
        }
        if (!TextUtils.isEmpty(customerConditions.getAgeScope())) {
            map.put("age", customerConditions.getAgeScope());
        }
        if (!TextUtils.isEmpty(customerConditions.getCustomerQualifications())) {
            map.put("resource", customerConditions.getCustomerQualifications());
        }
        if (customerConditions.getStatus() != -1) {
            map.put("status", String.valueOf(customerConditions.getStatus()));
        }
        if (customerConditions.getRushTime() != -1) {
            map.put("rush_time", String.valueOf(customerConditions.getRushTime()));
        }
        mPresenter.selectCustomer(map);
    }

    /**
     * Sends only the order id; the presenter reports success through onCustomerLoanSuccess, which
     * reloads the list.
     */
    private void customerLoan(int orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("order_id", String.valueOf(orderId));
        mPresenter.customerLoan(map);
    }

    /**
     * Builds a non-cancelable dialog naming the customer; cancel only dismisses it, while confirm
     * dismisses it and then sends the loan request with that customer's id.
     */
    public void buildLoanDialog(Customer data) {
        View dialogView = LayoutInflater.from(getActivity())
                .inflate(R.layout.dialog_view_no_title_tip, null);
        TextView tipTv = dialogView.findViewById(R.id.tip_text);
        TextView ignoreTv = dialogView.findViewById(R.id.ignore);
        TextView confirmTv = dialogView.findViewById(R.id.confirm);
        tipTv.setText("确定放款给" + data.getNickname() + "?");
        ignoreTv.setText("取消");
        confirmTv.setText("确定");
        ignoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLoanDialog != null && mLoanDialog.isShowing()) {
                    mLoanDialog.dismiss();
                }
            }
        });
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLoanDialog != null && mLoanDialog.isShowing()) {
                    mLoanDialog.dismiss();
                }
                customerLoan(data.getId());
            }
        });
        mLoanDialog = new ApplicationDialog.Builder(getActivity(), R.style.UnbundledAccountTipDialog)
                .setContentView(dialogView)
                .setWidthAndHeight((int) DisplayUtil.dp2px(260f), WindowManager.LayoutParams.WRAP_CONTENT)
                .setCancelAble(false)
                .show();
    }

    /**
     * 事件监听界面筛选
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void event(CustomerConditions customerConditions) {
        // Replaces the whole filter object rather than single fields, then reloads from page 1.
        this.customerConditions = customerConditions;
        onRefresh();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshOrder(String value) {
        // Any other string posted on the bus is ignored here.
        if (TextUtils.equals(value, "event_refresh_userinfo")) {
            onRefresh();
        }
    }
}
