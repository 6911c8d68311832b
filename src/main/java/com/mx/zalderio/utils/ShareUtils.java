/*
 * Shares a web page link either to WeChat, through the shared IWXAPI from WechatUtils, or to QQ
 * and Qzone, through the Tencent SDK. The WeChat path first checks that the client is installed.
 * It then wraps the URL in a WXWebpageObject inside a WXMediaMessage and sends a request whose
 * transaction id includes the current time. The two QQ paths fill the same Bundle with type,
 * title, summary and target URL; they differ only in the type value and the Tencent method called.
 */
package com.mx.zalderio.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.foin.base.utils.ToastUtil;
import com.mx.zalderio.constant.Constant;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

public class ShareUtils {
    /**
     * QQ分享参数（QQShare/QzoneShare中的取值）
     */
    private static final String QQ_KEY_TYPE = "req_type";
    /**
     * The QQ and Qzone type values are both 1, but each share method uses its own constant.
     */
    private static final int QQ_TYPE_DEFAULT = 1;
    private static final int QZONE_TYPE_IMAGE_TEXT = 1;
    private static final String QQ_TITLE = "title";
    private static final String QQ_SUMMARY = "summary";
    private static final String QQ_TARGET_URL = "targetUrl";

    /**
     * 分享网页到微信
     *
     * @param scene 0会话 1朋友圈
     */
    public static void shareWebpageUrl2Wechat(Context context, String url, String title, String description, int scene) {
        IWXAPI api = WechatUtils.getWechatApi();
        if (!api.isWXAppInstalled()) {
            ToastUtil.showToast(context, "您还未安装微信客户端");
            // Returns after the toast without sending anything when no WeChat client is present.
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The time suffix keeps the transaction strings of repeated shares distinct.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // The scene is passed through as given; the comment above lists 0 and 1.
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * 分享网页到QQ好友
     */
    public static void shareToQQ(Activity activity, String url, String title, String summary, IUiListener listener) {
        Bundle params = new Bundle();
        params.putInt(QQ_KEY_TYPE, QQ_TYPE_DEFAULT);
        params.putString(QQ_TITLE, title);
        params.putString(QQ_SUMMARY, summary);
        params.putString(QQ_TARGET_URL, url);
        // Creates a Tencent instance on every call, from the application context and the app id in
        // Constant. The listener receives the completion, error or cancel callback.
        Tencent.createInstance(Constant.QQ_APP_ID, activity.getApplicationContext())
                .shareToQQ(activity, params, listener);
    }

    /**
     * 分享网页到QQ空间
     */
    public static void shareToQQZone(Activity activity, String url, String title, String summary, IUiListener listener) {
        Bundle params = new Bundle();
        params.putInt(QQ_KEY_TYPE, QZONE_TYPE_IMAGE_TEXT);
        params.putString(QQ_TITLE, title);
        params.putString(QQ_SUMMARY, summary);
        params.putString(QQ_TARGET_URL, url);
        Tencent.createInstance(Constant.QQ_APP_ID, activity.getApplicationContext())
                .shareToQzone(activity, params, listener);
    }
}
