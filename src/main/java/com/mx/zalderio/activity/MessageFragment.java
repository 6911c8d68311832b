/*
 * Paged message list with two tabs, chosen by the type field (0 for orders, 1 for notices).
 * onRefresh resets the page to 1, and selectMessage either asks the presenter for the current page
 * or shows a sign-in prompt when logged out. Load-more raises the page and requests again;
 * onGetMessageSuccess clears the list on page 1, appends the rows and decides whether more pages
 * remain. Tapping a row may open a web page or an order detail, then readMessage marks it read and
 * onReadMessageSuccess updates that row. Both success callbacks post the same string event on the
 * default EventBus.
 */
package com.mx.zalderio.activity;

import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.foin.base.utils.DisplayUtil;
import com.mx.zalderio.R;
import com.mx.zalderio.activity.adapter.MessageAdapter;
import com.mx.zalderio.activity.iview.IMessageView;
import com.mx.zalderio.base.BaseFragment;
import com.mx.zalderio.bean.KdcrMessage;
import com.mx.zalderio.presenter.IMessagePresenter;
import com.mx.zalderio.presenter.impl.MessagePresenterImpl;
import com.mx.zalderio.utils.SPreferencesUtil;
import com.mx.zalderio.utils.UserUtil;
import com.mx.zalderio.widget.itemDecoration.SpacesItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageFragment extends BaseFragment implements IMessageView {
    @BindView(R.id.station_view)
    View mStationV;
    @BindView(R.id.notice_radio_button)
    RadioButton mNoticeRb;
    @BindView(R.id.order_radio_button)
    RadioButton mOrderRb;
    @BindView(R.id.message_recycler_view)
    RecyclerView mMessageRv;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    private IMessagePresenter mPresenter;
    private MessageAdapter mMessageAdapter;

    //0:订单,1:通知
    private int type = 0;
    /**
     * Pages are numbered from 1: onRefresh sets this to 1 and each load-more adds 1 before the
     * request.
     */
    private int page = 1;
    /**
     * Sent as the request size and also used as the threshold for knowing the last page has
     * arrived.
     */
    private final int pageSize = 15;


    @Override
    protected View setContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_messsage, container, false);
    }

    @Override
    protected void initView() {
        // On KitKat and later the spacer view takes the status bar height; on older versions it is
        // hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            LinearLayout.LayoutParams stationLayoutParams =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.getNotificationHeight());
            mStationV.setLayoutParams(stationLayoutParams);
            mStationV.setVisibility(View.VISIBLE);

        } else {
            mStationV.setVisibility(View.GONE);
        }

        mMessageRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mMessageAdapter = new MessageAdapter();
        // Only type-0 rows with an action navigate: action_data is parsed as JSON, "h5_detail"
        // opens its url with the stored token appended, and "good_detail" opens
        // OrderDetailActivity with good_id. An empty url or good_id does nothing, and a
        // JSONException is only logged. The read request is sent after any of these outcomes.
        mMessageAdapter.setOnItemClickListener((adapter, view, position) -> {
            KdcrMessage kdcrMessage = mMessageAdapter.getData().get(position);
            if (kdcrMessage.getType() == 0) {
                if (!TextUtils.isEmpty(kdcrMessage.getAction())) {
                    try {
                        JSONObject jsonObject = new JSONObject(kdcrMessage.getAction_data());
                        switch (kdcrMessage.getAction()) {
                            case "h5_detail":
                                if (!TextUtils.isEmpty(jsonObject.optString("url"))) {
                                    WebViewActivity.goIntent(getActivity(),
                                            kdcrMessage.getTitle(),
                                            jsonObject.optString("url") + SPreferencesUtil.getInstance().getToken(),
                                            true);
                                }
                                break;
                            case "good_detail":
                                if (!TextUtils.isEmpty(jsonObject.optString("good_id"))) {
                                    OrderDetailActivity.goIntent(getActivity(), jsonObject.optString("good_id"));
                                }
                                break;
                            default:
                                break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            //点击后,设置为已读
            readMessage(mMessageAdapter.getData().get(position).getId(), position);
        });
        mMessageRv.setAdapter(mMessageAdapter);
        mMessageRv.addItemDecoration(new SpacesItemDecoration.Builder(getActivity())
                .color(Color.TRANSPARENT)
                .thickness((int) DisplayUtil.dp2px(12))
                .lastLineVisible(true)
                .build());
        mRefreshLayout.setOnRefreshListener(this::onRefresh);
        // The page goes up before the request, so a load-more after page 1 asks for page 2.
        mMessageAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            selectMessage();
        });
        // The order tab is checked to match type's starting value of 0.
        mOrderRb.setChecked(true);
    }

    @Override
    protected void initData() {
        mPresenter = new MessagePresenterImpl(this);
        // The presenter must exist before onRefresh, because selectMessage calls it.
        onRefresh();
    }

    @OnClick({R.id.menu_text, R.id.notice_radio_button, R.id.order_radio_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.notice_radio_button:
                // Tapping the tab that is already active returns early, so the list is not
                // reloaded.
                if (type == 1) return;
                type = 1;
                onRefresh();
                break;
            case R.id.order_radio_button:
                if (type == 0) return;
                type = 0;
                onRefresh();
                break;
            case R.id.menu_text:
                // The coupon centre needs a session: a logged-out user sees the message and is
                // sent to LoginActivity, and the URL is not opened.
                if (!UserUtil.isLogin()) {
                    showError("请登录");
                    startActivity(LoginActivity.class);
                    return;
                }
                String url = "https://mm.service.example/invite/couponCenter.html?token=" +
                        SPreferencesUtil.getInstance().getToken();
                WebViewActivity.goIntent(getActivity(), "领券中心", url);
                break;
            default:
                break;
        }
    }

    @Override
    public void hiddenDialog() {
        super.hiddenDialog();

        // Also stops the pull-to-refresh spinner; the null check covers calls made while the view
        // is not bound.
        if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onGetMessageSuccess(List<KdcrMessage> data) {
        EventBus.getDefault().post("event_refresh_message_unread_count");
        // Page 1 replaces the list, and later pages append to it.
        if (page == 1) {
            mMessageAdapter.getData().clear();
        }
        int size = 0;
        if (data != null) {
            size = data.size();
            mMessageAdapter.addData(data);
        }
        // A page shorter than pageSize ends paging: 7 rows or null calls loadMoreEnd(false), while
        // exactly 15 rows calls loadMoreComplete and allows another load.
        if (size < pageSize) {
            mMessageAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            mMessageAdapter.getLoadMoreModule().loadMoreComplete();
        }
        showEmptyView(mMessageAdapter, 0, "暂无消息数据。", null, null, null);
        mMessageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onReadMessageSuccess(int position) {
        EventBus.getDefault().post("event_refresh_message_unread_count");
        // Status 1 marks the row as read, and only that row is redrawn.
        mMessageAdapter.getData().get(position).setStatus(1);
        mMessageAdapter.notifyItemChanged(position);
    }

    private void onRefresh() {
        page = 1;
        selectMessage();
    }

    private void selectMessage() {
        // When logged out no request is made: the loading state is cleared and the empty view
        // offers a button that opens LoginActivity.
        if (!UserUtil.isLogin()) {
            hiddenDialog();
            showEmptyView(mMessageAdapter, 0, "请登录后查看消息数据。", null, "立即登录", view -> {
                startActivity(LoginActivity.class);
            });
            return;
        }
        // All values are sent as strings, with the tab type, the current page and pageSize.
        Map<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(type));
        map.put("page", String.valueOf(page));
        map.put("size", String.valueOf(pageSize));
        mPresenter.selectMessage(map);
    }

    private void readMessage(int messageId, int position) {
        // The adapter position passes through the presenter, so onReadMessageSuccess can update
        // the same row.
        Map<String, String> map = new HashMap<>();
        map.put("message_id", String.valueOf(messageId));
        mPresenter.readMessage(map, position);
    }
}
