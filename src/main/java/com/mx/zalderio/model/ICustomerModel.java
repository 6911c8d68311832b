/*
 * Declares four customer requests, namely listing, detail, loan and order return, each taking a
 * string map and reporting through an OkGo Callback.
 */
package com.mx.zalderio.model;

import com.lzy.okgo.callback.Callback;

import java.util.Map;

public interface ICustomerModel {
    void selectCustomer(Map<String, String> map, Callback callback);

    void selectCustomerDetail(Map<String, String> map, Callback callback);

    void customerLoan(Map<String, String> map, Callback callback);

    void returnOrder(Map<String, String> map, Callback callback);
}
