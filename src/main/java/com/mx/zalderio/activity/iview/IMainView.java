/*
 * Callbacks that deliver the app update info and the unread message count to the main view.
 */
package com.mx.zalderio.activity.iview;

import com.mx.zalderio.bean.AppUpdateInfo;
import com.mx.zalderio.bean.UnreadMessageCount;

public interface IMainView {
    void onGetUpdateInfoSuccess(AppUpdateInfo appUpdateInfo);

    void onGetUnreadMessageCountSuccess(UnreadMessageCount unreadMessageCount);
}
