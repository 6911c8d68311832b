/*
 * View callbacks for loaded customer details and a successful order return or customer loan.
 */
package com.mx.zalderio.activity.iview;

import com.mx.zalderio.bean.CustomerData;

public interface ICustomerDetailView {
    void onGetCustomerDetailSuccess(CustomerData customerData);

    void onReturnOrderSuccess();

    void onCustomerLoanSuccess();
}
