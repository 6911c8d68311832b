/*
 * Groups account fields (lock status, nickname, avatar, mobile, balance, invite code) with
 * verification fields (full name, card number, seven card photo strings, city, organization,
 * address), each exposed by a getter and none by a setter. Being Serializable, the whole object
 * can be handed on as one serialized value instead of field by field.
 */
package com.mx.zalderio.bean;

import java.io.Serializable;

/**
 * The current user's profile and verification data.
 */
public class Userinfo implements Serializable {

    /**
     * 0 = locked
     */
    private int status;
    /**
     * 0 not verified, 1 verified, 2 under review, 3 rejected
     */
    private int advanced_kyc_status;
    private String nickname;
    private String avatar;
    private String mobile;
    /**
     * Balance is kept as a string, so any arithmetic needs an explicit parse first.
     */
    private String balance;
    private String invite_code;
    private String fullname;
    private String card_num;
    /**
     * The photos are seven separate fields, card_photo1 to card_photo7, each with its own getter;
     * there is no indexed access.
     */
    private String card_photo1;
    private String card_photo2;
    private String card_photo3;
    private String card_photo4;
    private String card_photo5;
    private String card_photo6;
    private String card_photo7;
    private String kyc_city;
    private String kyc_organization;
    private String kyc_address;

    public int getStatus() {
        return status;
    }

    /**
     * Compare the result against the four codes listed on the field; any other value matches none
     * of them.
     */
    public int getAdvanced_kyc_status() {
        return advanced_kyc_status;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public String getBalance() {
        return balance;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public String getFullname() {
        return fullname;
    }

    public String getCard_num() {
        return card_num;
    }

    public String getCard_photo1() {
        return card_photo1;
    }

    public String getCard_photo2() {
        return card_photo2;
    }

    public String getCard_photo3() {
        return card_photo3;
    }

    public String getCard_photo4() {
        return card_photo4;
    }

    public String getCard_photo5() {
        return card_photo5;
    }

    public String getCard_photo6() {
        return card_photo6;
    }

    public String getCard_photo7() {
        return card_photo7;
    }

    public String getKyc_city() {
        return kyc_city;
    }

    public String getKyc_organization() {
        return kyc_organization;
    }

    public String getKyc_address() {
        return kyc_address;
    }
}
