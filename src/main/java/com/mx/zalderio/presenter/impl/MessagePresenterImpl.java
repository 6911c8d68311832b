/*
 * Loads the message list and marks single messages as read for the message fragment, showing a
 * loading dialog before each request and hiding it in every callback. selectMessage reports
 * through onGetMessageSuccess and passes null for an empty result, a server error code or a
 * network error. Only error codes 1002 and 1005 skip that callback and go to onTokenInvalid
 * instead. readMessage hands the caller's list position back unchanged through
 * onReadMessageSuccess.
 */
package com.mx.zalderio.presenter.impl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mx.zalderio.activity.MessageFragment;
import com.mx.zalderio.bean.BaseData;
import com.mx.zalderio.bean.MessageInfo;
import com.mx.zalderio.model.IMessageModel;
import com.mx.zalderio.model.impl.MessageModelImpl;
import com.mx.zalderio.presenter.IMessagePresenter;

import java.util.Map;

public class MessagePresenterImpl implements IMessagePresenter {
    private MessageFragment mView;
    private IMessageModel mModel;

    public MessagePresenterImpl(MessageFragment view) {
        mView = view;
        mModel = new MessageModelImpl();
    }

    @Override
    public void selectMessage(Map<String, String> params) {
        mView.showDialog();
        mModel.selectMessage(params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                mView.hiddenDialog();
                Gson gson = new Gson();
                BaseData<MessageInfo> baseData = gson.fromJson(response.body(), new TypeToken<BaseData<MessageInfo>>() {
                }.getType());
                if (baseData.isSucceed()) {
                    // Null data and a null list both collapse to a null result, so the view
                    // handles just one empty case.
                    if (baseData.getData() != null && baseData.getData().getList() != null) {
                        mView.onGetMessageSuccess(baseData.getData().getList());
                    } else {
                        mView.onGetMessageSuccess(null);
                    }
                } else {
                    switch (baseData.getError_code()) {
                        case 1002:
                        case 1005:
                            mView.onTokenInvalid();
                            break;
                        // Unmatched codes are treated like an empty result, and no message is
                        // shown.
                        default:
                            mView.onGetMessageSuccess(null);
                            break;
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mView.hiddenDialog();
                // After the error text, null is still sent so the list callback arrives on a
                // network failure too.
                mView.showError("服务器错误");
                mView.onGetMessageSuccess(null);
            }
        });
    }

    @Override
    public void readMessage(Map<String, String> params, int pos) {
        mView.showDialog();
        mModel.readMessage(params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                mView.hiddenDialog();
                Gson gson = new Gson();
                // Raw BaseData is enough because only the status, code and message are read.
                BaseData baseData = gson.fromJson(response.body(), BaseData.class);
                if (baseData.isSucceed()) {
                    mView.onReadMessageSuccess(pos);
                } else {
                    switch (baseData.getError_code()) {
                        case 1002:
                        case 1005:
                            mView.onTokenInvalid();
                            break;
                        default:
                            // Server text is preferred; the fixed mark-failed text is used only
                            // when it is empty or null.
                            if (TextUtils.isEmpty(baseData.getError_message())) {
                                mView.showError("标记失败");
                            } else {
                                mView.showError(baseData.getError_message());
                            }
                            break;
                    }
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mView.hiddenDialog();
                mView.showError("标记失败");
            }
        });
    }
}
