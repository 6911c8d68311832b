// Stand-in for OkGo's StringCallback: the response body as a String, failures logged by default.
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.model.Response;

import java.io.IOException;

public abstract class StringCallback implements Callback<String> {

    @Override
    public String convertResponse(okhttp3.Response response) throws IOException {
        return response.body().string();
    }

    @Override
    public void onError(Response<String> response) {
        Log.w("OkGo", "request failed, code " + response.code(), response.getException());
    }
}
