/*
 * Declares a coupon query taking an Object-valued parameter map and an OkGo callback.
 */
package com.mx.zalderio.model;

import com.lzy.okgo.callback.Callback;

import java.util.Map;

public interface ICouponModel {
    void selectCoupon(Map<String, Object> map, Callback callback);
}
