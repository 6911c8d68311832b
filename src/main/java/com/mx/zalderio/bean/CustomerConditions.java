/*
 * Serializable holder of three free-text range and requirement strings plus two int values, each
 * read and written through plain accessors with no checks. Its status and rushTime start at -1
 * rather than Java's default 0. toString prints all five fields for logging or debugging.
 */
package com.mx.zalderio.bean;

import java.io.Serializable;

public class CustomerConditions implements Serializable {
    /**
     * 申请额度
     */
    private String amountScope;
    /**
     * 申请年龄
     */
    private String ageScope;
    /**
     * 申请条件
     */
    private String customerQualifications;
    /**
     * An object whose status or rushTime was never set reads -1, not 0.
     */
    private int status = -1;
    /**
     * 用户抢单时间
     */
    private int rushTime = -1;

    @Override
    public String toString() {
        // Null strings print as the text null inside quotes. Example: with only amountScope set to
        // "1-5", the result is CustomerConditions{amountScope='1-5', ageScope='null',
        // customerQualifications='null', status=-1, rushTime=-1}.
        return "CustomerConditions{" +
                "amountScope='" + amountScope + "'" +
                ", ageScope='" + ageScope + '\'' +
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
