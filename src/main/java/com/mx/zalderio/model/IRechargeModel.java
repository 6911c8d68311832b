/*
 * Declares a recharge info query without parameters and a rechargeInfo call taking string
 * parameters, both via callbacks.
 */
package com.mx.zalderio.model;

import com.lzy.okgo.callback.Callback;

import java.util.Map;

public interface IRechargeModel {
    void selectRechargeInfo(Callback callback);

    void rechargeInfo(Map<String, String> map, Callback callback);
}
