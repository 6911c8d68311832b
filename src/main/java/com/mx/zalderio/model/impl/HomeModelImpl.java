/*
 * Loads home-screen data through three GET calls that all carry the token: banners, order
 * navigation entries, and a goods list. The calls are independent and each reports through its own
 * callback, so callers may issue them in any order.
 */
package com.mx.zalderio.model.impl;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.GetRequest;
import com.mx.zalderio.model.IHomeModel;
import com.mx.zalderio.utils.SPreferencesUtil;

import java.util.Map;

public class HomeModelImpl implements IHomeModel {
    @Override
    public void selectHomeBanner(Callback callback) {
        GetRequest request = OkGo.get("https://api.service.example/api/mobile/v1/banner/list")
                .headers("Json-Web-Token", SPreferencesUtil.getInstance().getToken());
        request.execute(callback);
    }

    @Override
    public void getOrderNavList(Callback callback) {
        GetRequest request = OkGo.get("https://api.service.example/api/mobile/new/order/nav/list")
                .headers("Json-Web-Token", SPreferencesUtil.getInstance().getToken());
        request.execute(callback);
    }

    @Override
    public void selectLoanList(Map<String, String> map, Callback callback) {
        // Only this call takes parameters, and its map entries become query-string values. The
        // other two send just the header.
        GetRequest request = OkGo.get("https://api.service.example/api/mobile/goods/list")
                .headers("Json-Web-Token", SPreferencesUtil.getInstance().getToken())
                .params(map);
        request.execute(callback);
    }
}
