/*
 * Treats a stored non-empty token as logged in. Signing out resets every field SPreferencesUtil
 * stores to its getter's default, so isLogin turns false immediately.
 */
package com.mx.zalderio.utils;

import android.text.TextUtils;

public class UserUtil {

    public static boolean isLogin() {
        return !TextUtils.isEmpty(SPreferencesUtil.getInstance().getToken());
    }

    /**
     * 退出登录，清除本地保存的登录信息
     */
    public static void userSignOut() {
        SPreferencesUtil preferences = SPreferencesUtil.getInstance();
        preferences.setToken(null);
        preferences.setUid(0);
        preferences.setTelephone(null);
        preferences.setVerifyStatus(0);
        preferences.setVerifyCity(null);
    }
}
