package com.mx.zalderio.activity.iview;

/**
 * viewId tells which view the uploaded filePath belongs to.
 */
public interface IQualificationVerifyView {
    void onUploadFileSuccess(String filePath, int viewId);

    void onSubmitVerifySuccess();
}
