/*
 * Declares an order detail query and a snatch order request, each taking a string map and a
 * callback.
 */
package com.mx.zalderio.model;

import com.lzy.okgo.callback.Callback;

import java.util.Map;

public interface IOrderDetailModel {
    void selectOrderDetail(Map<String, String> map, Callback callback);

    void snatchOrder(Map<String, String> map, Callback callback);
}
