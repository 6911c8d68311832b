/*
 * Callbacks for an order detail view: the loaded order detail, coupons and user info, a successful
 * snatch, and two failed outcomes, the order taken by another or the balance being too low.
 */
package com.mx.zalderio.activity.iview;

import com.mx.zalderio.bean.Coupon;
import com.mx.zalderio.bean.OrderDetail;
import com.mx.zalderio.bean.Userinfo;

import java.util.List;

public interface IOrderDetailView {
    void onGetOrderDetailSuccess(OrderDetail orderDetail);

    void onSnatchOrderSuccess();

    void onGetCouponSuccess(List<Coupon> dataList);

    void onGetUserinfoSuccess(Userinfo userinfo);

    void onOrderSnatchByOther();

    void onBalanceNotEnough();
}
