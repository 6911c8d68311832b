/*
 * Declares a single coupon query whose parameters are an Object-valued map.
 */
package com.mx.zalderio.presenter;

import java.util.Map;

public interface ICouponPresenter {
    void selectCoupon(Map<String, Object> params);
}
