/*
 * Wraps a single OrderPushInfo under the config field, exposed by one getter.
 */
package com.mx.zalderio.bean;

public class OrderPushConfig {

    private OrderPushInfo config;

    public OrderPushInfo getConfig() {
        return config;
    }
}
