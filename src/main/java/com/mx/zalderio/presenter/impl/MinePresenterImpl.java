/*
 * Fetches the profile and uploads an avatar image for the mine fragment, wrapping each request in
 * the view's loading dialog, which every callback hides first. Responses are parsed with Gson into
 * BaseData. Error codes 1002 and 1005 go to onTokenInvalid, 1003 and, for the profile, 1001 get
 * fixed texts, and other codes show the server's error text or a generic fallback. Every message
 * to the user, including a successful upload, goes through showError.
 */
package com.mx.zalderio.presenter.impl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mx.zalderio.activity.MineFragment;
import com.mx.zalderio.bean.BaseData;
import com.mx.zalderio.bean.UploadIDCardInfo;
import com.mx.zalderio.bean.Userinfo;
import com.mx.zalderio.model.IMineModel;
import com.mx.zalderio.model.impl.MineModelImpl;
import com.mx.zalderio.presenter.IMinePresenter;

import java.util.Map;

public class MinePresenterImpl implements IMinePresenter {
    private MineFragment mView;
    private IMineModel mModel;

    public MinePresenterImpl(MineFragment view) {
        mView = view;
        mModel = new MineModelImpl();
    }

    @Override
    public void selectUserinfo(Map<String, Object> params) {
        mView.showDialog();
        mModel.selectUserinfo(params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                mView.hiddenDialog();
                Gson gson = new Gson();
                BaseData<Userinfo> baseData = gson.fromJson(response.body(), new TypeToken<BaseData<Userinfo>>() {
                }.getType());
                // The profile is passed on as parsed, so the view receives null if a succeeded
                // envelope carries no data.
                if (baseData.isSucceed()) {
                    mView.onGetUserinfoSuccess(baseData.getData());
                } else {
                    switch (baseData.getError_code()) {
                        case 1002:
                        case 1005:
                            mView.onTokenInvalid();
                            break;
                        case 1003:
                            mView.showError("缺少访问参数");
                            break;
                        case 1001:
                            mView.showError("查询用户信息失败");
                            break;
                        default:
                            if (TextUtils.isEmpty(baseData.getError_message())) {
                                mView.showError("请求失败");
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
                mView.showError("网络错误");
            }
        });
    }

    @Override
    public void uploadImage(Map<String, Object> params) {
        mView.showDialog();
        // The params map goes to the model unchanged; what it must contain is decided there.
        mModel.uploadImage(params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                mView.hiddenDialog();
                Gson gson = new Gson();
                BaseData<UploadIDCardInfo> baseData = gson.fromJson(response.body(), new TypeToken<BaseData<UploadIDCardInfo>>() {
                }.getType());
                // Success needs all three: the succeed flag, data present and a non-empty
                // filename. If the flag is true but the filename is empty, the switch below still
                // runs with the envelope's code, and unless that is 1002, 1003 or 1005, the
                // default branch shows the server's text or the upload-failed text.
                if (baseData.isSucceed() && baseData.getData() != null && !TextUtils.isEmpty(baseData.getData().getFilename())) {
                    // The success text is delivered through showError, the only message channel
                    // this presenter uses.
                    mView.showError("头像设置成功");
                } else {
                    switch (baseData.getError_code()) {
                        case 1002:
                        case 1005:
                            mView.onTokenInvalid();
                            break;
                        case 1003:
                            mView.showError("缺少访问参数");
                            break;
                        default:
                            if (TextUtils.isEmpty(baseData.getError_message())) {
                                mView.showError("头像上传失败");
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
                // A network failure shows the same text as the default branch with an empty server
                // message.
                mView.showError("头像上传失败");
            }
        });
    }
}
