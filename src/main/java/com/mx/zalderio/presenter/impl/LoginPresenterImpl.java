/*
 * Drives the login screen. getCode asks the login model to send a verification code, and login
 * submits the code. An accepted login stores the returned token, user id and phone number in
 * SPreferencesUtil and then chains into selectUserinfo, whose result reaches the view as
 * onLoginSuccess. Each request shows the view's dialog first, and responses are parsed with Gson
 * into BaseData, whose error code picks a fixed message or falls back to the server's own error
 * text. selectUserinfo reads the user id back from SPreferencesUtil, so it relies on login having
 * stored it first.
 */
package com.mx.zalderio.presenter.impl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mx.zalderio.activity.LoginActivity;
import com.mx.zalderio.bean.BaseData;
import com.mx.zalderio.bean.LoginInfo;
import com.mx.zalderio.bean.Userinfo;
import com.mx.zalderio.model.ILoginModel;
import com.mx.zalderio.model.IMineModel;
import com.mx.zalderio.model.impl.LoginModelImpl;
import com.mx.zalderio.model.impl.MineModelImpl;
import com.mx.zalderio.presenter.ILoginPresenter;
import com.mx.zalderio.utils.SPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenterImpl implements ILoginPresenter {
    /**
     * The activity that receives every result; both models are created here in the constructor
     * rather than passed in.
     */
    private final LoginActivity mView;
    private final ILoginModel mModel;
    private final IMineModel mMineModel;

    public LoginPresenterImpl(LoginActivity view) {
        mView = view;
        mModel = new LoginModelImpl();
        mMineModel = new MineModelImpl();
    }

    @Override
    public void getCode(Map<String, Object> params) {
        mView.showDialog();
        mModel.getCode(params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                mView.hiddenDialog();
                Gson gson = new Gson();
                // Parsed as raw BaseData because only the status, code and message fields are read
                // here.
                BaseData baseData = gson.fromJson(response.body(), BaseData.class);
                if (baseData.isSucceed()) {
                    mView.onGetAuthcodeSuccess();
                } else {
                    // Codes 1001 and 1003 get fixed texts; any other code goes to the default
                    // branch, which prefers the server's message.
                    switch (baseData.getError_code()) {
                        case 1001:
                            mView.showError("请检查手机号格式是否正确");
                            break;
                        case 1003:
                            mView.showError("缺少访问参数");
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
                // The library's default handling runs before the dialog is hidden and the fixed
                // network-error text is shown.
                super.onError(response);
                mView.hiddenDialog();
                mView.showError("网络错误");
            }
        });
    }

    @Override
    public void login(Map<String, Object> params) {
        mView.showDialog();
        mModel.login(params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The dialog is not hidden on the accepted path; selectUserinfo shows it again and
                // hides it when its own request ends.
                Gson gson = new Gson();
                // A TypeToken is needed because the generic type is erased, and Gson needs the
                // full type to build LoginInfo as the data.
                BaseData<LoginInfo> baseData = gson.fromJson(response.body(), new TypeToken<BaseData<LoginInfo>>() {
                }.getType());
                if (baseData.isSucceed()) {
                    // A succeeded envelope is still rejected when data is null or isResult is
                    // false, using the same text as code 1001.
                    if (baseData.getData() != null && baseData.getData().isResult()) {
                        // These must be written before selectUserinfo runs, since it reads the
                        // user id back from preferences.
                        SPreferencesUtil.getInstance().setToken(baseData.getData().getJwt());
                        SPreferencesUtil.getInstance().setUid(baseData.getData().getUser_id());
                        SPreferencesUtil.getInstance().setTelephone(baseData.getData().getMobile());
                        selectUserinfo();
                    } else {
                        mView.hiddenDialog();
                        mView.showError("验证码未发送或已过期");
                    }
                } else {
                    mView.hiddenDialog();
                    switch (baseData.getError_code()) {
                        case 1001:
                            mView.showError("验证码未发送或已过期");
                            break;
                        case 1003:
                            mView.showError("缺少访问参数");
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

    /**
     * Public but not part of the presenter interface; login calls it after storing credentials,
     * and its success is what completes login in the view.
     */
    public void selectUserinfo() {
        mView.showDialog();
        Map<String, Object> selectUserinfoParam = new HashMap<>();
        // Whatever getUid returns is sent as is, so calling this before a login has stored an id
        // sends that stored value.
        selectUserinfoParam.put("user_id", SPreferencesUtil.getInstance().getUid());
        mMineModel.selectUserinfo(selectUserinfoParam, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                mView.hiddenDialog();
                Gson gson = new Gson();
                BaseData<Userinfo> baseData = gson.fromJson(response.body(), new TypeToken<BaseData<Userinfo>>() {
                }.getType());
                if (baseData.isSucceed()) {
                    mView.onLoginSuccess(baseData.getData());
                } else {
                    // Four codes have their own texts here, and 1002 only shows a message instead
                    // of going to a token-invalid callback.
                    switch (baseData.getError_code()) {
                        case 1001:
                            mView.showError("查询用户信息失败");
                            break;
                        case 1002:
                            mView.showError("登录状态异常");
                            break;
                        case 1003:
                            mView.showError("缺少访问参数");
                            break;
                        case 3004:
                            mView.showError("用户被禁用");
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
}
