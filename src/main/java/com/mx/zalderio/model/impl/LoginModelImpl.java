/*
 * Runs sign-in. getCode and login POST the caller's map as JSON without the token header, so they
 * do not depend on any stored token. bindDeviceToken does send the stored token, so it needs one
 * saved first to authenticate.
 */
package com.mx.zalderio.model.impl;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.PostRequest;
import com.mx.zalderio.model.ILoginModel;
import com.mx.zalderio.utils.SPreferencesUtil;

import java.util.Map;

public class LoginModelImpl implements ILoginModel {
    @Override
    public void getCode(Map<String, Object> map, Callback callback) {
        // With no header, the map's JSON is the only request content.
        PostRequest request = OkGo.post("https://api.service.example/api/mobile/vcode/sms").upJson(new Gson().toJson(map));
        request.execute(callback);
    }

    @Override
    public void login(Map<String, Object> map, Callback callback) {
        PostRequest request = OkGo.post("https://api.service.example/api/mobile/customer/login").upJson(new Gson().toJson(map));
        request.execute(callback);
    }

    @Override
    public void bindDeviceToken(Map<String, Object> map, Callback callback) {
        // This is the only call in this class that reads the token.
        PostRequest request = OkGo.post("https://api.service.example/api/mobile/customer/bind/device")
                .headers("Json-Web-Token", SPreferencesUtil.getInstance().getToken())
                .upJson(new Gson().toJson(map));
        request.execute(callback);
    }
}
