/*
 * Declares message listing and marking a message read with string maps, plus an unread count query
 * without parameters, all via callbacks.
 */
package com.mx.zalderio.model;

import com.lzy.okgo.callback.Callback;

import java.util.Map;

public interface IMessageModel {
    void selectMessage(Map<String, String> map, Callback callback);

    void readMessage(Map<String, String> map, Callback callback);

    void selectUnreadMessageCount(Callback callback);
}
