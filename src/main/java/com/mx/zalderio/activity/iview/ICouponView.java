/*
 * Callback through which a view receives the loaded list of coupons.
 */
package com.mx.zalderio.activity.iview;

import com.mx.zalderio.bean.Coupon;

import java.util.List;

public interface ICouponView {
    void onGetCouponSuccess(List<Coupon> dataList);
}
