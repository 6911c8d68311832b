// Stand-in for OkGo's GET request: params go into the query string.
package com.lzy.okgo.request;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetRequest<T> extends BaseRequest<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request.Builder newRequestBuilder() {
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            urlBuilder.addQueryParameter(param.getKey(), param.getValue());
        }
        return new Request.Builder().url(urlBuilder.build()).get();
    }
}
