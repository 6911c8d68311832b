/*
 * Declares a code request, a login and a device token binding, each taking an Object-valued map
 * and reporting through an OkGo Callback.
 */
package com.mx.zalderio.model;

import com.lzy.okgo.callback.Callback;

import java.util.Map;

public interface ILoginModel {
    void getCode(Map<String, Object> map, Callback callback);

    void login(Map<String, Object> map, Callback callback);

    void bindDeviceToken(Map<String, Object> map, Callback callback);
}
