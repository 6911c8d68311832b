/*
 * Declares customer detail, loan and order return actions, each taking a string parameter map.
 */
package com.mx.zalderio.presenter;

import java.util.Map;

public interface ICustomerDetailPresenter {
    void selectCustomerDetail(Map<String, String> map);

    void customerLoan(Map<String, String> map);

    void returnOrder(Map<String, String> map);
}
