/*
 * Payload of a coupon query; the coupons sit under the key list.
 */
package com.mx.zalderio.bean;

import java.util.List;

public class CouponData {

    private List<Coupon> list;

    public List<Coupon> getList() {
        return list;
    }
}
