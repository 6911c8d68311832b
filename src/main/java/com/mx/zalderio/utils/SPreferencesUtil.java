/*
 * Lazy singleton over one private SharedPreferences file that holds login state: token, uid,
 * telephone, verification status and verification city. getInstance builds it from the application
 * object on first use, and is synchronized so concurrent first calls share one instance. Each
 * setter saves with apply. Getters fall back to null for strings and 0 for ints when a key is
 * absent.
 */
package com.mx.zalderio.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.mx.zalderio.BillingApplication;

public class SPreferencesUtil {
    private static final String PREFERENCES_NAME = "billing_preferences";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_UID = "uid";
    private static final String KEY_TELEPHONE = "telephone";
    private static final String KEY_VERIFY_STATUS = "verify_status";
    private static final String KEY_VERIFY_CITY = "verify_city";

    private static SPreferencesUtil instance;

    private final SharedPreferences mPreferences;

    private SPreferencesUtil(Context context) {
        mPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SPreferencesUtil getInstance() {
        if (instance == null) {
            // Gets its context from BillingApplication.getInstance(), so callers never pass one
            // in.
            instance = new SPreferencesUtil(BillingApplication.getInstance());
        }
        return instance;
    }

    public String getToken() {
        return mPreferences.getString(KEY_TOKEN, null);
    }

    public void setToken(String token) {
        // apply writes to disk asynchronously, but the in-memory value is updated at once. Passing
        // null removes the key, so getToken returns null again.
        mPreferences.edit().putString(KEY_TOKEN, token).apply();
    }

    public int getUid() {
        return mPreferences.getInt(KEY_UID, 0);
    }

    public void setUid(int uid) {
        mPreferences.edit().putInt(KEY_UID, uid).apply();
    }

    public String getTelephone() {
        return mPreferences.getString(KEY_TELEPHONE, null);
    }

    public void setTelephone(String telephone) {
        mPreferences.edit().putString(KEY_TELEPHONE, telephone).apply();
    }

    /**
     * 0未认证 1认证通过 2认证中 3认证失败
     */
    public int getVerifyStatus() {
        // Falls back to 0, which the comment above lists as not verified.
        return mPreferences.getInt(KEY_VERIFY_STATUS, 0);
    }

    public void setVerifyStatus(int verifyStatus) {
        mPreferences.edit().putInt(KEY_VERIFY_STATUS, verifyStatus).apply();
    }

    public String getVerifyCity() {
        return mPreferences.getString(KEY_VERIFY_CITY, null);
    }

    public void setVerifyCity(String verifyCity) {
        mPreferences.edit().putString(KEY_VERIFY_CITY, verifyCity).apply();
    }
}
