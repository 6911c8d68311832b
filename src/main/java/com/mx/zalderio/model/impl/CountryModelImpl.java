/*
 * Loads region lists through two GET calls that both carry the stored token: one for all
 * provinces, and one for cities filtered by query parameters the caller supplies. Each call
 * returns at once and reports its result only through the given callback.
 */
package com.mx.zalderio.model.impl;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.GetRequest;
import com.mx.zalderio.model.ICountryModel;
import com.mx.zalderio.utils.SPreferencesUtil;

import java.util.Map;

public class CountryModelImpl implements ICountryModel {
    @Override
    public void selectProvince(Callback callback) {
        GetRequest request = OkGo.get("https://api.service.example/api/mobile/province/list")
                .headers("Json-Web-Token", SPreferencesUtil.getInstance().getToken());
        request.execute(callback);
    }

    @Override
    public void selectCity(Map<String, String> map, Callback callback) {
        // Each map entry becomes a query-string parameter. An empty map sends the bare city list
        // URL.
        GetRequest request = OkGo.get("https://api.service.example/api/mobile/city/list")
                .headers("Json-Web-Token", SPreferencesUtil.getInstance().getToken())
                .params(map);
        request.execute(callback);
    }
}
