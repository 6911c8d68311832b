package com.mx.zalderio.activity.iview;

import com.mx.zalderio.bean.Userinfo;

/**
 * viewId tells which view started the upload that produced filePath.
 */
public interface IIDCardVerifyView {
    void onUploadFileSuccess(String filePath, int viewId);

    void onGetUserinfoSuccess(Userinfo userinfo);
}
