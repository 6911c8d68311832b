/*
 * Fetches invite records with one GET that carries the stored token, builds its query string from
 * the caller's map, and passes the asynchronous result to the callback.
 */
package com.mx.zalderio.model.impl;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.GetRequest;
import com.mx.zalderio.model.IInviteRecordModel;
import com.mx.zalderio.utils.SPreferencesUtil;

import java.util.Map;

public class InviteRecordModelImpl implements IInviteRecordModel {
    @Override
    public void selectInviteRecord(Map<String, String> map, Callback callback) {
        // The token is read at call time. An empty map sends the plain list URL.
        GetRequest request = OkGo.get("https://api.service.example/api/mobile/customer/invite/list")
                .headers("Json-Web-Token", SPreferencesUtil.getInstance().getToken())
                .params(map);
        request.execute(callback);
    }
}
