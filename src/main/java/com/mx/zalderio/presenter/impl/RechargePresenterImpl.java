/*
 * Drives the recharge screen: each public method shows the loading dialog, sends a request through
 * a model with an OkGo StringCallback, and then hides the dialog, parses the JSON body with Gson
 * into a BaseData wrapper and passes the result or an error to the RechargeActivity view. Recharge
 * info and both payment orders go through the recharge model, while coupons go through a separate
 * coupon model. In every method, error codes 1002 and 1005 end in onTokenInvalid, 1003 ends in a
 * missing-parameter message, and any other code shows the server's message or a fixed fallback.
 * The Alipay and WeChat requests use the same model call and differ only in the type the reply is
 * parsed into.
 */
package com.mx.zalderio.presenter.impl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mx.zalderio.activity.RechargeActivity;
import com.mx.zalderio.bean.AlipayInfo;
import com.mx.zalderio.bean.BaseData;
import com.mx.zalderio.bean.CouponData;
import com.mx.zalderio.bean.RechargeInfo;
import com.mx.zalderio.bean.WechatInfo;
import com.mx.zalderio.model.ICouponModel;
import com.mx.zalderio.model.IRechargeModel;
import com.mx.zalderio.model.impl.CouponModelImpl;
import com.mx.zalderio.model.impl.RechargeModelImpl;
import com.mx.zalderio.presenter.IRechargePresenter;

import java.util.Map;

/**
 * 充值中心
 */
public class RechargePresenterImpl implements IRechargePresenter {

    /**
     * View that receives every callback; it is called directly from the network callbacks.
     */
    private RechargeActivity mView;
    /**
     * Serves recharge info and both payment orders; it is created in the constructor, so each
     * presenter has its own instance.
     */
    private IRechargeModel mModel;
    /**
     * Separate model used only by selectCoupon.
     */
    private ICouponModel mCouponModel;

    public RechargePresenterImpl(RechargeActivity view) {
        this.mView = view;
        this.mModel = new RechargeModelImpl();
        this.mCouponModel = new CouponModelImpl();
    }

    /**
     * Loads recharge info; the dialog shown here is hidden first in both callbacks, so it does not
     * stay up after a reply or a network failure.
     */
    @Override
    public void selectRechargeInfo() {
        mView.showDialog();
        mModel.selectRechargeInfo(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                mView.hiddenDialog();
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic argument, so Gson builds a
                // BaseData whose data field is a RechargeInfo rather than a generic map.
                BaseData<RechargeInfo> baseData = gson.fromJson(response.body(), new TypeToken<BaseData<RechargeInfo>>() {
                }.getType());
                if (baseData.isSucceed()) {
                    // The data is passed on without a null check, so the view receives whatever
                    // the success reply held, null included.
                    mView.onGetRechargeInfoSuccess(baseData.getData());
                } else {
                    // Example: a reply with error code 1005 shows no message and goes to
                    // onTokenInvalid, while code 1003 shows the fixed missing-parameter text.
                    switch (baseData.getError_code()) {
                        case 1003:
                            mView.showError("缺少访问参数");
                            break;
                        case 1005:
                        case 1002:
                            mView.onTokenInvalid();
                            break;
                        default:
                            // An empty or missing server message falls back to a fixed failure
                            // text, so the user is not shown a blank error.
                            if (TextUtils.isEmpty(baseData.getError_message())) {
                                mView.showError("获取信息失败");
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
                mView.showError("网络异常");
            }
        });
    }

    /**
     * Unlike the other requests, every outcome here except the token codes calls
     * onGetCouponSuccess, passing null for an empty reply, a server error or a network failure, so
     * the view can always settle its coupon list.
     */
    @Override
    public void selectCoupon(Map<String, Object> params) {
        mView.showDialog();
        mCouponModel.selectCoupon(params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                mView.hiddenDialog();
                Gson gson = new Gson();
                BaseData<CouponData> baseData = gson.fromJson(response.body(), new TypeToken<BaseData<CouponData>>() {
                }.getType());
                if (baseData.isSucceed()) {
                    // Both the data wrapper and its list must be present; if either is missing the
                    // view gets null rather than an empty list.
                    if (baseData.getData() != null && baseData.getData().getList() != null) {
                        mView.onGetCouponSuccess(baseData.getData().getList());
                    } else {
                        mView.onGetCouponSuccess(null);
                    }
                } else {
                    switch (baseData.getError_code()) {
                        case 1003:
                            mView.showError("缺少访问参数");
                            mView.onGetCouponSuccess(null);
                            break;
                        case 1005:
                        case 1002:
                            mView.onTokenInvalid();
                            break;
                        default:
                            if (TextUtils.isEmpty(baseData.getError_message())) {
                                mView.showError("获取优惠券信息失败");
                            } else {
                                mView.showError(baseData.getError_message());
                            }
                            // Placed after the if/else, so the null list follows whichever error
                            // text was shown.
                            mView.onGetCouponSuccess(null);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mView.hiddenDialog();
                mView.showError("网络异常");
                mView.onGetCouponSuccess(null);
            }
        });
    }

    /**
     * Requests an Alipay order through the same rechargeInfo call that wechatPayInfo uses; only
     * the parsed data type differs.
     */
    @Override
    public void alipayInfo(Map<String, String> params) {
        mView.showDialog();
        mModel.rechargeInfo(params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                mView.hiddenDialog();
                Gson gson = new Gson();
                BaseData<AlipayInfo> baseData = gson.fromJson(response.body(), new TypeToken<BaseData<AlipayInfo>>() {
                }.getType());
                if (baseData.isSucceed()) {
                    // Only the payParam string reaches the view; a success reply with no data or
                    // an empty payParam is reported as an order failure, with the same text as the
                    // server-error fallback.
                    if (baseData.getData() != null && !TextUtils.isEmpty(baseData.getData().getPayParam())) {
                        mView.onGetAlipayInfoSuccess(baseData.getData().getPayParam());
                    } else {
                        mView.showError("生成支付订单失败");
                    }
                } else {
                    switch (baseData.getError_code()) {
                        case 1003:
                            mView.showError("缺少访问参数");
                            break;
                        case 1005:
                        case 1002:
                            mView.onTokenInvalid();
                            break;
                        default:
                            if (TextUtils.isEmpty(baseData.getError_message())) {
                                mView.showError("生成支付订单失败");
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
                mView.showError("网络异常");
            }
        });
    }

    @Override
    public void wechatPayInfo(Map<String, String> params) {
        mView.showDialog();
        mModel.rechargeInfo(params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                mView.hiddenDialog();
                Gson gson = new Gson();
                BaseData<WechatInfo> baseData = gson.fromJson(response.body(), new TypeToken<BaseData<WechatInfo>>() {
                }.getType());
                if (baseData.isSucceed()) {
                    // Unlike the Alipay path, the whole WechatInfo object is passed on and its
                    // fields are not checked here.
                    if (baseData.getData() != null) {
                        mView.onGetWechatPayInfoSuccess(baseData.getData());
                    } else {
                        mView.showError("生成支付订单失败");
                    }
                } else {
                    switch (baseData.getError_code()) {
                        case 1003:
                            mView.showError("缺少访问参数");
                            break;
                        case 1005:
                        case 1002:
                            mView.onTokenInvalid();
                            break;
                        default:
                            if (TextUtils.isEmpty(baseData.getError_message())) {
                                mView.showError("生成支付订单失败");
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
                mView.showError("网络异常");
            }
        });
    }
}
