/*
 * Declares one invite record query taking a string map and an OkGo callback.
 */
package com.mx.zalderio.model;

import com.lzy.okgo.callback.Callback;

import java.util.Map;

public interface IInviteRecordModel {
    void selectInviteRecord(Map<String, String> map, Callback callback);
}
