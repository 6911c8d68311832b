/*
 * Connects the customer detail screen to the customer model for three requests: loading a
 * customer's details, a loan operation and returning an order. Each request shows the loading
 * dialog, passes the caller's map to the model, and parses the JSON reply into a BaseData
 * envelope. The envelope's success flag and error code then choose exactly one view callback.
 * Codes 1002 and 1005 go to onTokenInvalid in all three methods. The view and model are set once
 * in the constructor and used by every callback, so both must outlive any request in flight.
 */
package com.mx.zalderio.presenter.impl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mx.zalderio.activity.CustomerDetailActivity;
import com.mx.zalderio.bean.BaseData;
import com.mx.zalderio.bean.CustomerData;
import com.mx.zalderio.model.ICustomerModel;
import com.mx.zalderio.model.impl.CustomerModelImpl;
import com.mx.zalderio.presenter.ICustomerDetailPresenter;

import java.util.Map;

public class CustomerDetailPresenterImpl implements ICustomerDetailPresenter {
    private ICustomerModel mModel;
    /**
     * Held as the concrete activity, whose dialog, error and per-request success methods are
     * called straight from the network callbacks.
     */
    private CustomerDetailActivity mView;

    public CustomerDetailPresenterImpl(CustomerDetailActivity view) {
        this.mView = view;
        this.mModel = new CustomerModelImpl();
    }

    @Override
    public void selectCustomerDetail(Map<String, String> map) {
        mView.showDialog();
        mModel.selectCustomerDetail(map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                mView.hiddenDialog();
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic argument at runtime, so Gson
                // builds the data field as a CustomerData instead of a plain map.
                BaseData<CustomerData> mData = gson.fromJson(response.body(), new TypeToken<BaseData<CustomerData>>() {
                }.getType());
                if (mData.isSucceed()) {
                    // A success reply whose data is null is still reported as a failure, with the
                    // same message that code 1001 gives.
                    if (mData.getData() != null) {
                        mView.onGetCustomerDetailSuccess(mData.getData());
                    } else {
                        mView.showError("查询客户详情失败");
                    }
                } else {
                    // Code 1003 has its own fixed message. Any code not listed shows the server's
                    // error_message, or a fixed fallback when TextUtils.isEmpty finds it null or
                    // empty.
                    switch (mData.getError_code()) {
                        case 1001:
                            mView.showError("查询客户详情失败");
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
                // The body is not parsed on a network error. The dialog is hidden and a fixed
                // message is shown instead.
                super.onError(response);
                mView.hiddenDialog();
                mView.showError("网络错误");
            }
        });
    }

    @Override
    public void customerLoan(Map<String, String> map) {
        mView.showDialog();
        mModel.customerLoan(map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                // Parsed against the raw BaseData class because only the status fields are read,
                // so the data field stays untyped.
                BaseData mData = gson.fromJson(response.body(), BaseData.class);
                // Only the failure branches call hiddenDialog. On success the presenter leaves the
                // dialog as it is and calls onCustomerLoanSuccess.
                if(mData.isSucceed()){
                    mView.onCustomerLoanSuccess();
                }else {
                    mView.hiddenDialog();
                    // Codes 1002 and 1005 lead to onTokenInvalid. Every other code shows the
                    // server message, or the fixed fallback when that message is null or empty.
                    switch (mData.getError_code()) {
                        case 1002:
                        case 1005:
                            mView.onTokenInvalid();
                            break;
                        default:
                            if (TextUtils.isEmpty(mData.getError_message())) {
                                mView.showError("操作失败");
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
                mView.showError("网络异常");
            }
        });
    }

    @Override
    public void returnOrder(Map<String, String> map) {
        mView.showDialog();
        // Follows the same flow as customerLoan against the model's returnOrder call. Only the
        // success callback and the fallback text differ.
        mModel.returnOrder(map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                BaseData mData = gson.fromJson(response.body(), BaseData.class);
                // As in customerLoan, a successful return leaves the dialog to the view; only the
                // failure paths below hide it here.
                if(mData.isSucceed()){
                    mView.onReturnOrderSuccess();
                }else {
                    mView.hiddenDialog();
                    switch (mData.getError_code()) {
                        case 1002:
                        case 1005:
                            mView.onTokenInvalid();
                            break;
                        default:
                            if (TextUtils.isEmpty(mData.getError_message())) {
                                mView.showError("退单操作失败");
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
                mView.showError("网络异常");
            }
        });
    }
}
