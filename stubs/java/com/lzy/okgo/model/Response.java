// Stand-in for OkGo's result holder handed to callbacks; written from the app's callers.
package com.lzy.okgo.model;

public final class Response<T> {
    private final int mCode;
    private final T mBody;
    private final Throwable mException;

    public Response(int code, T body, Throwable exception) {
        mCode = code;
        mBody = body;
        mException = exception;
    }

    public int code() {
        return mCode;
    }

    public T body() {
        return mBody;
    }

    public Throwable getException() {
        return mException;
    }
}
