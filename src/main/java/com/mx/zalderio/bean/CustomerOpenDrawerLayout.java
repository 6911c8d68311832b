/*
 * Serializable holder with the same five fields as CustomerConditions, each behind plain accessors
 * with no checks. status and rushTime start at -1 instead of Java's default 0. Its toString prints
 * a subset of the fields for logging or debugging.
 */
package com.mx.zalderio.bean;

import java.io.Serializable;

public class CustomerOpenDrawerLayout implements Serializable {

    /**
     * 申请额度
     */
    private String amountScope;
    /**
     * 申请条件
     */
    private String customerQualifications;
    /**
     * A status or rushTime that was never set reads -1, not 0.
     */
    private int status = -1;
    /**
     * 用户抢单时间
     */
    private int rushTime = -1;
    /**
     * 申请年龄
     */
    private String ageScope;

    @Override
    public String toString() {
        // Null strings print as the text null inside quotes. Example: with only amountScope set to
        // "1-5", the result is CustomerOpenDrawerLayout{amountScope='1-5',
        // customerQualifications='null', status=-1, rushTime=-1}.
        return "CustomerOpenDrawerLayout{" +
                "amountScope='" + amountScope + '\'' +
                ", customerQualifications='" + customerQualifications + '\'' +
                ", status=" + status +
                ", rushTime=" + rushTime +
                '}';
    }

    public String getAmountScope() {
        return amountScope;
    }

    public void setAmountScope(String amountScope) {
        this.amountScope = amountScope;
    }

    public String getAgeScope() {
        return ageScope;
    }

    public void setAgeScope(String ageScope) {
        this.ageScope = ageScope;
    }

    public String getCustomerQualifications() {
        return customerQualifications;
    }

    public void setCustomerQualifications(String customerQualifications) {
        this.customerQualifications = customerQualifications;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRushTime() {
        return rushTime;
    }

    public void setRushTime(int rushTime) {
        this.rushTime = rushTime;
    }
}
