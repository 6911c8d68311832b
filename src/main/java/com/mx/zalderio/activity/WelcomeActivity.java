/*
 * Runs a splash screen that either starts third-party plugins right away for a logged-in user or
 * first shows a non-cancelable agreement dialog. After plugin start, a 3-second CountDownTimer
 * races the push registration callback. Whichever of the two arrives first calls jumpPage, which
 * opens MainActivity after a 1-second delay. isTimerFinish keeps a late callback from jumping
 * again. onDestroy cancels the timer and any pending jump.
 */
package com.mx.zalderio.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.foin.base.dialog.ApplicationDialog;
import com.foin.base.utils.DisplayUtil;
import com.mx.zalderio.BillingApplication;
import com.mx.zalderio.R;
import com.mx.zalderio.base.BaseActivity;
import com.mx.zalderio.constant.Constant;
import com.mx.zalderio.utils.UserUtil;
import com.umeng.message.api.UPushRegisterCallback;

public class WelcomeActivity extends BaseActivity {
    private ApplicationDialog mTipDialog;

    /**
     * Set only in Timer.onFinish, and read by the registration callbacks to avoid a second jump
     * once the timer has fired.
     */
    private boolean isTimerFinish;

    private Timer mTimer;

    private Handler mHandler;

    private Runnable mRunnable;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_welcome);
    }

    @Override
    protected void initData() {
        // 3000 ms in total with 1000 ms ticks; onTick does nothing, so only onFinish matters. It
        // is built before either branch so onDestroy can cancel it.
        mTimer = new Timer(3000, 1000);
        if (UserUtil.isLogin()) {
            initThirdPlugins();
        } else {
            buildTipDialog();
        }
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onDestroy() {
        mTimer.cancel();
        // mHandler exists only after jumpPage has run.
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
        }
        super.onDestroy();
    }

    private void buildTipDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_view_main_tip, null);

        // Each agreement link opens in WebViewActivity without a share menu.
        view.findViewById(R.id.agreement_1).setOnClickListener(v ->
                WebViewActivity.goIntent(this, "隐私协议", "http://docs.example/app/privacy.html"));

        view.findViewById(R.id.agreement_2).setOnClickListener(v ->
                WebViewActivity.goIntent(this, "用户服务协议", "http://docs.example/app/user.html"));

        view.findViewById(R.id.agreement_3).setOnClickListener(v ->
                WebViewActivity.goIntent(this, "客户经理公约", "http://docs.example/app/convention.html"));

        // Declining skips plugin start and the timer, and goes straight to the delayed jump.
        view.findViewById(R.id.cancel).setOnClickListener(v -> {
            mTipDialog.dismiss();
            jumpPage();
        });

        view.findViewById(R.id.confirm).setOnClickListener(v -> {
            mTipDialog.dismiss();
            initThirdPlugins();
        });

        // Not cancelable, so the user must press confirm or cancel to leave the splash screen.
        mTipDialog = new ApplicationDialog.Builder(this, R.style.UnbundledAccountTipDialog)
                .setContentView(view)
                .setWidthAndHeight((int) DisplayUtil.dp2px(270), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelAble(false)
                .show();
    }

    private void initThirdPlugins() {
        // Starting the timer first gives a fallback jump at 3 s if neither callback arrives.
        mTimer.start();
        BillingApplication.getInstance().initThirdPlugins(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Constant.deviceToken = deviceToken;
                // Switching to the UI thread serializes this with onFinish; if the token arrives
                // at 1.2 s, the timer is cancelled and isTimerFinish is still false, so exactly
                // one jump happens.
                runOnUiThread(() -> {
                    mTimer.cancel();
                    if (!isTimerFinish) {
                        jumpPage();
                    }
                });
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                runOnUiThread(() -> {
                    mTimer.cancel();
                    if (!isTimerFinish) {
                        jumpPage();
                    }
                });
            }
        });
    }

    private void jumpPage() {
        // Each call replaces the handler and runnable, so onDestroy can only remove the most
        // recently posted jump.
        mHandler = new Handler();
        mRunnable = () -> {
            startActivity(MainActivity.class);
            finish();
        };
        mHandler.postDelayed(mRunnable, 1000);
    }

    private class Timer extends CountDownTimer {
        public Timer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            isTimerFinish = true;
            jumpPage();
        }
    }
}
