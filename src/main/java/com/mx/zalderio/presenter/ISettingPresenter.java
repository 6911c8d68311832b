/*
 * Declares three actions without parameters: an update check, a cache size query and cache
 * clearing.
 */
package com.mx.zalderio.presenter;

public interface ISettingPresenter {
    void appUpdateCheck();

    void selectCacheSize();

    void clearCache();
}
