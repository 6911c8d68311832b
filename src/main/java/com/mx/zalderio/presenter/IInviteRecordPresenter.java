/*
 * Declares one invite record query taking a string parameter map.
 */
package com.mx.zalderio.presenter;

import java.util.Map;

public interface IInviteRecordPresenter {
    void selectInviteRecord(Map<String, String> map);
}
