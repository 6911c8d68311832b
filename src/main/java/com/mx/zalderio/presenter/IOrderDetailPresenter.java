/*
 * Declares order detail and snatch actions with string maps, plus user info and coupon queries
 * with Object-valued maps.
 */
package com.mx.zalderio.presenter;

import java.util.Map;

public interface IOrderDetailPresenter {
    void selectOrderDetail(Map<String, String> params);

    void snatchOrder(Map<String, String> params);

    void selectUserinfo(Map<String, Object> params);

    void selectCoupon(Map<String, Object> params);
}
