/*
 * Declares one update check whose result is delivered to an OkGo Callback.
 */
package com.mx.zalderio.model;

import com.lzy.okgo.callback.Callback;

public interface IAppUpdateModel {
    void appUpdateCheck(Callback callback);
}
