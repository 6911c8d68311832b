/*
 * Uploads verification images and submits the qualification form through the ID-card verification
 * model. Both methods show the dialog, send the request, and on reply hide it and parse a BaseData
 * envelope with Gson. A successful upload returns the stored filename together with the caller's
 * type tag, which the caller then puts into the submitted form. Error codes follow the shared
 * convention: 1003 shows a missing-parameter message, 1002 and 1005 call onTokenInvalid, and
 * others show the server's message or a fixed fallback.
 */
package com.mx.zalderio.presenter.impl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mx.zalderio.activity.QualificationVerifyActivity;
import com.mx.zalderio.bean.BaseData;
import com.mx.zalderio.bean.UploadIDCardInfo;
import com.mx.zalderio.model.IIDCardVerifyModel;
import com.mx.zalderio.model.impl.IDCardVerifyModelImpl;
import com.mx.zalderio.presenter.IQualificationVerifyPresenter;

import java.util.Map;

public class QualificationVerifyPresenterImpl implements IQualificationVerifyPresenter {
    /**
     * The activity that receives every result; all callbacks go straight to it.
     */
    private QualificationVerifyActivity mView;
    private IIDCardVerifyModel mModel;

    public QualificationVerifyPresenterImpl(QualificationVerifyActivity view) {
        this.mView = view;
        this.mModel = new IDCardVerifyModelImpl();
    }

    @Override
    public void uploadImage(Map<String, Object> params, final int type) {
        mView.showDialog();
        mModel.uploadImage(params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                mView.hiddenDialog();
                Gson gson = new Gson();
                BaseData<UploadIDCardInfo> data = gson.fromJson(response.body(), new TypeToken<BaseData<UploadIDCardInfo>>() {
                }.getType());
                // An upload counts as successful only when the envelope succeeds, carries data,
                // and has a non-empty filename. A succeeded reply with no filename falls into the
                // switch with whatever error code the body holds, which usually means the default
                // message branch.
                if (data.isSucceed() && data.getData() != null && !TextUtils.isEmpty(data.getData().getFilename())) {
                    mView.onUploadFileSuccess(data.getData().getFilename(), type);
                } else {
                    switch (data.getError_code()) {
                        case 1003:
                            mView.showError("缺少访问参数");
                            break;
                        case 1002:
                        case 1005:
                            mView.onTokenInvalid();
                            break;
                        default:
                            if (TextUtils.isEmpty(data.getError_message())) {
                                mView.showError("上传图片失败");
                            } else {
                                mView.showError(data.getError_message());
                            }
                            break;
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mView.hiddenDialog();
                // A transport failure shows the fixed upload-failed text rather than a generic
                // network message.
                mView.showError("图片上传失败");
            }
        });
    }

    @Override
    public void submitVerify(Map<String, String> params) {
        mView.showDialog();
        mModel.submitVerify(params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                mView.hiddenDialog();
                Gson gson = new Gson();
                // Submitting returns no payload that is read, so the raw BaseData.class is enough.
                BaseData data = gson.fromJson(response.body(), BaseData.class);
                if (data.isSucceed()) {
                    mView.onSubmitVerifySuccess();
                } else {
                    switch (data.getError_code()) {
                        case 1003:
                            mView.showError("缺少访问参数");
                            break;
                        case 1002:
                        case 1005:
                            mView.onTokenInvalid();
                            break;
                        default:
                            if (TextUtils.isEmpty(data.getError_message())) {
                                mView.showError("提交认证信息失败");
                            } else {
                                mView.showError(data.getError_message());
                            }
                            break;
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mView.hiddenDialog();
                // A transport failure shows the same text as the server-side fallback, so the user
                // sees one message for both kinds of failure.
                mView.showError("提交认证信息失败");
            }
        });
    }
}
