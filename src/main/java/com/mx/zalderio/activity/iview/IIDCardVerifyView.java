package com.mx.zalderio.activity.iview;

import com.mx.zalderio.bean.Userinfo;

/**
 * type is the request code of the picture whose upload produced filePath.
 */
public interface IIDCardVerifyView {
    void onUploadFileSuccess(String filePath, int type);

    void onGetUserinfoSuccess(Userinfo userinfo);
}
