/*
 * Declares one account deletion request without parameters that reports through an OkGo Callback.
 */
package com.mx.zalderio.model;

import com.lzy.okgo.callback.Callback;

public interface ISettingModel {
    void deleteAccount(Callback callback);
}
