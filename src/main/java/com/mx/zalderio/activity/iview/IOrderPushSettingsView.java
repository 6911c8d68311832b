/*
 * Callbacks for the loaded order push config and the pushOrder value passed after a switch
 * succeeds.
 */
package com.mx.zalderio.activity.iview;

import com.mx.zalderio.bean.OrderPushInfo;

public interface IOrderPushSettingsView {
    void onGetOrderPushConfigSuccess(OrderPushInfo orderPushInfo);

    void onOrderPushSwitchSuccess(int pushOrder);
}
