// Stand-in for the QQ open SDK entry point: the QQ app is a device part not present here, so every share answers onError.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Tencent {
    private final String mAppId;

    private Tencent(String appId) {
        mAppId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        answerUnavailable(activity, listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        answerUnavailable(activity, listener);
    }

    private void answerUnavailable(Activity activity, IUiListener listener) {
        if (listener != null) {
            activity.runOnUiThread(() -> listener.onError(
                    new UiError(-1, "QQ client not available", "app id " + mAppId)));
        }
    }
}
