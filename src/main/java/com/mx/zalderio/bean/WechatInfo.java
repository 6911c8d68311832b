/*
 * Holds five pay strings read through getters; none are converted or checked here, so they pass on
 * exactly as received.
 */
package com.mx.zalderio.bean;

/**
 * WeChat pay parameters; the field names keep the server's mixed casing.
 */
public class WechatInfo {

    private String partnerid;
    private String prepayId;
    private String nonceStr;
    /**
     * Kept as a string, so no numeric conversion happens and leading zeros or formatting survive.
     */
    private String timeStamp;
    private String paySign;

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getPaySign() {
        return paySign;
    }
}
