/*
 * Fetches transition records for the TransitionRecordActivity view through the model and parses
 * the reply with Gson into a BaseData wrapping a TransitionInfo. Every reply hides the dialog.
 * Apart from token codes 1002 and 1005, which go to onTokenInvalid, every outcome ends in
 * onGetTransitionRecordSuccess with either the list or null.
 */
package com.mx.zalderio.presenter.impl;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mx.zalderio.activity.TransitionRecordActivity;
import com.mx.zalderio.bean.BaseData;
import com.mx.zalderio.bean.TransitionInfo;
import com.mx.zalderio.model.ITransitionRecordModel;
import com.mx.zalderio.model.impl.TransitionRecordModelImpl;
import com.mx.zalderio.presenter.ITransitionRecordPresenter;

import java.util.Map;

/**
 * 流转记录
 */
public class TransitionRecordPresenterImpl implements ITransitionRecordPresenter {

    private TransitionRecordActivity mView;
    private ITransitionRecordModel mModel;


    public TransitionRecordPresenterImpl(TransitionRecordActivity view) {
        this.mView = view;
        this.mModel = new TransitionRecordModelImpl();
    }

    @Override
    public void selectTransitionRecord(Map<String, String> params) {
        // This method shows no dialog itself, yet both callbacks still call hiddenDialog.
        mModel.selectTransitionRecord(params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                mView.hiddenDialog();
                Gson gson = new Gson();
                BaseData<TransitionInfo> baseData = gson.fromJson(response.body(), new TypeToken<BaseData<TransitionInfo>>() {
                }.getType());
                if (baseData.isSucceed()) {
                    // The data wrapper and its list must both be present; if either is missing the
                    // view gets null.
                    if (baseData.getData() != null && baseData.getData().getList() != null) {
                        mView.onGetTransitionRecordSuccess(baseData.getData().getList());
                    } else {
                        mView.onGetTransitionRecordSuccess(null);
                    }
                } else {
                    switch (baseData.getError_code()) {
                        case 1002:
                        case 1005:
                            mView.onTokenInvalid();
                            break;
                        default:
                            // Other server errors show no message; the null list alone tells the
                            // view that the load failed.
                            mView.onGetTransitionRecordSuccess(null);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mView.hiddenDialog();
                mView.showError("网络错误");
                // A network failure shows the error text and still sends null, so the list is
                // reset the same way as after a server error.
                mView.onGetTransitionRecordSuccess(null);
            }
        });
    }
}
