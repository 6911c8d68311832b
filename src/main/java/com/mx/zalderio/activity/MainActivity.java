/*
 * Hosts the four main tabs behind a bottom bar, plus a right-side filter drawer shared by the home
 * and customer tabs. The tab fragments are found by tag or created, added once, and switched with
 * show and hide. The drawer opens only on a HomeOpenDrawerLayout or CustomerOpenDrawerLayout event
 * that carries the tab's current filters. fillDrawer loads those filters into the fields, and
 * confirm reads them back and posts HomeConditions or CustomerConditions depending on
 * isCustomerDrawer. For a logged-in user the presenter loads user info, the unread count and
 * update info, and the results come back through the IMainView callbacks. EventBus registration in
 * initData and unregistration in onDestroy bracket all event handling.
 */
package com.mx.zalderio.activity;

import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.foin.base.utils.DisplayUtil;
import com.king.app.updater.AppUpdater;
import com.mx.zalderio.R;
import com.mx.zalderio.activity.adapter.MainOptionAdapter;
import com.mx.zalderio.activity.iview.IMainView;
import com.mx.zalderio.base.BaseActivity;
import com.mx.zalderio.bean.AppUpdateInfo;
import com.mx.zalderio.bean.CustomerConditions;
import com.mx.zalderio.bean.CustomerOpenDrawerLayout;
import com.mx.zalderio.bean.HomeConditions;
import com.mx.zalderio.bean.HomeOpenDrawerLayout;
import com.mx.zalderio.bean.MainOption;
import com.mx.zalderio.bean.UnreadMessageCount;
import com.mx.zalderio.presenter.IMainPresenter;
import com.mx.zalderio.presenter.impl.MainPresenterImpl;
import com.mx.zalderio.utils.SPreferencesUtil;
import com.mx.zalderio.utils.UserUtil;
import com.mx.zalderio.widget.bottomNavi.BottomNavigationBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页：首页、客户、消息、我的四个tab，右侧抽屉为首页和客户列表的筛选条件
 */
public class MainActivity extends BaseActivity implements IMainView {

    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.bottom_navigation)
    BottomNavigationBar mBottomNavigationBar;
    @BindView(R.id.drawer_station_view)
    View mDrawerStationV;
    @BindView(R.id.amount_scope_lower)
    EditText mAmountScopeLowerEt;
    @BindView(R.id.amount_scope_higher)
    EditText mAmountScopeHigherEt;
    @BindView(R.id.age_scope_lower)
    EditText mAgeScopeLowerEt;
    @BindView(R.id.age_scope_higher)
    EditText mAgeScopeHigherEt;
    @BindView(R.id.customer_qualification_grid_view)
    GridView mCustomerQualityGv;
    @BindView(R.id.customer_state_text)
    TextView mCustomerStateTv;
    @BindView(R.id.customer_state_grid_view)
    GridView mCustomerStateGv;
    @BindView(R.id.snatch_time_text)
    TextView mSnatchTimeTv;
    @BindView(R.id.snatch_time_grid_view)
    GridView mSnatchTimeGv;

    private IMainPresenter mPresenter;

    /**
     * The index of each tag is the tab position used by newTabFragment, showTab and the bottom
     * bar; the order must match.
     */
    private static final String[] TAB_TAGS = {"home", "customer", "message", "mine"};

    private Fragment[] mFragments;
    /**
     * Index of the visible fragment; it starts at 0 to match the first transaction, which shows
     * only tab 0.
     */
    private int mCurrentTab = 0;

    /**
     * Qualification codes are the list position + 1, customer states (0 not disbursed, 1
     * disbursed) the position, snatch times (1 today, 2 last 7 days, 3 last 30 days) the position
     * + 1.
     */
    private List<MainOption> mCustomerQualityList;
    private List<MainOption> mCustomerStateList;
    private List<MainOption> mSnatchTimeList;
    private MainOptionAdapter mCustomerQualityAdapter;
    private MainOptionAdapter mCustomerStateAdapter;
    private MainOptionAdapter mSnatchTimeAdapter;

    /**
     * Whether the open drawer belongs to the customer tab; confirm posts CustomerConditions then,
     * HomeConditions otherwise.
     */
    private boolean isCustomerDrawer;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void initView() {
        // The spacer is given the notification bar height, so the drawer's content starts below
        // that bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.getNotificationHeight());
            mDrawerStationV.setLayoutParams(params);
            mDrawerStationV.setVisibility(View.VISIBLE);
        } else {
            mDrawerStationV.setVisibility(View.GONE);
        }
        // The drawer is only opened by the filter buttons of the home and customer tabs.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        mCustomerQualityList = new ArrayList<>();
        mCustomerQualityList.add(new MainOption(R.string.main_option_insurance_policy));
        mCustomerQualityList.add(new MainOption(R.string.main_option_house));
        mCustomerQualityList.add(new MainOption(R.string.main_option_car));
        mCustomerQualityList.add(new MainOption(R.string.main_option_social_insurance));
        mCustomerQualityList.add(new MainOption(R.string.main_option_housing_fund));
        mCustomerQualityList.add(new MainOption(R.string.main_option_weilidai));
        mCustomerQualityList.add(new MainOption(R.string.main_option_zhima));
        mCustomerQualityAdapter = new MainOptionAdapter(mCustomerQualityList);
        mCustomerQualityGv.setAdapter(mCustomerQualityAdapter);
        // Qualifications are multi-select: each tap flips only the tapped option.
        mCustomerQualityGv.setOnItemClickListener((parent, view, position, id) -> {
            MainOption option = mCustomerQualityList.get(position);
            option.setChecked(!option.isChecked());
            mCustomerQualityAdapter.notifyDataSetChanged();
        });

        mCustomerStateList = new ArrayList<>();
        mCustomerStateList.add(new MainOption(R.string.main_option_not_lend));
        mCustomerStateList.add(new MainOption(R.string.main_option_lend));
        mCustomerStateAdapter = new MainOptionAdapter(mCustomerStateList);
        mCustomerStateGv.setAdapter(mCustomerStateAdapter);
        // Customer state is single-select through singleCheck.
        mCustomerStateGv.setOnItemClickListener((parent, view, position, id) -> {
            singleCheck(mCustomerStateList, position);
            mCustomerStateAdapter.notifyDataSetChanged();
        });

        mSnatchTimeList = new ArrayList<>();
        mSnatchTimeList.add(new MainOption(R.string.main_option_today));
        mSnatchTimeList.add(new MainOption(R.string.main_option_last_7_days));
        mSnatchTimeList.add(new MainOption(R.string.main_option_last_30_days));
        mSnatchTimeAdapter = new MainOptionAdapter(mSnatchTimeList);
        mSnatchTimeGv.setAdapter(mSnatchTimeAdapter);
        mSnatchTimeGv.setOnItemClickListener((parent, view, position, id) -> {
            singleCheck(mSnatchTimeList, position);
            mSnatchTimeAdapter.notifyDataSetChanged();
        });

        // All four fragments are added once and switched with show/hide. Every one but the first
        // is added hidden, so CustomerFragment gets onHiddenChanged(false) when first shown. After
        // a recreation the restored fragments are reused instead of being added again.
        FragmentManager fragmentManager = getSupportFragmentManager();
        mFragments = new Fragment[TAB_TAGS.length];
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < TAB_TAGS.length; i++) {
            // After a recreation the restored fragment is found by its tag and reused.
            mFragments[i] = fragmentManager.findFragmentByTag(TAB_TAGS[i]);
            if (mFragments[i] == null) {
                mFragments[i] = newTabFragment(i);
                transaction.add(R.id.frame_layout, mFragments[i], TAB_TAGS[i]);
            }
            // Runs on recreation too, so tab 0 is shown again and mCurrentTab is 0 again.
            if (i == 0) {
                transaction.show(mFragments[i]);
            } else {
                transaction.hide(mFragments[i]);
            }
        }
        transaction.commit();
        // The listener is set before select(0). If that select reaches showTab, showTab returns at
        // once because mCurrentTab is already 0.
        mBottomNavigationBar.setOnTabSelectedListener(this::showTab);
        mBottomNavigationBar.select(0);
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        mPresenter = new MainPresenterImpl(this);
        // When not logged in, no request is made, so the unread badge and the update check stay
        // untouched.
        if (UserUtil.isLogin()) {
            Map<String, Object> params = new HashMap<>();
            params.put("user_id", SPreferencesUtil.getInstance().getUid());
            mPresenter.selectUserinfo(params);
            mPresenter.selectUnreadMessageCount();
            mPresenter.appUpdateCheck();
        }
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The drawer is locked, so it does not close on back by itself.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.END)) {
            mDrawerLayout.closeDrawer(GravityCompat.END);
            return;
        }
        super.onBackPressed();
    }

    @OnClick({R.id.reset, R.id.confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reset:
                // Reset only clears the drawer's fields and checks; nothing is posted and the
                // drawer stays open until confirm.
                mAmountScopeLowerEt.setText("");
                mAmountScopeHigherEt.setText("");
                mAgeScopeLowerEt.setText("");
                mAgeScopeHigherEt.setText("");
                uncheckAll(mCustomerQualityList);
                uncheckAll(mCustomerStateList);
                uncheckAll(mSnatchTimeList);
                mCustomerQualityAdapter.notifyDataSetChanged();
                mCustomerStateAdapter.notifyDataSetChanged();
                mSnatchTimeAdapter.notifyDataSetChanged();
                break;
            case R.id.confirm:
                mDrawerLayout.closeDrawer(GravityCompat.END);
                String amountScope = getScope(mAmountScopeLowerEt, mAmountScopeHigherEt);
                String ageScope = getScope(mAgeScopeLowerEt, mAgeScopeHigherEt);
                StringBuilder qualifications = new StringBuilder();
                // Checked positions become codes one higher: positions 0 and 2 give "1,3"; no
                // checks give an empty string.
                for (int i = 0; i < mCustomerQualityList.size(); i++) {
                    if (mCustomerQualityList.get(i).isChecked()) {
                        if (qualifications.length() > 0) {
                            qualifications.append(",");
                        }
                        qualifications.append(i + 1);
                    }
                }
                if (isCustomerDrawer) {
                    CustomerConditions conditions = new CustomerConditions();
                    conditions.setAmountScope(amountScope);
                    conditions.setAgeScope(ageScope);
                    conditions.setCustomerQualifications(qualifications.toString());
                    // No checked state gives -1; otherwise the position is sent as is, as listed
                    // on mCustomerQualityList.
                    int statePosition = getCheckedPosition(mCustomerStateList);
                    conditions.setStatus(statePosition);
                    int timePosition = getCheckedPosition(mSnatchTimeList);
                    // Rush time keeps -1 for none and otherwise adds one: the second option (last
                    // 7 days) gives 2.
                    conditions.setRushTime(timePosition == -1 ? -1 : timePosition + 1);
                    EventBus.getDefault().post(conditions);
                } else {
                    // The home drawer hides state and time, so HomeConditions carries only the
                    // scopes and qualifications.
                    HomeConditions conditions = new HomeConditions();
                    conditions.setAmountScope(amountScope);
                    conditions.setAgeScope(ageScope);
                    conditions.setCustomerQualifications(qualifications.toString());
                    EventBus.getDefault().post(conditions);
                }
                break;
        }
    }

    @Override
    public void onGetUpdateInfoSuccess(AppUpdateInfo appUpdateInfo) {
        // A dialog appears only when is_update is not 0. When force_update is not 0 the dialog
        // can't be cancelled, and its only button is 升级, so the user can't dismiss it without
        // starting the update.
        if (appUpdateInfo.getIs_update() != 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("应用升级");
            builder.setMessage(appUpdateInfo.getUpdate_description());
            builder.setCancelable(appUpdateInfo.getForce_update() == 0);
            builder.setPositiveButton("升级", (dialog, which) -> {
                dialog.dismiss();
                // AppUpdater is given the download address from the server's apk_url.
                new AppUpdater.Builder()
                        .setUrl(appUpdateInfo.getApk_url())
                        .build(this).start();
            });
            builder.create().show();
        }
    }

    @Override
    public void onGetUnreadMessageCountSuccess(UnreadMessageCount unreadMessageCount) {
        // A null result leaves the badge as it was.
        if (unreadMessageCount != null) {
            mBottomNavigationBar.setMessageCount(unreadMessageCount.getCount());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(HomeOpenDrawerLayout event) {
        // The state and time lists keep whatever checks they had, but confirm ignores them while
        // isCustomerDrawer is false.
        isCustomerDrawer = false;
        fillDrawer(event.getAmountScope(), event.getAgeScope(), event.getCustomerQualifications());
        mCustomerStateTv.setVisibility(View.GONE);
        mCustomerStateGv.setVisibility(View.GONE);
        mSnatchTimeTv.setVisibility(View.GONE);
        mSnatchTimeGv.setVisibility(View.GONE);
        mDrawerLayout.openDrawer(GravityCompat.END);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(CustomerOpenDrawerLayout event) {
        isCustomerDrawer = true;
        fillDrawer(event.getAmountScope(), event.getAgeScope(), event.getCustomerQualifications());
        uncheckAll(mCustomerStateList);
        // Status must be a valid list position; -1 or any other value leaves both state options
        // unchecked.
        if (event.getStatus() >= 0 && event.getStatus() < mCustomerStateList.size()) {
            mCustomerStateList.get(event.getStatus()).setChecked(true);
        }
        uncheckAll(mSnatchTimeList);
        // Rush time 1 to 3 checks the option at position 0 to 2; anything else leaves all
        // unchecked.
        if (event.getRushTime() >= 1 && event.getRushTime() <= mSnatchTimeList.size()) {
            mSnatchTimeList.get(event.getRushTime() - 1).setChecked(true);
        }
        mCustomerStateAdapter.notifyDataSetChanged();
        mSnatchTimeAdapter.notifyDataSetChanged();
        mCustomerStateTv.setVisibility(View.VISIBLE);
        mCustomerStateGv.setVisibility(View.VISIBLE);
        mSnatchTimeTv.setVisibility(View.VISIBLE);
        mSnatchTimeGv.setVisibility(View.VISIBLE);
        mDrawerLayout.openDrawer(GravityCompat.END);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(String event) {
        // Any other string event is ignored here.
        if (TextUtils.equals(event, "event_refresh_message_unread_count")) {
            mPresenter.selectUnreadMessageCount();
        }
    }

    private Fragment newTabFragment(int position) {
        // Position 0, and any position without its own case, gives HomeFragment.
        switch (position) {
            case 1:
                return new CustomerFragment();
            case 2:
                return new MessageFragment();
            case 3:
                return new MineFragment();
            default:
                return new HomeFragment();
        }
    }

    private void showTab(int position) {
        // Reselecting the visible tab sends no transaction.
        if (position == mCurrentTab) return;
        getSupportFragmentManager().beginTransaction()
                .hide(mFragments[mCurrentTab])
                .show(mFragments[position])
                .commit();
        mCurrentTab = position;
    }

    /**
     * Scopes come as "min,max", either side may be empty.
     */
    private void fillDrawer(String amountScope, String ageScope, String qualifications) {
        fillScope(amountScope, mAmountScopeLowerEt, mAmountScopeHigherEt);
        fillScope(ageScope, mAgeScopeLowerEt, mAgeScopeHigherEt);
        uncheckAll(mCustomerQualityList);
        if (!TextUtils.isEmpty(qualifications)) {
            // The codes are the ones confirm builds: positions + 1.
            for (String code : qualifications.split(",")) {
                mCustomerQualityList.get(Integer.parseInt(code) - 1).setChecked(true);
            }
        }
        mCustomerQualityAdapter.notifyDataSetChanged();
    }

    private void fillScope(String scope, EditText lowerEt, EditText higherEt) {
        // The -1 limit keeps empty parts: ",50" fills only the higher field with 50, "10," only
        // the lower with 10, and an empty scope clears both.
        String[] values = TextUtils.isEmpty(scope) ? new String[0] : scope.split(",", -1);
        lowerEt.setText(values.length > 0 ? values[0] : "");
        higherEt.setText(values.length > 1 ? values[1] : "");
    }

    /**
     * "min,max", or an empty string when both sides are empty.
     */
    private String getScope(EditText lowerEt, EditText higherEt) {
        String lower = lowerEt.getText().toString().trim();
        String higher = higherEt.getText().toString().trim();
        // A single side still gives a comma: lower "10" with empty higher returns "10,", the form
        // fillScope reads back.
        if (TextUtils.isEmpty(lower) && TextUtils.isEmpty(higher)) {
            return "";
        }
        return lower + "," + higher;
    }

    /**
     * A tap on the checked option unchecks it; any other tap checks only that option.
     */
    private void singleCheck(List<MainOption> list, int position) {
        // Example: with position 1 checked, a tap on 1 leaves none checked and a tap on 0 leaves
        // only 0 checked.
        boolean checked = list.get(position).isChecked();
        uncheckAll(list);
        list.get(position).setChecked(!checked);
    }

    private void uncheckAll(List<MainOption> list) {
        for (MainOption option : list) {
            option.setChecked(false);
        }
    }

    /**
     * Returns the first checked index, or -1 when none is checked.
     */
    private int getCheckedPosition(List<MainOption> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChecked()) {
                return i;
            }
        }
        return -1;
    }
}
