package com.mx.zalderio.bean;

/**
 * Envelope of every server reply; data holds the payload of the request.
 */
public class BaseData<T> {

    private boolean succeed;
    private int error_code;
    private String error_message;
    private T data;

    public boolean isSucceed() {
        return succeed;
    }

    public int getError_code() {
        return error_code;
    }

    public String getError_message() {
        return error_message;
    }

    public T getData() {
        return data;
    }
}
