/*
 * View callbacks for a loaded customer list and a successful customer loan.
 */
package com.mx.zalderio.activity.iview;

import com.mx.zalderio.bean.Customer;

import java.util.List;

public interface ICustomerView {
    void onGetCustomerSuccess(List<Customer> dataList);

    void onCustomerLoanSuccess();
}
