/*
 * Loads, saves and toggles order-push settings for its activity through one model. Each method
 * shows the dialog, sends the request, and on reply hides the dialog and parses a BaseData
 * envelope with Gson. Error codes follow the shared convention: 1003 shows a missing-parameter
 * message, 1002 and 1005 call onTokenInvalid, and other codes fall back to the server's message.
 * Network failures show a fixed network-error message.
 */
package com.mx.zalderio.presenter.impl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mx.zalderio.activity.OrderPushSettingsActivity;
import com.mx.zalderio.bean.BaseData;
import com.mx.zalderio.bean.OrderPushConfig;
import com.mx.zalderio.model.IOrderPushSettingsModel;
import com.mx.zalderio.model.impl.OrderPushSettingsModelImpl;
import com.mx.zalderio.presenter.IOrderPushSettingsPresenter;

import java.util.Map;

public class OrderPushSettingsPresenterImpl implements IOrderPushSettingsPresenter {
    /**
     * The activity that receives every result; all callbacks go straight to it.
     */
    private OrderPushSettingsActivity mView;

    private IOrderPushSettingsModel mModel;

    public OrderPushSettingsPresenterImpl(OrderPushSettingsActivity view) {
        this.mView = view;
        this.mModel = new OrderPushSettingsModelImpl();
    }

    @Override
    public void selectOrderPushSettings() {
        mView.showDialog();
        mModel.selectOrderPushSettings(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                mView.hiddenDialog();
                Gson gson = new Gson();
                BaseData<OrderPushConfig> data = gson.fromJson(response.body(), new TypeToken<BaseData<OrderPushConfig>>() {
                }.getType());
                if (data.isSucceed()) {
                    if (data.getData() != null) {
                        // Only the nested config object is forwarded. A null data field becomes a
                        // null config, so the view must accept null.
                        mView.onGetOrderPushConfigSuccess(data.getData().getConfig());
                    } else {
                        mView.onGetOrderPushConfigSuccess(null);
                    }
                } else {
                    switch (data.getError_code()) {
                        case 1003:
                            mView.showError("缺少访问参数");
                            break;
                        case 1002:
                        case 1005:
                            mView.onTokenInvalid();
                            break;
                        // In this default branch a message is shown only when the server sent one
                        // (there is no fixed fallback text), and the view then gets a null config.
                        // The 1003 and token cases never call onGetOrderPushConfigSuccess.
                        default:
                            if (!TextUtils.isEmpty(data.getError_message())) {
                                mView.showError(data.getError_message());
                            }
                            mView.onGetOrderPushConfigSuccess(null);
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
    public void saveOrderPushSettings(Map<String, Object> params) {
        mView.showDialog();
        mModel.setOrderPushSettings(params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                mView.hiddenDialog();
                Gson gson = new Gson();
                // The TypeToken here has no type argument, so it parses the same way
                // BaseData.class would and the data field stays untyped.
                BaseData data = gson.fromJson(response.body(), new TypeToken<BaseData>() {
                }.getType());
                if (data.isSucceed()) {
                    // Success is reported through showError with a fixed save-succeeded text,
                    // because that is the view's only message channel.
                    mView.showError("保存成功");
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
                                mView.showError("操作失败");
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
                mView.showError("网络错误");
            }
        });
    }

    @Override
    public void orderPushSwitch(final Map<String, Object> params) {
        mView.showDialog();
        mModel.orderPushSwitch(params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                mView.hiddenDialog();
                Gson gson = new Gson();
                BaseData data = gson.fromJson(response.body(), new TypeToken<BaseData>() {
                }.getType());
                if (data.isSucceed()) {
                    // The new status comes from the request params, not the response. The caller
                    // must store an Integer under "status", since any other type fails the cast; a
                    // missing key passes null.
                    mView.onOrderPushSwitchSuccess((Integer) params.get("status"));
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
                                mView.showError("操作失败");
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
                mView.showError("网络错误");
            }
        });
    }
}
