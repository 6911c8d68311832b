/*
 * Drives the customer list fragment. selectCustomer fetches the list, and customerLoan submits an
 * operation; both go through CustomerModelImpl and parse the reply into a BaseData envelope. For
 * the list, each outcome ends in one of two calls. Codes 1002 and 1005 lead to onTokenInvalid.
 * Every other outcome leads to onGetCustomerSuccess, with null standing for no list. customerLoan
 * shows the dialog itself and reports failures through showError.
 */
package com.mx.zalderio.presenter.impl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mx.zalderio.activity.CustomerFragment;
import com.mx.zalderio.bean.BaseData;
import com.mx.zalderio.bean.CustomerInfo;
import com.mx.zalderio.model.ICustomerModel;
import com.mx.zalderio.model.impl.CustomerModelImpl;
import com.mx.zalderio.presenter.ICustomerPresenter;

import java.util.Map;

public class CustomerPresenterImpl implements ICustomerPresenter {
    private ICustomerModel mModel;
    private CustomerFragment mView;

    public CustomerPresenterImpl(CustomerFragment view) {
        this.mView = view;
        this.mModel = new CustomerModelImpl();
    }

    @Override
    public void selectCustomer(Map<String, String> map) {
        // showDialog is not called in this method, yet onSuccess and onError both call
        // hiddenDialog when the reply arrives.
        mModel.selectCustomer(map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                mView.hiddenDialog();
                Gson gson = new Gson();
                // The TypeToken keeps CustomerInfo as the generic argument, so getData().getList()
                // works on a typed object rather than a map.
                BaseData<CustomerInfo> mData = gson.fromJson(response.body(), new TypeToken<BaseData<CustomerInfo>>() {
                }.getType());
                if (mData.isSucceed()) {
                    // Both the envelope's data and its list must be non-null. Otherwise null is
                    // passed, just as for a failed reply.
                    if (mData.getData() != null && mData.getData().getList() != null) {
                        mView.onGetCustomerSuccess(mData.getData().getList());
                    } else {
                        mView.onGetCustomerSuccess(null);
                    }
                } else {
                    switch (mData.getError_code()) {
                        case 1002:
                        case 1005:
                            mView.onTokenInvalid();
                            break;
                        default:
                            // Any failure code other than 1002 and 1005 reaches the fragment only
                            // as a null list, without an error message.
                            mView.onGetCustomerSuccess(null);
                            break;
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mView.hiddenDialog();
                mView.showError("网络异常");
                // The message comes first, then the null list, so a network failure ends in the
                // same callback as an empty result.
                mView.onGetCustomerSuccess(null);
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
                BaseData mData = gson.fromJson(response.body(), BaseData.class);
                // On success the dialog is left to the view. Only the failure branch and onError
                // call hiddenDialog.
                if (mData.isSucceed()) {
                    mView.onCustomerLoanSuccess();
                } else {
                    mView.hiddenDialog();
                    // Codes 1002 and 1005 go to onTokenInvalid. Other codes show the server's
                    // error_message, or a fixed fallback when it is null or empty.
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
}
