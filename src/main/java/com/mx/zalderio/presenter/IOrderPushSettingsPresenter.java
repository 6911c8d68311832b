/*
 * Declares loading push settings without parameters, and saving them or toggling the switch with
 * Object-valued maps.
 */
package com.mx.zalderio.presenter;

import java.util.Map;

public interface IOrderPushSettingsPresenter {
    void selectOrderPushSettings();

    void saveOrderPushSettings(Map<String, Object> params);

    void orderPushSwitch(Map<String, Object> params);
}
