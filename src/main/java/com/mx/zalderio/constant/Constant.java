/*
 * Holds two fixed app id strings plus two mutable static fields that any code in the process can
 * read and overwrite; the mutable ones start as null until something assigns them.
 */
package com.mx.zalderio.constant;

public class Constant {
    /**
     * 微信开放平台AppId，与RechargeActivity中PayReq.appId一致
     */
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * QQ互联AppId
     */
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    /**
     * 友盟推送注册成功后的deviceToken
     */
    public static String deviceToken;
    /**
     * 当前城市
     */
    public static String currentCity;
}
