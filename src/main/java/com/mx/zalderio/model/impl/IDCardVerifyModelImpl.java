/*
 * Handles identity data with two token-bearing POSTs. uploadImage sends a local image file as
 * multipart form data, and submitVerify sends the verification fields as a Gson-serialized JSON
 * body.
 */
package com.mx.zalderio.model.impl;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.PostRequest;
import com.mx.zalderio.model.IIDCardVerifyModel;
import com.mx.zalderio.utils.SPreferencesUtil;

import java.io.File;
import java.util.Map;

public class IDCardVerifyModelImpl implements IIDCardVerifyModel {
    @Override
    public void uploadImage(Map<String, Object> map, Callback callback) {
        // The map must hold a String path under "file" and an Integer under "type". A missing path
        // makes new File throw NullPointerException, and a value of another type fails its cast.
        File file = new File((String) map.get("file"));
        PostRequest request = OkGo.post("https://api.service.example/api/mobile/v2/upload")
                .headers("Json-Web-Token", SPreferencesUtil.getInstance().getToken())
                .isMultipart(true)
                .params("file", file)
                .params("type", (Integer) map.get("type"));
        request.execute(callback);
    }

    @Override
    public void submitVerify(Map<String, String> map, Callback callback) {
        PostRequest request = OkGo.post("https://api.service.example/api/mobile/customer/auth/add")
                .headers("Json-Web-Token", SPreferencesUtil.getInstance().getToken())
                .upJson(new Gson().toJson(map));
        request.execute(callback);
    }
}
