/*
 * Shows the "信息保护" screen with three clickable entries. Two entries open WebViewActivity on fixed
 * pages, one for the personal information record and one for the third-party SDK list. The third
 * entry hands off to PermissionUtil.gotoPermission. Only the layout and title hooks do any work;
 * initView and initData are empty.
 */
package com.mx.zalderio.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.mx.zalderio.R;
import com.mx.zalderio.base.BaseActivity;
import com.mx.zalderio.utils.PermissionUtil;
import com.mx.zalderio.widget.navigation.NavigationBar;

/**
 * 安全中心
 */
public class AccountSafeActivity extends BaseActivity {

    /**
     * The click binding sends all three of these views to this method, so each id listed here
     * needs a matching case below.
     */
    @OnClick({R.id.personalInfo, R.id.systemSetting, R.id.thirdPlugin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.personalInfo:
                WebViewActivity.goIntent(this, "个人信息档案", "http://portal.example/app/memberInfo.html");
                break;
            case R.id.systemSetting:
                PermissionUtil.gotoPermission(this);
                break;
            case R.id.thirdPlugin:
                WebViewActivity.goIntent(AccountSafeActivity.this, "第三方SDK", "http://portal.example/app/appSdk.html");
                break;
        }
    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_account_safe);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initTitle() {
        new NavigationBar.Builder(this)
                .setTitle("信息保护")
                .builder();
    }
}
