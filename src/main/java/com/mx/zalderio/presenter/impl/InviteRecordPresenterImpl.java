/*
 * Fetches the invite record list through InviteRecordModelImpl and hands it to
 * onGetInviteRecordSuccess, where null stands for no list. Only codes 1002 and 1005 lead
 * elsewhere, to onTokenInvalid. A network error shows a message before the null result. The dialog
 * is hidden on every reply but is never shown by this class.
 */
package com.mx.zalderio.presenter.impl;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mx.zalderio.activity.InviteRecordActivity;
import com.mx.zalderio.bean.BaseData;
import com.mx.zalderio.bean.InviteData;
import com.mx.zalderio.model.IInviteRecordModel;
import com.mx.zalderio.model.impl.InviteRecordModelImpl;
import com.mx.zalderio.presenter.IInviteRecordPresenter;

import java.util.Map;

public class InviteRecordPresenterImpl implements IInviteRecordPresenter {
    private InviteRecordActivity mView;
    private IInviteRecordModel mModel;

    public InviteRecordPresenterImpl(InviteRecordActivity view) {
        this.mView = view;
        this.mModel = new InviteRecordModelImpl();
    }

    @Override
    public void selectInviteRecord(Map<String, String> map) {
        mModel.selectInviteRecord(map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                mView.hiddenDialog();
                Gson gson = new Gson();
                // The TypeToken keeps InviteData as the generic argument, so getList is called on
                // a typed object.
                BaseData<InviteData> mData = gson.fromJson(response.body(), new TypeToken<BaseData<InviteData>>() {
                }.getType());
                if (mData.isSucceed()) {
                    // The list is passed only when both data and its list are non-null. Otherwise
                    // the activity receives null.
                    if (mData.getData() != null && mData.getData().getList() != null) {
                        mView.onGetInviteRecordSuccess(mData.getData().getList());
                    } else {
                        mView.onGetInviteRecordSuccess(null);
                    }
                } else {
                    switch (mData.getError_code()) {
                        case 1002:
                        case 1005:
                            mView.onTokenInvalid();
                            break;
                        default:
                            // Other failure codes give only a null list, without an error message.
                            mView.onGetInviteRecordSuccess(null);
                            break;
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mView.hiddenDialog();
                mView.showError("网络错误");
                // Sent after the message, so a network failure ends in the same null callback as
                // an empty result.
                mView.onGetInviteRecordSuccess(null);
            }
        });
    }
}
