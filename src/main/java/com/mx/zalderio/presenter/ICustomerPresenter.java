/*
 * Declares customer listing and loan actions, both taking string parameter maps.
 */
package com.mx.zalderio.presenter;

import java.util.Map;

public interface ICustomerPresenter {
    void selectCustomer(Map<String, String> map);

    void customerLoan(Map<String, String> map);
}
