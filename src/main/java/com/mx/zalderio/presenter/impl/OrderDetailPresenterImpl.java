/*
 * Drives the order detail screen by fetching an order, claiming ("snatching") it, loading the
 * user's info and listing coupons. Each public method follows the same steps: it shows the
 * activity's dialog, calls one of three models with an OkGo StringCallback, then hides the dialog
 * and parses the body with Gson into a BaseData envelope. On success the payload goes to a
 * matching activity callback. Otherwise the error code picks the reaction: 1003 shows a fixed
 * missing-parameter message, 1002 and 1005 both trigger onTokenInvalid, and other codes show the
 * server's message or a fixed fallback. Transport failures hide the dialog and show a network
 * message.
 */
package com.mx.zalderio.presenter.impl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mx.zalderio.activity.OrderDetailActivity;
import com.mx.zalderio.bean.BaseData;
import com.mx.zalderio.bean.CouponData;
import com.mx.zalderio.bean.OrderDetail;
import com.mx.zalderio.bean.Userinfo;
import com.mx.zalderio.model.ICouponModel;
import com.mx.zalderio.model.IMineModel;
import com.mx.zalderio.model.IOrderDetailModel;
import com.mx.zalderio.model.impl.CouponModelImpl;
import com.mx.zalderio.model.impl.MineModelImpl;
import com.mx.zalderio.model.impl.OrderDetailModelImpl;
import com.mx.zalderio.presenter.IOrderDetailPresenter;

import java.util.Map;

public class OrderDetailPresenterImpl implements IOrderDetailPresenter {
    /**
     * The activity that receives every result; the presenter calls it directly from each network
     * callback.
     */
    private OrderDetailActivity mView;
    private IOrderDetailModel mModel;
    private IMineModel mMineModel;
    private ICouponModel mCouponModel;

    /**
     * The constructor creates the concrete models itself, so each presenter gets its own model
     * instances and no injection point exists.
     */
    public OrderDetailPresenterImpl(OrderDetailActivity view) {
        this.mView = view;
        this.mModel = new OrderDetailModelImpl();
        this.mMineModel = new MineModelImpl();
        this.mCouponModel = new CouponModelImpl();
    }

    @Override
    public void selectOrderDetail(Map<String, String> params) {
        // The dialog is shown before the request and hidden first thing in both onSuccess and
        // onError, so every outcome closes it before any result or error reaches the view.
        mView.showDialog();
        mModel.selectOrderDetail(params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                mView.hiddenDialog();
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic argument at runtime, so Gson
                // builds the data field as an OrderDetail instead of a generic map.
                BaseData<OrderDetail> data = gson.fromJson(response.body(), new TypeToken<BaseData<OrderDetail>>() {
                }.getType());
                if (data.isSucceed()) {
                    mView.onGetOrderDetailSuccess(data.getData());
                } else {
                    // Code 1005 has no statements of its own and falls through to the 1002 case,
                    // so both codes end in onTokenInvalid.
                    switch (data.getError_code()) {
                        case 1003:
                            mView.showError("缺少访问参数");
                            break;
                        case 1002:
                        case 1005:
                            mView.onTokenInvalid();
                            break;
                        case 1001:
                            mView.showError("查询订单详情失败");
                            break;
                        default:
                            // For any unlisted code, a non-empty server message wins; for example,
                            // code 3000 with message "x" shows "x", while code 3000 with an empty
                            // message shows the fixed failure text.
                            if (!TextUtils.isEmpty(data.getError_message())) {
                                mView.showError(data.getError_message());
                            } else {
                                mView.showError("请求失败");
                            }
                            break;

                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Calling super keeps OkGo's own error handling before the screen is updated.
                super.onError(response);
                mView.hiddenDialog();
                mView.showError("网络错误");
            }
        });
    }

    @Override
    public void snatchOrder(Map<String, String> params) {
        mView.showDialog();
        mModel.snatchOrder(params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                mView.hiddenDialog();
                Gson gson = new Gson();
                // The snatch response's payload is never read, so the raw BaseData.class is enough
                // and no TypeToken is needed.
                BaseData data = gson.fromJson(response.body(), BaseData.class);
                if (data.isSucceed()) {
                    mView.onSnatchOrderSuccess();
                } else {
                    // Snatching adds codes of its own: 2001 (order taken by someone else) and 2002
                    // (balance too low) each get a dedicated view callback, and 2000 shows a fixed
                    // account-disabled message. Code 1001 has no case here and falls to the
                    // default branch.
                    switch (data.getError_code()) {
                        case 2001:
                            mView.onOrderSnatchByOther();
                            break;
                        case 2002:
                            mView.onBalanceNotEnough();
                            break;
                        case 1003:
                            mView.showError("缺少访问参数");
                            break;
                        case 1002:
                        case 1005:
                            mView.onTokenInvalid();
                            break;
                        case 2000:
                            mView.showError("账户被禁用，请联系客服");
                            break;
                        default:
                            if (!TextUtils.isEmpty(data.getError_message())) {
                                mView.showError(data.getError_message());
                            } else {
                                mView.showError("未知错误");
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
    public void selectUserinfo(Map<String, Object> params) {
        mView.showDialog();
        mMineModel.selectUserinfo(params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                mView.hiddenDialog();
                Gson gson = new Gson();
                BaseData<Userinfo> data = gson.fromJson(response.body(), new TypeToken<BaseData<Userinfo>>() {
                }.getType());
                if (data.isSucceed()) {
                    mView.onGetUserinfoSuccess(data.getData());
                } else {
                    switch (data.getError_code()) {
                        case 1003:
                            mView.showError("缺少访问参数");
                            break;
                        case 1002:
                        case 1005:
                            mView.onTokenInvalid();
                            break;
                        case 1001:
                            mView.showError("查询用户信息失败");
                            break;
                        default:
                            if (!TextUtils.isEmpty(data.getError_message())) {
                                mView.showError(data.getError_message());
                            } else {
                                mView.showError("请求失败");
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
    public void selectCoupon(Map<String, Object> params) {
        mView.showDialog();
        mCouponModel.selectCoupon(params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                mView.hiddenDialog();
                Gson gson = new Gson();
                BaseData<CouponData> data = gson.fromJson(response.body(), new TypeToken<BaseData<CouponData>>() {
                }.getType());
                // Every coupon outcome except the token-invalid cases ends in onGetCouponSuccess,
                // with either the list or null, so the view always gets a result it can show or
                // clear.
                if (data.isSucceed()) {
                    // Null is passed both when the envelope has no data and when the data has no
                    // list, so the view needs only one null check.
                    if (data.getData() != null && data.getData().getList() != null) {
                        mView.onGetCouponSuccess(data.getData().getList());
                    } else {
                        mView.onGetCouponSuccess(null);
                    }
                } else {
                    switch (data.getError_code()) {
                        case 1003:
                            mView.showError("缺少访问参数");
                            // The error is shown first, then null is delivered so the coupon view
                            // is reset after the message.
                            mView.onGetCouponSuccess(null);
                            break;
                        case 1002:
                        case 1005:
                            mView.onTokenInvalid();
                            break;
                        default:
                            if (!TextUtils.isEmpty(data.getError_message())) {
                                mView.showError(data.getError_message());
                            } else {
                                mView.showError("获取优惠券信息失败");
                            }
                            mView.onGetCouponSuccess(null);
                            break;
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mView.hiddenDialog();
                // The coupon path uses its own network-failure text and, unlike the other methods
                // here, still delivers null to the view.
                mView.showError("网络异常");
                mView.onGetCouponSuccess(null);
            }
        });
    }
}
