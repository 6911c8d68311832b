/*
 * Declares one coupon query with an Object-valued parameter map and no return.
 */
package com.mx.zalderio.presenter;

import java.util.Map;

public interface ICouponRechargePresenter {
    void selectCoupon(Map<String, Object> params);
}
