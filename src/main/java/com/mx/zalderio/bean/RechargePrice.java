/*
 * Describes one recharge price tier: an id, an integer original amount, a float final amount and a
 * remark.
 */
package com.mx.zalderio.bean;

public class RechargePrice {

    private int id;
    private int original_amount;
    /**
     * A float, unlike original_amount, so the final price can carry a fraction.
     */
    private float final_amount;
    private String remark;

    public int getId() {
        return id;
    }

    public int getOriginal_amount() {
        return original_amount;
    }

    public float getFinal_amount() {
        return final_amount;
    }

    public String getRemark() {
        return remark;
    }
}
