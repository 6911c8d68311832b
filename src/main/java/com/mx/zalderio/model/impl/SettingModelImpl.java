/*
 * Requests account deletion with one POST that carries only the stored token header and no body.
 * The outcome goes to the callback.
 */
package com.mx.zalderio.model.impl;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.PostRequest;
import com.mx.zalderio.model.ISettingModel;
import com.mx.zalderio.utils.SPreferencesUtil;

public class SettingModelImpl implements ISettingModel {
    @Override
    public void deleteAccount(Callback callback) {
        PostRequest request = OkGo.post("https://api.service.example/api/mobile/v1/cancel/account")
                .headers("Json-Web-Token", SPreferencesUtil.getInstance().getToken());
        request.execute(callback);
    }
}
