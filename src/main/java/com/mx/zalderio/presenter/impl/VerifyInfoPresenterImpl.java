/*
 * Loads the user's info for the verification screen: the mine model sends the request, and the
 * reply is parsed with Gson into a BaseData wrapping a Userinfo and passed to the
 * VerifyInfoActivity view. Failures are mapped to messages by error code, and codes 1002 and 1005
 * go to onTokenInvalid.
 */
package com.mx.zalderio.presenter.impl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mx.zalderio.activity.VerifyInfoActivity;
import com.mx.zalderio.bean.BaseData;
import com.mx.zalderio.bean.Userinfo;
import com.mx.zalderio.model.IMineModel;
import com.mx.zalderio.model.impl.MineModelImpl;
import com.mx.zalderio.presenter.IVerifyInfoPresenter;

import java.util.Map;

/**
 * 验证信息
 */
public class VerifyInfoPresenterImpl implements IVerifyInfoPresenter {

    private VerifyInfoActivity mView;
    private IMineModel mMineModel;

    public VerifyInfoPresenterImpl(VerifyInfoActivity view) {
        this.mView = view;
        this.mMineModel = new MineModelImpl();
    }

    @Override
    public void selectUserinfo(Map<String, Object> params) {
        // No dialog is shown here, but both callbacks hide it before doing anything else.
        mMineModel.selectUserinfo(params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                mView.hiddenDialog();
                Gson gson = new Gson();
                BaseData<Userinfo> baseData = gson.fromJson(response.body(), new TypeToken<BaseData<Userinfo>>() {
                }.getType());
                if (baseData.isSucceed()) {
                    mView.onGetUserinfoSuccess(baseData.getData());
                } else {
                    switch (baseData.getError_code()) {
                        // Code 1001 gets its own query-failed text, a case the other presenters
                        // here leave to their default branch.
                        case 1001:
                            mView.showError("查询用户信息失败");
                            break;
                        case 1003:
                            mView.showError("缺少访问参数");
                            break;
                        case 1002:
                        case 1005:
                            mView.onTokenInvalid();
                            break;
                        default:
                            // Example: an unlisted code with an empty message shows the generic
                            // request-failed text; with a message present, the server's own text
                            // is shown.
                            if (TextUtils.isEmpty(baseData.getError_message())) {
                                mView.showError("请求失败");
                            } else {
                                mView.showError(baseData.getError_message());
                            }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mView.hiddenDialog();
                // A network failure shows a fixed network-error text and passes no data to the
                // view.
                mView.showError("网络错误");
            }
        });
    }
}
