/*
 * Shows the home screen: an auto-playing banner, a row of tabs and a paged list of orders, with a
 * city label and a verification tip above them. Control runs from initData, which creates the
 * presenter, registers for events and asks for banners; onGetHomeBannerSuccess stores the banner
 * info and then asks for the tab list; onGetNavigationBarDataSuccess takes the first tab's type
 * and calls refreshLoadList. refreshLoadList either shows a login or verification header or resets
 * the page and requests orders through selectLoanList, and onGetLoanListSuccess fills the adapter.
 * Every order request reads the shared fields page, type, cityName and homeConditions, and
 * choosing a city, receiving filters or switching tabs changes them and runs refreshLoadList
 * again.
 */
package com.mx.zalderio.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.foin.base.dialog.ApplicationDialog;
import com.foin.base.utils.DisplayUtil;
import com.foin.base.widget.CustomSwipeRefreshLayout;
import com.foin.bgabanner.BGABanner;
import com.foin.imagepreview.ImagePreviewAndEditActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mx.zalderio.R;
import com.mx.zalderio.activity.adapter.HomeSnatchOrderAdapter;
import com.mx.zalderio.activity.iview.IHomeView;
import com.mx.zalderio.base.BaseFragment;
import com.mx.zalderio.bean.City;
import com.mx.zalderio.bean.DialogInfo;
import com.mx.zalderio.bean.HomeBanner;
import com.mx.zalderio.bean.HomeBannerInfo;
import com.mx.zalderio.bean.HomeConditions;
import com.mx.zalderio.bean.HomeOpenDrawerLayout;
import com.mx.zalderio.bean.LoadList;
import com.mx.zalderio.bean.OrderNavListInfo;
import com.mx.zalderio.constant.Constant;
import com.mx.zalderio.databinding.HomeNotVerifyTipViewBinding;
import com.mx.zalderio.presenter.IHomePresenter;
import com.mx.zalderio.presenter.impl.HomePresenterImpl;
import com.mx.zalderio.utils.SPreferencesUtil;
import com.mx.zalderio.utils.UserUtil;
import com.mx.zalderio.widget.itemDecoration.SpacesItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment implements IHomeView {
    /**
     * Passed when the province picker is opened, so onActivityResult can tell that result apart
     * and read the chosen city.
     */
    private final static int REQUEST_CODE_CHOOSE_CITY = 17;

    @BindView(R.id.station_view)
    View mStationV;
    @BindView(R.id.city_name)
    TextView mCityNameTv;
    @BindView(R.id.verify_status_tip)
    View mVerifyStatusTipV;
    @BindView(R.id.refresh_layout)
    CustomSwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.home_banner)
    BGABanner mHomeBanner;
    @BindView(R.id.tableLayout)
    TabLayout mTabLayout;
    @BindView(R.id.snatch_order_recycler_view)
    RecyclerView mSnatchOrderRv;

    private HomeSnatchOrderAdapter mSnatchOrderAdapter;
    private ApplicationDialog mBannerDialog;

    private ArrayList<HomeBanner> mBannerImageList;

    private IHomePresenter mPresenter;

    /**
     * Replaced as a whole when a HomeConditions event arrives; selectLoanList adds only its
     * non-empty scopes to each request.
     */
    private HomeConditions homeConditions = new HomeConditions();//搜索条件

    private HomeNotVerifyTipViewBinding verifyBinding;
    /**
     * Last banner response; it stays null until the first success, and while it is null the city
     * and filter buttons do nothing for a logged-in user.
     */
    private HomeBannerInfo mHomeBannerInfo;

    /**
     * Order type sent with each request: 0 until tabs load, then the first tab's type, then the
     * selected tab's type.
     */
    private int type = 0;

    @Override
    protected View setContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    /**
     * One-based page of the next request; load-more increments it and refreshLoadList resets it to
     * 1. A response shorter than pageSize ends load-more.
     */
    private int page = 1;
    private final int pageSize = 10;
    /**
     * City sent with each request; it stays empty when neither a saved nor a current city is
     * known, while the label shows a placeholder.
     */
    private String cityName = "";

    @Override
    protected void initView() {
        // On KitKat and later a spacer is sized to the status bar height so the content starts
        // below the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.getNotificationHeight());
            mStationV.setLayoutParams(params);
            mStationV.setVisibility(View.VISIBLE);
        } else {
            mStationV.setVisibility(View.GONE);
        }

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mHomeBanner.getLayoutParams();
        // The banner height is the screen width divided by 2.2, so a 1080 px wide screen gives
        // (int) 490.9 = 490 px.
        layoutParams.height = (int) (DisplayUtil.getDisplayMetrics(getActivity()).widthPixels / 2.2);
        mHomeBanner.setLayoutParams(layoutParams);

        mRefreshLayout.setProgressViewOffset(true, -20, 100);
        mRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Pulling to refresh reloads the first page of orders; it does not reload the banners.
        mRefreshLayout.setOnRefreshListener(this::refreshLoadList);
        mBannerImageList = new ArrayList<>();
        // Each image is loaded from a fixed base address followed by the item's pic path and
        // stretched to fill the view.
        mHomeBanner.setAdapter((BGABanner.Adapter<ImageView, HomeBanner>) (banner, image, model, position) -> {
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(HomeFragment.this)
                    .load("http://files.example/static/" + model.getPic())
                    .apply(RequestOptions.placeholderOf(R.color.textColor999))
                    .into(image);
        });
        // Banner types: 1 image preview, 2 verification entry, 3 in-app web page, 4 external browser
        mHomeBanner.setDelegate((banner, itemView, model, position) -> {
            // The position indexes mBannerImageList, the same list passed to setData, so clicks
            // match the shown item.
            HomeBanner bannerItem = mBannerImageList.get(position);
            switch (bannerItem.getType()) {
                case 1:
                    ArrayList<String> list = new ArrayList<>();
                    list.add("http://files.example/static/" + mBannerImageList.get(position).getPic());
                    startActivity(ImagePreviewAndEditActivity.class,
                            ImagePreviewAndEditActivity.setBundle(2, list, 0));
                    break;

                case 2:
                    // Type 2 acts only when link_url is "auth": a saved verify status of 1, 2 or 3
                    // opens the info screen, and any other value opens ID card verification.
                    if (TextUtils.equals("auth", bannerItem.getLink_url())) {

                        int verifyStatus = SPreferencesUtil.getInstance().getVerifyStatus();
                        if (verifyStatus == 1
                                || verifyStatus == 2
                                || verifyStatus == 3) {
                            startActivity(VerifyInfoActivity.class);
                        } else {
                            startActivity(IDCardVerifyActivity.class);
                        }
                    }
                    break;

                case 3:
                    if (!TextUtils.isEmpty(bannerItem.getLink_url())) {
                        WebViewActivity.goIntent(getActivity(), mBannerImageList.get(position).getTitle(), mBannerImageList.get(position).getLink_url(), true);
                    }
                    break;

                case 4:
                    if (!TextUtils.isEmpty(bannerItem.getLink_url())) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(bannerItem.getLink_url()));
                        startActivity(intent);
                    }
                    break;
            }
        });

        mSnatchOrderRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSnatchOrderAdapter = new HomeSnatchOrderAdapter();
        // The snatch button logs an analytics event and opens the detail with the extra true flag,
        // while a plain item tap opens it without that flag.
        mSnatchOrderAdapter.setOnSnatchOrderClickListener(position -> {
            MobclickAgent.onEvent(getActivity(), "snatch_order");
            OrderDetailActivity.goIntent(getActivity(), mSnatchOrderAdapter.getData().get(position).getId(), true);
        });
        mSnatchOrderAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderDetailActivity.goIntent(getActivity(), mSnatchOrderAdapter.getData().get(position).getId());
        });
        // Because page is no longer 1 after this increment, onGetLoanListSuccess appends the
        // response instead of replacing the list.
        mSnatchOrderAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            selectLoanList();
        });
        mSnatchOrderRv.setAdapter(mSnatchOrderAdapter);
        mSnatchOrderRv.addItemDecoration(new SpacesItemDecoration.Builder(getActivity())
                .color(Color.parseColor("#eeeeee"))
                .thickness(2)
                .build());
        // Refresh is allowed only when the app bar is fully expanded (offset 0); once it collapses
        // the offset goes negative and the swipe is left to scrolling.
        mAppBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            mRefreshLayout.setEnabled(verticalOffset >= 0);
        });

        // The city comes from the saved verify city first, then Constant.currentCity, and
        // otherwise falls back to the placeholder label with an empty request value.
        if (!TextUtils.isEmpty(SPreferencesUtil.getInstance().getVerifyCity())) {
            mCityNameTv.setText(SPreferencesUtil.getInstance().getVerifyCity());
            cityName = SPreferencesUtil.getInstance().getVerifyCity();
        } else {
            if (!TextUtils.isEmpty(Constant.currentCity)) {
                mCityNameTv.setText(Constant.currentCity);
                cityName = Constant.currentCity;
            } else {
                mCityNameTv.setText("未知");
                cityName = "";
            }
        }

        uiRefresh();
    }

    @Override
    protected void initData() {
        // Sticky events reach the subscribers during register, and they load through the presenter.
        mPresenter = new HomePresenterImpl(this);
        EventBus.getDefault().register(this);
        mPresenter.selectHomeBanner();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chosen city updates the label and the request city and is saved as the verify city,
        // and then page 1 reloads behind a progress dialog.
        if (requestCode == REQUEST_CODE_CHOOSE_CITY && resultCode == Activity.RESULT_OK && data != null) {
            City city = (City) data.getSerializableExtra(CityActivity.EXTRA_SELECT_CITY);
            mCityNameTv.setText(city.getName());
            cityName = city.getName();
            SPreferencesUtil.getInstance().setVerifyCity(cityName);
            showDialog();
            refreshLoadList();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Auto-play stops while the fragment is paused and starts again in onResume.
        mHomeBanner.stopAutoPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        mHomeBanner.startAutoPlay();
    }

    @Override
    public void onDestroy() {
        // Matches the register call in initData, so sticky events stop reaching a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick({R.id.address_view, R.id.screen, R.id.verify_status_tip_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.address_view:
                if (UserUtil.isLogin()) {
                    if (mHomeBannerInfo != null) {
                        // For a logged-in user the picker opens only once banner info has loaded,
                        // and only if h5_order and api_order are not both the string "true"; h5
                        // "true" with api "false" still opens it.
                        if (!(TextUtils.equals("true", mHomeBannerInfo.getH5_order()) && TextUtils.equals("true", mHomeBannerInfo.getApi_order()))) {
                            startActivity(ProvinceActivity.class, REQUEST_CODE_CHOOSE_CITY);
                        }
                    }
                } else {
                    showError("请登录");
                    startActivity(LoginActivity.class);
                }
                break;

            case R.id.screen:
                if (UserUtil.isLogin()) {
                    if (mHomeBannerInfo != null) {
                        if (!(TextUtils.equals("true", mHomeBannerInfo.getH5_order()) && TextUtils.equals("true", mHomeBannerInfo.getApi_order()))) {
                            // The filter panel is requested by posting the current scopes; new
                            // filters come back to this fragment as a HomeConditions event.
                            HomeOpenDrawerLayout event = new HomeOpenDrawerLayout();
                            event.setAmountScope(homeConditions.getAmountScope());
                            event.setAgeScope(homeConditions.getAgeScope());
                            event.setCustomerQualifications(homeConditions.getCustomerQualifications());
                            EventBus.getDefault().post(event);
                        }
                    }
                } else {
                    showError("请登录");
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.verify_status_tip_close:
                mVerifyStatusTipV.setVisibility(View.GONE);
                break;

        }
    }


    @Override
    public void hiddenDialog() {
        super.hiddenDialog();
        // Also stops the pull-to-refresh spinner; the null check covers calls made after unbind
        // has cleared the view fields.
        if (mRefreshLayout != null)
            mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onGetHomeBannerSuccess(HomeBannerInfo result) {
        if (result != null) {
            mHomeBannerInfo = result;
            mBannerImageList.clear();
            if (mHomeBannerInfo.getList() != null) {
                mBannerImageList.addAll(mHomeBannerInfo.getList());
            }
            mHomeBanner.setData(mBannerImageList, null);

            if (mHomeBannerInfo.getAdinfo() != null && !TextUtils.isEmpty(mHomeBannerInfo.getAdinfo().getPic())) {
                buildBannerDialog(mHomeBannerInfo.getAdinfo());
            }
        }
        // After a null result the previous list is kept, so visibility follows the old banners.
        if (mBannerImageList.size() == 0) {
            mHomeBanner.setVisibility(View.GONE);
        } else {
            mHomeBanner.setVisibility(View.VISIBLE);
        }
        // The tab list is requested after every banner response, including a null one.
        mPresenter.getOrderNavList();
    }

    @Override
    public void onGetNavigationBarDataSuccess(List<OrderNavListInfo.DataBean> data) {
        // Tabs are rebuilt on each call; with no data they are hidden and type keeps its previous
        // value.
        mTabLayout.removeAllTabs();
        if (data != null && data.size() > 0) {
            mTabLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < data.size(); i++) {
                mTabLayout.addTab(mTabLayout.newTab().setText(data.get(i).getTitle()));
            }

            type = data.get(0).getType();
        } else {
            mTabLayout.setVisibility(View.GONE);
        }
        // The listener is attached only after the tabs are added, so adding them does not fire it;
        // the first page is loaded directly here instead.
        refreshLoadList();
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab's index is looked up in the data list captured from this call.
                type = data.get(mTabLayout.getSelectedTabPosition()).getType();
                refreshLoadList();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onGetLoanListSuccess(LoadList result) {
        // Page 1 replaces the current items, and later pages append to them.
        if (page == 1) {
            mSnatchOrderAdapter.getData().clear();
        }
        int mItemSize = 0;
        if (result != null && result.getList() != null) {
            mItemSize = result.getList().size();
            mSnatchOrderAdapter.addData(result.getList());
        }
        // With pageSize 10, a response of 10 items leaves load-more active, while 7 or 0 items, or
        // a null list, ends it.
        if (mItemSize < pageSize) {
            //如果不够一页,显示没有更多数据布局
            mSnatchOrderAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            mSnatchOrderAdapter.getLoadMoreModule().loadMoreComplete();
        }

        showEmptyView(mSnatchOrderAdapter, 0, "暂无可用订单。", null, null, null);
        mSnatchOrderAdapter.notifyDataSetChanged();
    }

    private void uiRefresh() {
        // The tip is shown only while the saved verify status is 0.
        if (SPreferencesUtil.getInstance().getVerifyStatus() == 0) {
            mVerifyStatusTipV.setVisibility(View.VISIBLE);
        } else {
            mVerifyStatusTipV.setVisibility(View.GONE);
        }
    }

    private void refreshLoadList() {
        // When logged out no request is sent, so hiddenDialog ends any spinner; a header with a
        // login button and no tip text is set instead.
        if (!UserUtil.isLogin()) {
            hiddenDialog();
            verifyBinding = HomeNotVerifyTipViewBinding.inflate(getLayoutInflater(), mSnatchOrderRv, false);
            if (mSnatchOrderAdapter.getHeaderLayout() != null
                    && mSnatchOrderAdapter.getHeaderLayout() == verifyBinding.getRoot()) {
                mSnatchOrderAdapter.removeHeaderView(verifyBinding.getRoot());
            }
            verifyBinding.goVerify.setText("立即登录");
            verifyBinding.goVerify.setOnClickListener(view -> startActivity(LoginActivity.class));
            verifyBinding.verityTip.setVisibility(View.GONE);
            mSnatchOrderAdapter.setHeaderView(verifyBinding.getRoot());
        } else {
            // Orders load only for verify status 1; any other status shows the verification
            // header.
            if (SPreferencesUtil.getInstance().getVerifyStatus() == 1) {
                // page is reset so the response replaces the list instead of appending. A login or
                // verify prompt shown before goes.
                mSnatchOrderAdapter.removeAllHeaderView();
                page = 1;
                selectLoanList();
            } else {
                hiddenDialog();
                verifyBinding = HomeNotVerifyTipViewBinding.inflate(getLayoutInflater(), mSnatchOrderRv, false);
                if (mSnatchOrderAdapter.getHeaderLayout() != null
                        && mSnatchOrderAdapter.getHeaderLayout() == verifyBinding.getRoot()) {
                    mSnatchOrderAdapter.removeHeaderView(verifyBinding.getRoot());
                }
                verifyBinding.goVerify.setOnClickListener(view -> startActivity(IDCardVerifyActivity.class));
                mSnatchOrderAdapter.setHeaderView(verifyBinding.getRoot());
            }
        }
    }

    private void selectLoanList() {
        // page, size, type and city are always sent; amount, age and resource are sent only when
        // their scope is non-empty.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page", String.valueOf(page));
        hashMap.put("size", String.valueOf(pageSize));
        hashMap.put("type", String.valueOf(type));
        hashMap.put("city", cityName);
        if (!TextUtils.isEmpty(homeConditions.getAmountScope())) {
            hashMap.put("amount", homeConditions.getAmountScope());
        }
        if (!TextUtils.isEmpty(homeConditions.getAgeScope())) {
            hashMap.put("age", homeConditions.getAgeScope());

        }

        if (!TextUtils.isEmpty(homeConditions.getCustomerQualifications())) {
            hashMap.put("resource", homeConditions.getCustomerQualifications());

        }

        mPresenter.selectLoanList(hashMap);
    }

    private void buildBannerDialog(final DialogInfo info) {
        // Builds and shows a popup for the ad info; tapping the image closes it and then handles
        // types 3 (in-app web page) and 4 (browser) as the banner does, and any other type only
        // closes it.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_view_home_banner, null);
        ImageView image = view.findViewById(R.id.image);
        Glide.with(this)
                .load("http://files.example/static/" + info.getPic())
                .into(image);
        image.setOnClickListener(v -> {
            if (mBannerDialog != null && mBannerDialog.isShowing()) {
                mBannerDialog.dismiss();
            }
            switch (info.getType()) {
                case 3:
                    if (!TextUtils.isEmpty(info.getLink_url())) {
                        WebViewActivity.goIntent(getActivity(), info.getTitle(), info.getLink_url(), true);
                    }
                    break;

                case 4:
                    if (!TextUtils.isEmpty(info.getLink_url())) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(info.getLink_url()));
                        startActivity(intent);
                    }
                    break;
            }
        });

        View close = view.findViewById(R.id.close);
        close.setOnClickListener(v -> {
            if (mBannerDialog != null && mBannerDialog.isShowing()) {
                mBannerDialog.dismiss();
            }
        });
        // The dialog width is the screen width minus 100 px, so 1080 gives 980; it can be
        // cancelled.
        mBannerDialog = new ApplicationDialog.Builder(getActivity(), R.style.UnbundledAccountTipDialog)
                .setContentView(view)
                .setWidthAndHeight(DisplayUtil.getDisplayMetrics(getActivity()).widthPixels - 100,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelAble(true)
                .show();
    }


    /**
     * Sticky delivery means an event posted before register still arrives during register;
     * "event_refresh_userinfo" updates the tip here, and refreshOrder reloads the list for the
     * same string.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void event(String event) {

        if ("event_refresh_userinfo".equals(event)) {
            uiRefresh();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void event(HomeConditions event) {
        // A new filter set replaces the old one, and the first page reloads with it.
        homeConditions = event;
        showDialog();
        refreshLoadList();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshOrder(String event) {
        // Shares the same trigger string as event(String), so both run for one post.
        if (event.equals("event_refresh_userinfo")) {
            showDialog();
            refreshLoadList();
        }
    }

}
