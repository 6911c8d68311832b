// Stand-in for the shared part of OkGo's requests (headers, params, asynchronous execute) on OkHttp.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

public abstract class BaseRequest<T, R extends BaseRequest<T, R>> {
    protected final String url;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected final Map<String, String> params = new LinkedHashMap<>();

    protected BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(Map<String, String> params) {
        if (params != null) {
            this.params.putAll(params);
        }
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, int value) {
        params.put(key, String.valueOf(value));
        return (R) this;
    }

    protected abstract Request.Builder newRequestBuilder();

    /**
     * This stub calls no onStart or onFinish and sends only the headers set on this request,
     * unlike OkGo, which also calls those callbacks and adds any common headers and params set on
     * OkGo.
     */
    public void execute(Callback<T> callback) {
        Request.Builder builder = newRequestBuilder();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        OkGo.getInstance().getOkHttpClient().newCall(builder.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(callback, new Response<>(-1, null, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                int code = response.code();
                try {
                    if (code == 404 || code >= 500) {
                        deliverError(callback, new Response<>(code, null, new IOException("HTTP " + code)));
                    } else {
                        Response<T> result = new Response<>(code, callback.convertResponse(response), null);
                        OkGo.getInstance().getDelivery().post(() -> callback.onSuccess(result));
                    }
                } catch (Throwable t) {
                    deliverError(callback, new Response<>(code, null, t));
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliverError(Callback<T> callback, Response<T> response) {
        OkGo.getInstance().getDelivery().post(() -> callback.onError(response));
    }
}
