/*
 * Lists three agreements under the title "查看协议". Each click opens WebViewActivity with a Chinese
 * page title and a fixed page address, for the user service agreement, the privacy policy or the
 * loan-manager convention. Only the layout and title hooks do work.
 */
package com.mx.zalderio.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.mx.zalderio.R;
import com.mx.zalderio.base.BaseActivity;
import com.mx.zalderio.widget.navigation.NavigationBar;

public class AgreementActivity extends BaseActivity {

    /**
     * Each id bound here needs a case below; an id without one would fall through the switch and
     * do nothing.
     */
    @OnClick({R.id.userAgreement, R.id.privacyAgreement, R.id.loanRule})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.userAgreement:
                WebViewActivity.goIntent(this, "用户服务协议", "http://portal.example/app/user.html");
                break;
            case R.id.privacyAgreement:
                WebViewActivity.goIntent(this, "隐私政策", "http://portal.example/app/privacy.html");
                break;
            case R.id.loanRule:
                WebViewActivity.goIntent(this, "信贷经理公约", "http://portal.example/app/convention.html");
                break;
        }
    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_agreement);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initTitle() {
        new NavigationBar.Builder(this).setTitle("查看协议").builder();
    }
}
