/*
 * Holds one pay parameter string behind a plain, serializable getter and setter pair.
 */
package com.mx.zalderio.bean;

import java.io.Serializable;

public class AlipayInfo implements Serializable {

    private String payParam;

    public String getPayParam() {
        return payParam;
    }

    public void setPayParam(String payParam) {
        this.payParam = payParam;
    }
}
