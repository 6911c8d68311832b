/*
 * Wraps four customer-goods endpoints: a GET list query plus POST calls for detail, lend and
 * cancel. Every call attaches the token read at call time and leaves the result to the passed
 * callback. The list call puts its map in the query string, while the other three send the same
 * kind of map as a JSON body.
 */
package com.mx.zalderio.model.impl;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.mx.zalderio.model.ICustomerModel;
import com.mx.zalderio.utils.SPreferencesUtil;

import java.util.Map;

public class CustomerModelImpl implements ICustomerModel {
    @Override
    public void selectCustomer(Map<String, String> map, Callback callback) {
        // Map entries go into the URL as query parameters. An empty map sends no query.
        GetRequest request = OkGo.get("https://api.service.example/api/mobile/customer/goods/list")
                .headers("Json-Web-Token", SPreferencesUtil.getInstance().getToken())
                .params(map);
        request.execute(callback);
    }

    @Override
    public void selectCustomerDetail(Map<String, String> map, Callback callback) {
        // Detail, lend and cancel share this shape. For example, a map with one entry id=5 is sent
        // as the body {"id":"5"}.
        PostRequest request = OkGo.post("https://api.service.example/api/mobile/customer/goods/detail")
                .headers("Json-Web-Token", SPreferencesUtil.getInstance().getToken())
                .upJson(new Gson().toJson(map));
        request.execute(callback);
    }

    @Override
    public void customerLoan(Map<String, String> map, Callback callback) {
        PostRequest request = OkGo.post("https://api.service.example/api/mobile/customer/goods/lend")
                .headers("Json-Web-Token", SPreferencesUtil.getInstance().getToken())
                .upJson(new Gson().toJson(map));
        request.execute(callback);
    }

    @Override
    public void returnOrder(Map<String, String> map, Callback callback) {
        PostRequest request = OkGo.post("https://api.service.example/api/mobile/customer/goods/cancel")
                .headers("Json-Web-Token", SPreferencesUtil.getInstance().getToken())
                .upJson(new Gson().toJson(map));
        request.execute(callback);
    }
}
