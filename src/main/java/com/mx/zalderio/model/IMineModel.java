/*
 * Declares a user info lookup and an image upload, both taking Object-valued maps and reporting
 * through OkGo callbacks.
 */
package com.mx.zalderio.model;

import com.lzy.okgo.callback.Callback;

import java.util.Map;

public interface IMineModel {
    void selectUserinfo(Map<String, Object> map, Callback callback);

    void uploadImage(Map<String, Object> map, Callback callback);
}
