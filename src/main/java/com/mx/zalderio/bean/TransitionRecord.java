/*
 * Describes one balance record with a remark, a creation time, a type code and an integer amount.
 */
package com.mx.zalderio.bean;

public class TransitionRecord {

    private String remark;
    private String created_at;
    /**
     * "0" consumption, "1" recharge
     */
    private String type;
    private int amount;

    public String getRemark() {
        return remark;
    }

    public String getCreated_at() {
        return created_at;
    }

    /**
     * The type is a string, so compare it with "0" or "1" as text, not as numbers.
     */
    public String getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }
}
