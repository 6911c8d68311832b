/*
 * Declares reading push settings without parameters, plus switching and saving them with
 * Object-valued maps, each reporting through a Callback.
 */
package com.mx.zalderio.model;

import com.lzy.okgo.callback.Callback;

import java.util.Map;

public interface IOrderPushSettingsModel {
    void selectOrderPushSettings(Callback callback);

    void orderPushSwitch(Map<String, Object> map, Callback callback);

    void setOrderPushSettings(Map<String, Object> map, Callback callback);
}
