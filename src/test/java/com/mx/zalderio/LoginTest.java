/*
 * Runs the login screen against seeded accounts. One path starts from the logged-out main screen's
 * header and covers the code request, its countdown and the saved session. Other cases check
 * refusals for a bad number, a missing code, a missing agreement and a wrong code, and the end of
 * a locked account. Codes come from smsCode(), which reads the server's log. submit() types the
 * code, ticks the agreement and taps login.
 */
package com.mx.zalderio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;


import com.mx.zalderio.activity.LoginActivity;
import com.mx.zalderio.activity.MainActivity;
import com.mx.zalderio.utils.SPreferencesUtil;
import com.mx.zalderio.utils.UserUtil;

import org.junit.Test;

import java.time.Duration;

/**
 * Job 7, logging in with the phone and an SMS code: the entries of the logged-out main screen, the checks of the
 * login screen, the saved session and the locked account.
 */
public class LoginTest extends AppRun {

    @Test
    public void loginFromHomeSavesSessionAndOpensMain() {
        MainActivity main = launch(MainActivity.class);
        // The header view appears only after the screen sets up, so its presence is waited for.
        waitFor(() -> main.findViewById(R.id.goVerify) != null);
        TextView header = main.findViewById(R.id.goVerify);
        assertEquals("立即登录", header.getText().toString());
        click(header);
        LoginActivity login = next(LoginActivity.class);

        type(login, R.id.telephone, VERIFIED);
        click(login, R.id.get_code);
        waitFor(() -> smsCode(VERIFIED) != null);
        TextView getCode = login.findViewById(R.id.get_code);
        // The button is disabled while the resend countdown runs.
        waitFor(() -> !getCode.isEnabled());
        assertEquals("验证码已发送", toast());
        assertTrue(getCode.getText().toString().matches("\\d+秒后重新获取"));
        // Advancing the looper clock by 61 seconds runs out the whole countdown, so the button is
        // enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(getCode.isEnabled());
        assertEquals("获取验证码", getCode.getText().toString());

        submit(login, smsCode(VERIFIED));
        waitFor(() -> UserUtil.isLogin() && shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals("登录成功", toast());
        SPreferencesUtil preferences = SPreferencesUtil.getInstance();
        assertEquals(VERIFIED, preferences.getTelephone());
        // The saved session holds the seeded account's uid, verify state and city.
        assertEquals(1, preferences.getUid());
        assertFalse(preferences.getToken().isEmpty());
        assertEquals(1, preferences.getVerifyStatus());
        assertEquals("杭州市", preferences.getVerifyCity());
        next(MainActivity.class);
    }

    @Test
    public void badInputAndWrongCodeAreRefused() {
        LoginActivity login = launch(LoginActivity.class);
        // Ten digits is one short of a phone number, so the code request is refused with a toast.
        type(login, R.id.telephone, "1380000000");
        click(login, R.id.get_code);
        assertEquals("请检查手机号格式是否正确", toast());

        type(login, R.id.telephone, VERIFIED);
        click(login, R.id.login);
        // With no code typed, the toast repeats the code field's hint.
        assertEquals(((TextView) login.findViewById(R.id.auth_code)).getHint().toString(), toast());

        click(login, R.id.get_code);
        waitFor(() -> smsCode(VERIFIED) != null);
        // Picks a six-digit code that differs from the logged one, so it is always wrong.
        String wrong = smsCode(VERIFIED).equals("000000") ? "111111" : "000000";
        type(login, R.id.auth_code, wrong);
        click(login, R.id.login);
        // The agreement is checked after the code and before any login request.
        assertEquals("阅读并同意《隐私协议》", toast());

        click(login, R.id.agreement_checkbox);
        click(login, R.id.login);
        waitFor(() -> "验证码未发送或已过期".equals(toast()));
        assertFalse(UserUtil.isLogin());
        // No activity was started, so the user stays on the login screen.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void lockedAccountEndsSignedOut() {
        String locked = "13900000000";
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.telephone, locked);
        click(login, R.id.get_code);
        waitFor(() -> smsCode(locked) != null);
        submit(login, smsCode(locked));
        waitFor(() -> "您的账号已锁定".equals(toast()));
        assertFalse(UserUtil.isLogin());
        // The locked account leaves no token saved.
        assertNull(SPreferencesUtil.getInstance().getToken());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    private static void submit(LoginActivity login, String code) {
        type(login, R.id.auth_code, code);
        click(login, R.id.agreement_checkbox);
        click(login, R.id.login);
    }
}
