/*
 * Callbacks for a cleared cache, the cache size as text, and app update info.
 */
package com.mx.zalderio.activity.iview;

import com.mx.zalderio.bean.AppUpdateInfo;

public interface ISettingsView {
    void onClearCacheSuccess();

    void onGetCacheSizeSuccess(String cacheSize);

    void onGetUpdateInfoSuccess(AppUpdateInfo appUpdateInfo);
}
