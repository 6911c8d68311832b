/*
 * Declares banner and nav list loads plus a loan list query with parameters.
 */
package com.mx.zalderio.presenter;

import java.util.Map;

public interface IHomePresenter {
    void selectHomeBanner();

    void getOrderNavList();

    void selectLoanList(Map<String, String> map);
}
