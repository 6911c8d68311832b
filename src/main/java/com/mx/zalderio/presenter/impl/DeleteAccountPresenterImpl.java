/*
 * Runs the account deletion request: it shows the dialog and calls the setting model's
 * deleteAccount, which takes no parameters. Every reply and error hides the dialog. The result is
 * then reported as success, as onTokenInvalid for codes 1002 and 1005, or as an error message.
 */
package com.mx.zalderio.presenter.impl;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mx.zalderio.activity.DeleteAccountActivity;
import com.mx.zalderio.bean.BaseData;
import com.mx.zalderio.model.ISettingModel;
import com.mx.zalderio.model.impl.SettingModelImpl;
import com.mx.zalderio.presenter.IDeleteAccountPresenter;

public class DeleteAccountPresenterImpl implements IDeleteAccountPresenter {
    private final DeleteAccountActivity mView;
    private final ISettingModel mModel;


    public DeleteAccountPresenterImpl(DeleteAccountActivity view) {
        this.mView = view;
        this.mModel = new SettingModelImpl();
    }

    @Override
    public void deleteAccount() {
        mView.showDialog();
        mModel.deleteAccount(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                mView.hiddenDialog();
                Gson gson = new Gson();
                // A TypeToken for the raw BaseData type yields the same unparameterized envelope
                // as passing BaseData.class. Only its status fields are read.
                BaseData mData = gson.fromJson(response.body(), new TypeToken<BaseData>() {
                }.getType());
                if (mData.isSucceed()) {
                    mView.onDeleteAccountSuccess();
                } else {
                    switch (mData.getError_code()) {
                        case 1002:
                        case 1005:
                            mView.onTokenInvalid();
                            break;
                        default:
                            // The server's error_message goes straight to showError; this method
                            // has no fallback text for a null or empty message.
                            mView.showError(mData.getError_message());
                            break;
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mView.hiddenDialog();
                // On a network error the body is not read. A fixed message is shown after the
                // dialog is hidden.
                mView.showError("网络错误");
            }
        });
    }
}
