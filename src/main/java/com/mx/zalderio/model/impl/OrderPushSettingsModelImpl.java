/*
 * Manages order push settings. A GET reads the current settings, one POST updates the push switch,
 * and another saves the full settings. All three carry the stored token, and the two POSTs send
 * Gson-built JSON bodies. Each result returns through the callback.
 */
package com.mx.zalderio.model.impl;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.mx.zalderio.model.IOrderPushSettingsModel;
import com.mx.zalderio.utils.SPreferencesUtil;

import java.util.Map;

public class OrderPushSettingsModelImpl implements IOrderPushSettingsModel {
    @Override
    public void selectOrderPushSettings(Callback callback) {
        GetRequest request = OkGo.get("https://api.service.example/api/mobile/customer/push/info")
                .headers("Json-Web-Token", SPreferencesUtil.getInstance().getToken());
        request.execute(callback);
    }

    @Override
    public void orderPushSwitch(Map<String, Object> map, Callback callback) {
        // A Map<String, Object> lets values keep their JSON types. For example, a Boolean true is
        // sent as true, not "true".
        PostRequest request = OkGo.post("https://api.service.example/api/mobile/customer/push/update")
                .headers("Json-Web-Token", SPreferencesUtil.getInstance().getToken())
                .upJson(new Gson().toJson(map));
        request.execute(callback);
    }

    @Override
    public void setOrderPushSettings(Map<String, Object> map, Callback callback) {
        // Saving goes to a different path than the switch update, so callers must pick the method
        // that matches what changed.
        PostRequest request = OkGo.post("https://api.service.example/api/mobile/customer/push/save")
                .headers("Json-Web-Token", SPreferencesUtil.getInstance().getToken())
                .upJson(new Gson().toJson(map));
        request.execute(callback);
    }
}
