/*
 * Asks the server for app version data with one GET that carries the stored token header, and
 * passes the asynchronous response to the caller's OkGo callback.
 */
package com.mx.zalderio.model.impl;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.GetRequest;
import com.mx.zalderio.model.IAppUpdateModel;
import com.mx.zalderio.utils.SPreferencesUtil;

public class AppUpdateModelImpl implements IAppUpdateModel {
    @Override
    public void appUpdateCheck(Callback callback) {
        // The token is read from the preferences singleton on every call, so the value current at
        // that moment is sent.
        GetRequest request = OkGo.get("https://api.service.example/api/mobile/check/version")
                .headers("Json-Web-Token", SPreferencesUtil.getInstance().getToken());
        request.execute(callback);
    }
}
