/*
 * Makes two token-bearing calls. It fetches user info by POSTing the caller's map as JSON, and it
 * uploads an image file as multipart form data.
 */
package com.mx.zalderio.model.impl;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.PostRequest;
import com.mx.zalderio.model.IMineModel;
import com.mx.zalderio.utils.SPreferencesUtil;

import java.io.File;
import java.util.Map;

public class MineModelImpl implements IMineModel {
    @Override
    public void selectUserinfo(Map<String, Object> map, Callback callback) {
        // The read is a POST with a JSON body, so an empty map still sends {}.
        PostRequest request = OkGo.post("https://api.service.example/api/mobile/customer/info")
                .headers("Json-Web-Token", SPreferencesUtil.getInstance().getToken())
                .upJson(new Gson().toJson(map));
        request.execute(callback);
    }

    @Override
    public void uploadImage(Map<String, Object> map, Callback callback) {
        // Expects a String path under "file" and an Integer under "type". The request shape and
        // upload path match IDCardVerifyModelImpl.uploadImage.
        File file = new File((String) map.get("file"));
        PostRequest request = OkGo.post("https://api.service.example/api/mobile/v2/upload")
                .headers("Json-Web-Token", SPreferencesUtil.getInstance().getToken())
                .isMultipart(true)
                .params("file", file)
                .params("type", (Integer) map.get("type"));
        request.execute(callback);
    }
}
