/*
 * Carries a login outcome: a boolean result, the jwt string, the numeric user id and the mobile
 * number, each read through a getter.
 */
package com.mx.zalderio.bean;

public class LoginInfo {

    private boolean result;
    private String jwt;
    private int user_id;
    private String mobile;

    public boolean isResult() {
        return result;
    }

    public String getJwt() {
        return jwt;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getMobile() {
        return mobile;
    }
}
