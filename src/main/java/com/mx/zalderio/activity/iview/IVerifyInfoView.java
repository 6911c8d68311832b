/*
 * Callback through which a verification view receives the loaded user info.
 */
package com.mx.zalderio.activity.iview;

import com.mx.zalderio.bean.Userinfo;

public interface IVerifyInfoView {
    void onGetUserinfoSuccess(Userinfo userinfo);
}
