/*
 * Loads one goods record and submits a buy request. Each is a token-bearing POST whose string map
 * Gson turns into JSON. Results reach the caller only through the callback, because execute
 * returns immediately.
 */
package com.mx.zalderio.model.impl;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.PostRequest;
import com.mx.zalderio.model.IOrderDetailModel;
import com.mx.zalderio.utils.SPreferencesUtil;

import java.util.Map;

public class OrderDetailModelImpl implements IOrderDetailModel {
    @Override
    public void selectOrderDetail(Map<String, String> map, Callback callback) {
        PostRequest request = OkGo.post("https://api.service.example/api/mobile/goods/detail")
                .headers("Json-Web-Token", SPreferencesUtil.getInstance().getToken())
                .upJson(new Gson().toJson(map));
        request.execute(callback);
    }

    @Override
    public void snatchOrder(Map<String, String> map, Callback callback) {
        // Every call sends a new request, so calling twice posts the buy twice; nothing here
        // filters duplicates.
        PostRequest request = OkGo.post("https://api.service.example/api/mobile/customer/goods/buy")
                .headers("Json-Web-Token", SPreferencesUtil.getInstance().getToken())
                .upJson(new Gson().toJson(map));
        request.execute(callback);
    }
}
