/*
 * Covers messages with three calls that carry the token: a GET list, a POST that marks messages
 * read, and a GET for the unread count. All of them complete asynchronously, so a caller wanting a
 * fresh count after marking read must wait for readMessage's callback before calling
 * selectUnreadMessageCount.
 */
package com.mx.zalderio.model.impl;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.mx.zalderio.model.IMessageModel;
import com.mx.zalderio.utils.SPreferencesUtil;

import java.util.Map;

public class MessageModelImpl implements IMessageModel {
    @Override
    public void selectMessage(Map<String, String> map, Callback callback) {
        // List filters travel as query parameters.
        GetRequest request = OkGo.get("https://api.service.example/api/mobile/v2/customer/message/list")
                .headers("Json-Web-Token", SPreferencesUtil.getInstance().getToken())
                .params(map);
        request.execute(callback);
    }

    @Override
    public void readMessage(Map<String, String> map, Callback callback) {
        // Unlike the list call, this one sends its map as a JSON body built by Gson.
        PostRequest request = OkGo.post("https://api.service.example/api/mobile/customer/message/read")
                .headers("Json-Web-Token", SPreferencesUtil.getInstance().getToken())
                .upJson(new Gson().toJson(map));
        request.execute(callback);
    }

    @Override
    public void selectUnreadMessageCount(Callback callback) {
        GetRequest request = OkGo.get("https://api.service.example/api/mobile/customer/message/info")
                .headers("Json-Web-Token", SPreferencesUtil.getInstance().getToken());
        request.execute(callback);
    }
}
