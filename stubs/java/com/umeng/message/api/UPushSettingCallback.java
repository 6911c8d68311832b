// Stand-in for the Umeng push enable/disable callback; written from the app's callers.
package com.umeng.message.api;

public interface UPushSettingCallback {
    void onSuccess();

    void onFailure(String errCode, String errDesc);
}
