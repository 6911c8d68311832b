/*
 * Declares a user info lookup with parameters, plus unread count and update checks without
 * parameters.
 */
package com.mx.zalderio.presenter;

import java.util.Map;

public interface IMainPresenter {
    void selectUserinfo(Map<String, Object> params);

    void selectUnreadMessageCount();

    void appUpdateCheck();
}
