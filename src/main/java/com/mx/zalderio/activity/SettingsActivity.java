/*
 * Settings screen that shows the app version and cache size and turns taps on its rows into web
 * pages, cache clearing, account deletion, update checks and logout. initData creates the
 * presenter, and onClick and the private helpers all call through it, so they depend on initData
 * having run. The presenter reports back through the ISettingsView callbacks: a cache size fills
 * the label, a successful clear triggers a new size query, and update info chooses between an
 * upgrade dialog and a message. Logout asks for confirmation first, then disables push messaging,
 * signs the user out, opens the login screen and asks ActivityController to finish all activities.
 */
package com.mx.zalderio.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.foin.base.dialog.ApplicationDialog;
import com.foin.base.utils.ActivityController;
import com.foin.base.utils.ApplicationUtil;
import com.foin.base.utils.DisplayUtil;
import com.foin.base.utils.ToastUtil;
import com.king.app.updater.AppUpdater;
import com.mx.zalderio.R;
import com.mx.zalderio.activity.iview.ISettingsView;
import com.mx.zalderio.base.BaseActivity;
import com.mx.zalderio.bean.AppUpdateInfo;
import com.mx.zalderio.presenter.ISettingPresenter;
import com.mx.zalderio.presenter.impl.SettingPresenterImpl;
import com.mx.zalderio.utils.UserUtil;
import com.mx.zalderio.widget.navigation.NavigationBar;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushSettingCallback;

/**
 * 设置页
 *
 */
public class SettingsActivity extends BaseActivity implements ISettingsView {
    /**
     * 设置presenter
     */
    private ISettingPresenter mPresenter;
    /**
     * 注销dialog
     */
    private ApplicationDialog mLogoutDialog;
    /**
     * 缓存大小textView
     */
    @BindView(R.id.cache_size)
    TextView mCacheSizeTv;
    /**
     * 版本显示
     */
    @BindView(R.id.version)
    TextView mVersionTv;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_settings);
    }

    @Override
    protected void initView() {
        // The version name gets a "v" prefix, so a version name of 1.2.0 is shown as v1.2.0.
        mVersionTv.setText("v" + ApplicationUtil.getVersionName(this));
    }

    @Override
    protected void initData() {
        mPresenter = new SettingPresenterImpl(this);

        // This is the first cache-size query; the answer arrives later in onGetCacheSizeSuccess,
        // not as a return value.
        selectCacheSize();
    }

    @Override
    protected void initTitle() {
        new NavigationBar.Builder(this).setTitle(R.string.setting).builder();
    }

    @OnClick({
            R.id.about_us,
            R.id.clear_cache,
            R.id.logout,
            R.id.agreement,
            R.id.privacy_protocol,
            R.id.destroyAccount,
            R.id.versionView
    })
    public void onClick(View view) {
        // Only the ids listed in @OnClick reach this switch; the three page rows open
        // WebViewActivity with a title and a fixed page address.
        switch (view.getId()) {
            // 关于我们
            case R.id.about_us:
                WebViewActivity.goIntent(this, getResources().getString(R.string.about_us), "http://app.example/app/aboutus.html");
                break;
            // 清除缓存
            case R.id.clear_cache:
                // The label is not changed here; it refreshes only once the presenter calls
                // onClearCacheSuccess.
                clearCache();
                break;
            case R.id.logout:
                // Tapping logout only opens a confirmation dialog; the actual logout runs from its
                // confirm button.
                buildLogoutDialog();
                break;
            case R.id.agreement:
                WebViewActivity.goIntent(this, "用户服务协议", "http://app.example/app/user.html");
                break;
            case R.id.privacy_protocol:
                WebViewActivity.goIntent(this, "隐私协议", "http://app.example/app/privacy.html");
                break;
            case R.id.destroyAccount:
                //注销账号
                this.startActivity(DeleteAccountActivity.class);
                break;
            case R.id.versionView:
                // The answer comes back through onGetUpdateInfoSuccess.
                mPresenter.appUpdateCheck();
                break;
            default:
                break;
        }
    }

    @Override
    public void onGetCacheSizeSuccess(String cacheSize) {
        // The text is shown as received, so any formatting such as units comes from the presenter.
        mCacheSizeTv.setText(cacheSize);
    }

    @Override
    public void onClearCacheSuccess() {
        // The size is queried again instead of being set to a fixed value, so the label shows what
        // the presenter reports after clearing.
        selectCacheSize();
    }

    @Override
    public void onGetUpdateInfoSuccess(AppUpdateInfo appUpdateInfo) {
        // Any nonzero is_update counts as an available update; only 0 takes the up-to-date branch.
        if (appUpdateInfo.getIs_update() != 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("应用升级");
            builder.setMessage(appUpdateInfo.getUpdate_description());
            // force_update 0 lets back or an outside tap close the dialog; any other value, for
            // example 1, leaves the upgrade button as the only way out.
            builder.setCancelable(appUpdateInfo.getForce_update() == 0);
            builder.setPositiveButton("升级", (dialog, which) -> {
                dialog.dismiss();
                // AppUpdater is given the APK URL from the update info and starts the download
                // from this activity's context.
                new AppUpdater.Builder()
                        .setUrl(appUpdateInfo.getApk_url())
                        .build(this).start();
            });
            builder.create().show();//显示对话框
        } else {
            // The up-to-date notice is shown through showError.
            showError("当前已是最新版本");
        }
    }


    /**
     * 查询缓存
     */
    private void selectCacheSize() {
        mPresenter.selectCacheSize();
    }

    /**
     * 清除缓存
     */
    private void clearCache() {
        mPresenter.clearCache();
    }

    /**
     * 退出登录
     */
    private void buildLogoutDialog() {
        // Inflated with no parent; all texts and the confirm colour are set in code below.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_view_no_title_tip, null);
        final TextView tipTextView = view.findViewById(R.id.tip_text);
        final TextView ignoreTextView = view.findViewById(R.id.ignore);
        final TextView confirmTextView = view.findViewById(R.id.confirm);
        tipTextView.setText("确认退出登录？退出后将清除您的登录信息。");
        tipTextView.setTextSize(16);
        ignoreTextView.setText("取消");
        confirmTextView.setText("退出");
        confirmTextView.setTextColor(getResources().getColor(R.color.colorPrimary));

        ignoreTextView.setOnClickListener(v -> {
            // mLogoutDialog is assigned only after both listeners are set, so the null and
            // isShowing check keeps a listener from touching a dialog that is missing or already
            // closed.
            if (mLogoutDialog != null && mLogoutDialog.isShowing()) {
                mLogoutDialog.dismiss();
            }
        });

        confirmTextView.setOnClickListener(v -> {
            if (mLogoutDialog != null && mLogoutDialog.isShowing()) {
                mLogoutDialog.dismiss();
            }
            // logout runs whether or not the dialog was still showing.
            logout();
        });

        // Each call builds a new dialog and replaces the field; setCancelAble(false) means it
        // closes only through its two buttons, and the width is 260dp converted to pixels.
        mLogoutDialog = new ApplicationDialog.Builder(this, R.style.UnbundledAccountTipDialog)
                .setContentView(view)
                .setWidthAndHeight((int) DisplayUtil.dp2px(260), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelAble(false)
                .show();
    }

    /**
     * 登出
     */
    private void logout() {
        //登出umengmessage
        PushAgent.getInstance(this).disable(new UPushSettingCallback() {
            // Both callbacks are empty, so nothing happens with the result of disabling push.
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(String errorCode, String errorDesc) {
            }
        });
        // These steps run right after the disable request, without waiting for either push
        // callback.
        hiddenDialog();
        clearInfo();
    }

    /**
     * 清除登录信息
     */
    private void clearInfo() {
        // The toast is shown, then the stored user is signed out, then the login screen is
        // started, and only then are the tracked activities finished.
        ToastUtil.showToast(this, "退出登录成功");
        UserUtil.userSignOut();
        startActivity(LoginActivity.class);
        ActivityController.finishAll();
    }
}
