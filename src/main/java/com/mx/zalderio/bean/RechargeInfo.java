/*
 * Bundles recharge options: a coupon flag kept as text, the available payment channels and the
 * price tiers.
 */
package com.mx.zalderio.bean;

import java.util.List;

public class RechargeInfo {

    /**
     * "true" shows the coupon views
     */
    private String coupon_open;
    private List<Pay> pays;
    private List<RechargePrice> prices;

    /**
     * Returned as a string, so a test for "true" must compare text; any other value, including
     * null, is not "true".
     */
    public String getCoupon_open() {
        return coupon_open;
    }

    public List<Pay> getPays() {
        return pays;
    }

    public List<RechargePrice> getPrices() {
        return prices;
    }

    /**
     * Each payment channel is identified only by its name string.
     */
    public static class Pay {

        /**
         * "alipay" or "wxpay"
         */
        private String name;

        public String getName() {
            return name;
        }
    }
}
