/*
 * Callbacks for a recharge screen: the loaded recharge info and coupons, the WeChat info as an
 * object, and the Alipay info as a JSON string.
 */
package com.mx.zalderio.activity.iview;

import com.mx.zalderio.bean.Coupon;
import com.mx.zalderio.bean.RechargeInfo;
import com.mx.zalderio.bean.WechatInfo;

import java.util.List;

public interface IRechargeView {
    void onGetRechargeInfoSuccess(RechargeInfo rechargeInfo);

    void onGetWechatPayInfoSuccess(WechatInfo wechatInfo);

    void onGetAlipayInfoSuccess(String json);

    void onGetCouponSuccess(List<Coupon> coupons);
}
