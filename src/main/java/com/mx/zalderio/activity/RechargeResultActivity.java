/*
 * Shows the outcome of a recharge. The outcome is passed in as a boolean extra built by setBundle,
 * and it switches the icon, texts and title between success and failure. The single button closes
 * the screen and returns RESULT_OK only after success, which lets the calling screen finish as
 * well.
 */
package com.mx.zalderio.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mx.zalderio.R;
import com.mx.zalderio.base.BaseActivity;
import com.mx.zalderio.widget.navigation.NavigationBar;

public class RechargeResultActivity extends BaseActivity {

    @BindView(R.id.result_icon)
    ImageView mResultIconIv;
    @BindView(R.id.result_text)
    TextView mResultTv;
    @BindView(R.id.result_desc)
    TextView mResultDescTv;
    @BindView(R.id.snatch_order)
    TextView mSnatchOrderTv;


    private static final String EXTRA_RECHARGE_RESULT = "extra_recharge_result";
    /**
     * Stays false when there are no extras, so a missing result is shown as a failure.
     */
    private boolean isRechargeSuccess = false;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_recharge_result);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            isRechargeSuccess = bundle.getBoolean(EXTRA_RECHARGE_RESULT, false);
        }

        // The success texts come from string resources, while the failure texts are literals.
        if (isRechargeSuccess){
            mResultIconIv.setImageResource(R.drawable.icon_recharge_success);
            mResultTv.setText(R.string.recharge_success);
            mResultDescTv.setText(R.string.recharge_success_tip);
            mSnatchOrderTv.setText(R.string.recharge_success_button_text);
        }else {
            mResultIconIv.setImageResource(R.drawable.icon_recharge_failed);
            mResultTv.setText("无法完成操作");
            mResultDescTv.setText("系统异常，充值失败，请稍后再试!");
            mSnatchOrderTv.setText("再试一次");
        }
    }

    @Override
    protected void initTitle() {
        // The title is chosen from isRechargeSuccess, so it reflects the extra only if initData
        // has already run.
        new NavigationBar.Builder(this)
                .setTitle(isRechargeSuccess ? R.string.recharge_success : R.string.recharge_failed)
                .builder();
    }

    @OnClick(R.id.snatch_order)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.snatch_order:
                // After a failure no result is set, so the caller gets the default RESULT_CANCELED
                // and stays open.
                if (isRechargeSuccess){
                    setResult(RESULT_OK);
                }
                finish();
                break;
        }
    }

    /**
     * Callers use this bundle as extras when starting this screen, so the key always matches the
     * one initData reads.
     */
    public static final Bundle setBundle(boolean isRechargeSuccess) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_RECHARGE_RESULT, isRechargeSuccess);
        return bundle;
    }
}
