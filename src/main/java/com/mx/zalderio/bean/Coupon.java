/*
 * One coupon as the server returns it. Amounts and status are text, so full_money and coupon_money
 * show as written and are parsed only for the arithmetic. Serializable lets the coupon picker
 * return it as an intent extra, as OrderDetailActivity reads through
 * CouponEnableActivity.EXTRA_COUPON.
 */
package com.mx.zalderio.bean;

import java.io.Serializable;

/**
 * Amounts are text, as callers parse them with Float.parseFloat.
 */
public class Coupon implements Serializable {

    private String coupon_id;
    private String name;
    private String remarks;
    private String coupon_money;
    private String full_money;
    private String create_time;
    private String end_time;
    /**
     * "1" unused, "2" used, "3" expired
     */
    private String status;

    public String getCoupon_id() {
        return coupon_id;
    }

    public String getName() {
        return name;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public String getFull_money() {
        return full_money;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getStatus() {
        return status;
    }
}
