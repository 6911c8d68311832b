/*
 * Carries one invite record: the invited mobile number, its creation time and a status string, all
 * kept as text and read only through getters.
 */
package com.mx.zalderio.bean;

/**
 * status is display text, shown as sent.
 */
public class InviteItem {

    private String mobile;
    private String created_at;
    private String status;

    public String getMobile() {
        return mobile;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getStatus() {
        return status;
    }
}
