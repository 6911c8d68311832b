package com.mx.zalderio.bean;

import java.io.Serializable;

/**
 * Event that opens the filter drawer with the home conditions. It must not extend HomeConditions,
 * or HomeFragment's HomeConditions subscriber would receive it too.
 */
public class HomeOpenDrawerLayout implements Serializable {

    private String amountScope;
    private String ageScope;
    private String customerQualifications;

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
