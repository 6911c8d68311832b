package com.mx.zalderio.bean;

/**
 * Event carrying the outcome of a WeChat payment.
 */
public class WechatPayResult {

    private boolean success;

    public WechatPayResult(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
