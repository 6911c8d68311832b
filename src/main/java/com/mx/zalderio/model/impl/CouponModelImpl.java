/*
 * Requests the coupon list by POSTing the caller's filter map as a JSON body with the stored token
 * header. The response goes to the callback.
 */
package com.mx.zalderio.model.impl;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.PostRequest;
import com.mx.zalderio.model.ICouponModel;
import com.mx.zalderio.utils.SPreferencesUtil;

import java.util.Map;

public class CouponModelImpl implements ICouponModel {
    @Override
    public void selectCoupon(Map<String, Object> map, Callback callback) {
        // Gson writes the map as a JSON object, so Object values keep their JSON types, where
        // query parameters would send them as strings.
        PostRequest request = OkGo.post("https://api.service.example/api/mobile/v3/customer/coupon/list")
                .headers("Json-Web-Token", SPreferencesUtil.getInstance().getToken())
                .upJson(new Gson().toJson(map));
        request.execute(callback);
    }
}
