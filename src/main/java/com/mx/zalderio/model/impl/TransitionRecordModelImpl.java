/*
 * Fetches trade records with one GET that carries the token, turns the caller's map into query
 * parameters, and delivers the asynchronous response to the callback.
 */
package com.mx.zalderio.model.impl;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.GetRequest;
import com.mx.zalderio.model.ITransitionRecordModel;
import com.mx.zalderio.utils.SPreferencesUtil;

import java.util.Map;

public class TransitionRecordModelImpl implements ITransitionRecordModel {
    @Override
    public void selectTransitionRecord(Map<String, String> map, Callback callback) {
        // The token is read per call. An empty map sends the bare list URL.
        GetRequest request = OkGo.get("https://api.service.example/api/mobile/customer/trade/list")
                .headers("Json-Web-Token", SPreferencesUtil.getInstance().getToken())
                .params(map);
        request.execute(callback);
    }
}
