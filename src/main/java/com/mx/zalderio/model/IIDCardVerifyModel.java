/*
 * Declares an image upload with Object-valued parameters and a verification submit with string
 * parameters, both reporting via callbacks.
 */
package com.mx.zalderio.model;

import com.lzy.okgo.callback.Callback;

import java.util.Map;

public interface IIDCardVerifyModel {
    void uploadImage(Map<String, Object> map, Callback callback);

    void submitVerify(Map<String, String> map, Callback callback);
}
