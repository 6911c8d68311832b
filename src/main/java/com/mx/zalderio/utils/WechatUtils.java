/*
 * Lazily creates one IWXAPI for the app's WeChat id and registers it on first use. The getter is
 * synchronized so that concurrent first calls cannot create two instances.
 */
package com.mx.zalderio.utils;

import com.mx.zalderio.BillingApplication;
import com.mx.zalderio.constant.Constant;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WechatUtils {
    private static IWXAPI api;

    public static synchronized IWXAPI getWechatApi() {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(BillingApplication.getInstance(), Constant.WECHAT_APP_ID, true);
            api.registerApp(Constant.WECHAT_APP_ID);
        }
        return api;
    }
}
