/*
 * Declares recharge info and coupon queries, plus Alipay and WeChat pay info requests that take
 * string maps.
 */
package com.mx.zalderio.presenter;

import java.util.Map;

public interface IRechargePresenter {
    void selectRechargeInfo();

    void selectCoupon(Map<String, Object> params);

    void alipayInfo(Map<String, String> params);

    void wechatPayInfo(Map<String, String> params);
}
