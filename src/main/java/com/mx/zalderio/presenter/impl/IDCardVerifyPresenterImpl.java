/*
 * Serves the ID card verification screen with two requests. uploadImage goes through
 * IDCardVerifyModelImpl, and selectUserinfo goes through MineModelImpl; each reply is parsed into
 * a typed BaseData envelope. uploadImage shows the loading dialog first, while selectUserinfo does
 * not. Both hide the dialog when a reply or error arrives. The upload's type argument is never
 * sent to the model; the callback holds it and hands it back unchanged with the returned filename.
 */
package com.mx.zalderio.presenter.impl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mx.zalderio.activity.IDCardVerifyActivity;
import com.mx.zalderio.bean.BaseData;
import com.mx.zalderio.bean.UploadIDCardInfo;
import com.mx.zalderio.bean.Userinfo;
import com.mx.zalderio.model.IIDCardVerifyModel;
import com.mx.zalderio.model.IMineModel;
import com.mx.zalderio.model.impl.IDCardVerifyModelImpl;
import com.mx.zalderio.model.impl.MineModelImpl;
import com.mx.zalderio.presenter.IIDCardVerifyPresenter;

import java.util.Map;

public class IDCardVerifyPresenterImpl implements IIDCardVerifyPresenter {

    private IIDCardVerifyModel mModel;
    /**
     * A second model, used only by selectUserinfo.
     */
    private IMineModel mMineModel;
    private IDCardVerifyActivity mView;

    public IDCardVerifyPresenterImpl(IDCardVerifyActivity idCardVerifyActivity) {
        this.mView = idCardVerifyActivity;
        this.mModel = new IDCardVerifyModelImpl();
        this.mMineModel = new MineModelImpl();
    }

    @Override
    public void uploadImage(Map<String,Object> map,int type) {
        mView.showDialog();
        mModel.uploadImage(map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                mView.hiddenDialog();
                Gson gson = new Gson();
                BaseData<UploadIDCardInfo> mData = gson.fromJson(response.body(), new TypeToken<BaseData<UploadIDCardInfo>>() {
                }.getType());
                // Success alone is not enough: the data and its filename must both be present and
                // non-empty. Otherwise the reply goes to the error-code switch, even when its
                // success flag is set.
                if (mData.isSucceed()&&mData.getData()!=null&&!TextUtils.isEmpty(mData.getData().getFilename())) {
                    // type comes from the enclosing method's effectively final parameter, so each
                    // callback reports the type that its own upload was started with.
                    mView.onUploadFileSuccess(mData.getData().getFilename(),type);
                } else {
                    // Codes 1002 and 1005 go to onTokenInvalid, and 1003 has its own fixed
                    // message. Anything else shows the server message, or a fixed upload-failure
                    // text when that message is null or empty.
                    switch (mData.getError_code()) {
                        case 1002:
                        case 1005:
                            mView.onTokenInvalid();
                            break;
                        case 1003:
                            mView.showError("缺少访问参数");
                            break;
                        default:
                            if (TextUtils.isEmpty(mData.getError_message())) {
                                mView.showError("上传图片失败");
                            } else {
                                mView.showError(mData.getError_message());
                            }
                            break;
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mView.hiddenDialog();
                // A network failure gets a fixed message of its own, separate from the server-side
                // fallback in the default branch.
                mView.showError("图片上传失败");
            }
        });
    }

    @Override
    public void selectUserinfo(Map<String, Object> map) {
        // No dialog is shown here, though both callbacks call hiddenDialog.
        mMineModel.selectUserinfo(map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                mView.hiddenDialog();
                Gson gson = new Gson();
                BaseData<Userinfo> mData = gson.fromJson(response.body(), new TypeToken<BaseData<Userinfo>>() {
                }.getType());
                if (mData.isSucceed()) {
                    // Unlike the upload, success passes data on without a null check, so
                    // onGetUserinfoSuccess may receive null.
                    mView.onGetUserinfoSuccess(mData.getData());
                } else {
                    // Codes 1001 and 1003 each map to a fixed message, and 1002 and 1005 go to
                    // onTokenInvalid. Other codes fall back to the server's message, or to fixed
                    // text if it is empty.
                    switch (mData.getError_code()) {
                        case 1001:
                            mView.showError("查询用户信息失败");
                            break;
                        case 1002:
                        case 1005:
                            mView.onTokenInvalid();
                            break;
                        case 1003:
                            mView.showError("缺少访问参数");
                            break;
                        default:
                            if (TextUtils.isEmpty(mData.getError_message())) {
                                mView.showError("请求失败");
                            } else {
                                mView.showError(mData.getError_message());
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
}
