/*
 * Declares banner and order nav requests without parameters, plus a loan list query taking a
 * string map, each answering via a Callback.
 */
package com.mx.zalderio.model;

import com.lzy.okgo.callback.Callback;

import java.util.Map;

public interface IHomeModel {
    void selectHomeBanner(Callback callback);

    void getOrderNavList(Callback callback);

    void selectLoanList(Map<String, String> map, Callback callback);
}
