/*
 * Serializable holder of three free-text strings: amount range, age range and qualifications. Each
 * is read and written through plain accessors with no checks, and all start as null. toString
 * prints all three for logging or debugging.
 */
package com.mx.zalderio.bean;

import java.io.Serializable;

public class HomeConditions implements Serializable {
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

    @Override
    public String toString() {
        // Null strings print as the text null inside quotes. Example: with only ageScope set to
        // "22-55", the result is HomeConditions{amountScope='null', ageScope='22-55',
        // customerQualifications='null'}.
        return "HomeConditions{" +
                "amountScope='" + amountScope + "'" +
                ", ageScope='" + ageScope + '\'' +
                ", customerQualifications='" + customerQualifications + '\'' +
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
}
