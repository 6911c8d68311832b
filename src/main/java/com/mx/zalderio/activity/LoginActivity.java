/*
 * Phone-number and verification-code sign-in screen, with every tap routed through the one onClick
 * dispatcher. The code button checks the number and asks the presenter to send a code. The
 * presenter answers through onGetAuthcodeSuccess, which starts a 60-second countdown on that
 * button. The login button checks both fields and the agreement toggle, then makes sure a push
 * device token exists before sending the request. The presenter answers through onLoginSuccess,
 * which either signs a locked account back out or caches the verification fields and opens
 * MainActivity.
 */
package com.mx.zalderio.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.foin.base.utils.ActivityController;
import com.mx.zalderio.BillingApplication;
import com.mx.zalderio.R;
import com.mx.zalderio.activity.iview.ILoginView;
import com.mx.zalderio.base.BaseActivity;
import com.mx.zalderio.bean.Userinfo;
import com.mx.zalderio.constant.Constant;
import com.mx.zalderio.presenter.ILoginPresenter;
import com.mx.zalderio.presenter.impl.LoginPresenterImpl;
import com.mx.zalderio.utils.SPreferencesUtil;
import com.mx.zalderio.utils.UserUtil;
import com.umeng.message.api.UPushRegisterCallback;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity implements ILoginView {
    @BindView(R.id.telephone)
    EditText mTelephoneEt;
    @BindView(R.id.get_code)
    TextView mGetCodeTv;
    @BindView(R.id.auth_code)
    EditText mAuthCodeEt;
    @BindView(R.id.agreement_checkbox)
    ImageView mAgreementCheckboxIv;

    /**
     * Created in initData and started on each successful code request; onTick and onFinish change
     * the get-code button directly.
     */
    private TimeCount mTime;
    private ILoginPresenter mPresenter;
    /**
     * Not saved anywhere, so each new instance starts unchecked and login is refused until the
     * checkbox image is tapped.
     */
    private boolean isAgreeAgreement;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login);
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // 60 000 ms in total with a 1 000 ms tick; onTick shows millisUntilFinished / 1000 in
        // whole seconds, so 42 500 ms left shows 42.
        mTime = new TimeCount(60 * 1000, 1000);
        mPresenter = new LoginPresenterImpl(this);
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so the timer does not keep updating the button after the activity is
        // destroyed.
        mTime.cancel();
        super.onDestroy();
    }

    @OnClick({R.id.login, R.id.get_code, R.id.agreement_checkbox, R.id.agreement, R.id.agreement1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.agreement:
                WebViewActivity.goIntent(LoginActivity.this, "用户服务协议",
                        "http://mm.service.example/app/user.html");
                break;
            case R.id.agreement1:
                WebViewActivity.goIntent(LoginActivity.this, "隐私协议",
                        "http://mm.service.example/app/privacy.html");
                break;
            case R.id.agreement_checkbox:
                // Each tap flips the flag and swaps the icon to match, so the icon always shows
                // the current state.
                isAgreeAgreement = !isAgreeAgreement;
                if (isAgreeAgreement) {
                    mAgreementCheckboxIv.setImageResource(R.drawable.icon_login_checkbox_checked);
                } else {
                    mAgreementCheckboxIv.setImageResource(R.drawable.icon_login_checkbox_normal);
                }
                break;
            case R.id.get_code:
                getCode();
                break;
            //登录
            case R.id.login:
                checkLoginParams();
                break;
            default:
                break;
        }
    }

    @Override
    public void onGetAuthcodeSuccess() {
        // The countdown starts only here, after the presenter reports the code was sent, so a
        // failed request leaves the button usable.
        showError("验证码已发送");
        mTime.start();
    }

    @Override
    public void onLoginSuccess(final Userinfo userinfo) {
        // Status 0 marks a locked account, so no verification data is stored and no navigation
        // happens.
        if (userinfo.getStatus() == 0) {
            // The presenter saved the session before this check: a locked account must not stay
            // signed in.
            UserUtil.userSignOut();
            showError("您的账号已锁定");
            return;
        }
        // Verification status and city are written to preferences before leaving, so the next
        // screen can read them.
        SPreferencesUtil.getInstance().setVerifyStatus(userinfo.getAdvanced_kyc_status());
        SPreferencesUtil.getInstance().setVerifyCity(userinfo.getKyc_city());
        showError("登录成功");
        startActivity(MainActivity.class);
        // Called after startActivity, so the next screen is already requested when the tracked
        // activities are finished.
        ActivityController.finishAll();

    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // An empty number shows the field's hint as the prompt; after that only an exact length of
        // 11 characters passes, and the characters themselves are not checked.
        if (TextUtils.isEmpty(mTelephoneEt.getText())) {
            showError(mTelephoneEt.getHint().toString());
            return;
        }
        if (mTelephoneEt.getText().length() != 11) {
            showError("请检查手机号格式是否正确");
            return;
        }
        // Type "1" is sent both here and in the login request.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mTelephoneEt.getText().toString());
        params.put("type", "1");
        mPresenter.getCode(params);
    }

    /**
     * 检查登录数据
     */
    private void checkLoginParams() {
        // Checks run in order and the first failure shows its message and stops: phone empty,
        // phone not 11 characters, code empty, code not exactly 6 characters, agreement not
        // ticked.
        if (TextUtils.isEmpty(mTelephoneEt.getText())) {
            showError(mTelephoneEt.getHint().toString());
            return;
        }
        if (mTelephoneEt.getText().length() != 11) {
            showError("请检查手机号格式是否正确");
            return;
        }
        if (TextUtils.isEmpty(mAuthCodeEt.getText())) {
            showError(mAuthCodeEt.getHint().toString());
            return;
        }
        if (mAuthCodeEt.getText().length() != 6) {
            showError("请输入正确的验证码");
            return;
        }
        if (!isAgreeAgreement) {
            showError("阅读并同意《隐私协议》");
            return;
        }
        // With a cached device token the login goes out at once; otherwise the third-party init
        // runs, and its success callback stores the token before calling login, so the request
        // carries a token either way.
        if (!TextUtils.isEmpty(Constant.deviceToken)) {
            login();
        } else {
            BillingApplication.getInstance().initThirdPlugins(new UPushRegisterCallback() {
                @Override
                public void onSuccess(String deviceToken) {
                    Constant.deviceToken = deviceToken;
                    login();
                }

                @Override
                public void onFailure(String errorCode, String errorDesc) {
                    // runOnUiThread puts the message on the main thread, whatever thread runs this
                    // callback.
                    runOnUiThread(() -> showError("核心SDK初始化失败！"));
                }
            });
        }
    }

    /**
     * Reads both fields again at send time and adds the cached Constant.deviceToken, which
     * checkLoginParams has already filled.
     */
    private void login() {
        Map<String, Object> params = new HashMap<>();
        params.put("account", mTelephoneEt.getText().toString());
        params.put("vcode", mAuthCodeEt.getText().toString());
        params.put("device_token", Constant.deviceToken);
        params.put("type", "1");
        mPresenter.login(params);
    }

    /**
     * 定时器
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override//计时过程显示
        public void onTick(long millisUntilFinished) {
            mGetCodeTv.setEnabled(false);
            mGetCodeTv.setText(String.format(getResources().getString(R.string.timer_cutdown), (millisUntilFinished / 1000)));
            mGetCodeTv.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.textColor666));
        }

        @Override//计时完毕时触发
        public void onFinish() {
            mGetCodeTv.setText(R.string.get_authcode);
            mGetCodeTv.setEnabled(true);
            mGetCodeTv.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.sendAuthCodeTextColor));
        }
    }
}
