/*
 * Callbacks for an auth code request that succeeded and a login's user info.
 */
package com.mx.zalderio.activity.iview;

import com.mx.zalderio.bean.Userinfo;

public interface ILoginView {
    void onGetAuthcodeSuccess();

    void onLoginSuccess(Userinfo userinfo);
}
