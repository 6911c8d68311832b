// Stand-in for the OkGo 3.x HTTP client API the app calls, handing on to OkHttp; written from the app's callers.
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    private OkHttpClient mOkHttpClient;
    private Handler mDelivery;

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    /**
     * The Application argument is ignored in this stub, while OkGo 3.x keeps it as its context.
     */
    public OkGo init(Application app) {
        mOkHttpClient = new OkHttpClient();
        mDelivery = new Handler(Looper.getMainLooper());
        return this;
    }

    public OkHttpClient getOkHttpClient() {
        if (mOkHttpClient == null) {
            throw new IllegalStateException("call OkGo.getInstance().init(app) first");
        }
        return mOkHttpClient;
    }

    public Handler getDelivery() {
        return mDelivery;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }
}
