/*
 * Keeps a static handle to the running Application, sets up the HTTP client when the process
 * starts, and leaves analytics and push setup to a separate call. onCreate stores the instance and
 * initialises OkGo. initThirdPlugins is called later. It registers for push and wraps the caller's
 * callback so both results come back on the main thread.
 */
package com.mx.zalderio;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;

public class BillingApplication extends Application {
    private static final String UMENG_APPKEY = "YOUR_UMENG_APPKEY";
    private static final String UMENG_CHANNEL = "Umeng";
    private static final String UMENG_MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";

    /**
     * Set in onCreate, so getInstance returns null for any caller that runs before the Application
     * is created.
     */
    private static BillingApplication instance;

    public static BillingApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        OkGo.getInstance().init(this);
    }

    /**
     * 初始化第三方插件（友盟统计、推送），须在用户同意隐私协议后调用
     *
     * @param callback 推送注册结果，成功时返回deviceToken，在主线程回调
     */
    public void initThirdPlugins(UPushRegisterCallback callback) {
        UMConfigure.init(this, UMENG_APPKEY, UMENG_CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, UMENG_MESSAGE_SECRET);
        // 推送SDK在子线程回调，LoginActivity在onSuccess中直接发起登录（会显示加载框），所以切回主线程
        Handler handler = new Handler(Looper.getMainLooper());
        PushAgent.getInstance(this).register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                handler.post(() -> callback.onSuccess(deviceToken));
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                handler.post(() -> callback.onFailure(errorCode, errorMessage));
            }
        });
    }
}
