// Stand-in for the Umeng push service (a device/cloud part): a device token made once per install, answers on a background thread.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.api.UPushSettingCallback;

import java.security.SecureRandom;

public class PushAgent {
    private static final String PREFS = "upush_stand_in";
    private static final String KEY_DEVICE_TOKEN = "device_token";
    private static final String TOKEN_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final int TOKEN_LENGTH = 44;

    private final Context mContext;

    private PushAgent(Context context) {
        mContext = context.getApplicationContext();
    }

    public static PushAgent getInstance(Context context) {
        return new PushAgent(context);
    }

    /**
     * Empty here; Umeng records app starts.
     */
    public void onAppStart() {
    }

    public void register(UPushRegisterCallback callback) {
        // The token is made and kept locally here and onFailure is never called; Umeng gets it
        // from its push service and can report failure.
        new Thread(() -> callback.onSuccess(deviceToken())).start();
    }

    public void disable(UPushSettingCallback callback) {
        new Thread(callback::onSuccess).start();
    }

    private String deviceToken() {
        synchronized (PushAgent.class) {
            SharedPreferences prefs = mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            String token = prefs.getString(KEY_DEVICE_TOKEN, null);
            if (token == null) {
                SecureRandom random = new SecureRandom();
                StringBuilder builder = new StringBuilder(TOKEN_LENGTH);
                for (int i = 0; i < TOKEN_LENGTH; i++) {
                    builder.append(TOKEN_CHARS.charAt(random.nextInt(TOKEN_CHARS.length())));
                }
                token = builder.toString();
                prefs.edit().putString(KEY_DEVICE_TOKEN, token).commit();
            }
            return token;
        }
    }
}
