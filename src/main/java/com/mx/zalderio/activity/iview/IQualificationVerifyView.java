package com.mx.zalderio.activity.iview;

/**
 * imgType tells which image (4 to 7) the uploaded filePath belongs to.
 */
public interface IQualificationVerifyView {
    void onUploadFileSuccess(String filePath, int imgType);

    void onSubmitVerifySuccess();
}
