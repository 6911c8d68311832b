package com.mx.zalderio.bean;

/**
 * One order of the home list: the applicant's data of CustomerDetail plus the original price.
 */
public class HomeLoan extends CustomerDetail {

    private int good_origin_price;

    public int getGood_origin_price() {
        return good_origin_price;
    }
}
