/*
 * Shows a fixed result page with a titled navigation bar and a confirm button that closes the
 * screen. It loads no data, and its initView and initData are left empty.
 */
package com.mx.zalderio.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.mx.zalderio.R;
import com.mx.zalderio.base.BaseActivity;
import com.mx.zalderio.widget.navigation.NavigationBar;

public class VerifyResultActivity extends BaseActivity {
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_verify_result);
    }

    @Override
    protected void initTitle() {
        NavigationBar.Builder builder = new NavigationBar.Builder(this);
        builder.setTitle(R.string.loan_manager_verify);
        builder.builder();
    }

    /**
     * Only the confirm id is bound here, so any click that reaches this method closes the screen.
     */
    @OnClick(R.id.confirm)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm:
                finish();
                break;
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
