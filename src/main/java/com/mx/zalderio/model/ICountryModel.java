/*
 * Declares a province lookup and a city lookup with string parameters, both reporting through OkGo
 * callbacks.
 */
package com.mx.zalderio.model;

import com.lzy.okgo.callback.Callback;

import java.util.Map;

public interface ICountryModel {
    void selectProvince(Callback callback);

    void selectCity(Map<String, String> map, Callback callback);
}
