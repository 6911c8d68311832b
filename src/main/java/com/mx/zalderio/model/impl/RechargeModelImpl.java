/*
 * Handles deposits. A GET with the token loads deposit info, and a POST with the token submits the
 * caller's string map as JSON. Both pass their asynchronous result to the callback.
 */
package com.mx.zalderio.model.impl;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.mx.zalderio.model.IRechargeModel;
import com.mx.zalderio.utils.SPreferencesUtil;

import java.util.Map;

public class RechargeModelImpl implements IRechargeModel {
    @Override
    public void selectRechargeInfo(Callback callback) {
        GetRequest request = OkGo.get("https://api.service.example/api/mobile/v2/deposit/info")
                .headers("Json-Web-Token", SPreferencesUtil.getInstance().getToken());
        request.execute(callback);
    }

    @Override
    public void rechargeInfo(Map<String, String> map, Callback callback) {
        // Map values are strings, so an entry holding "100" is sent as the JSON string "100", not
        // the number 100.
        PostRequest request = OkGo.post("https://api.service.example/api/mobile/v2/deposit/add")
                .headers("Json-Web-Token", SPreferencesUtil.getInstance().getToken())
                .upJson(new Gson().toJson(map));
        request.execute(callback);
    }
}
