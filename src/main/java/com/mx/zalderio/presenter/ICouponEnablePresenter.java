/*
 * Declares one coupon query taking an Object-valued parameter map.
 */
package com.mx.zalderio.presenter;

import java.util.Map;

public interface ICouponEnablePresenter {
    void selectCoupon(Map<String, Object> params);
}
