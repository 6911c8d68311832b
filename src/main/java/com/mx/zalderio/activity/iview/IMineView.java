/*
 * Callback delivering the loaded user info to a view.
 */
package com.mx.zalderio.activity.iview;

import com.mx.zalderio.bean.Userinfo;

public interface IMineView {
    void onGetUserinfoSuccess(Userinfo userinfo);
}
