/*
 * Requests coupons through CouponModelImpl and turns the reply into a call on the screen.
 * selectCoupon shows the dialog and passes the parameters to the model. In the callback it hides
 * the dialog, parses the body into BaseData<CouponData>, and chooses the outcome from the success
 * flag and the error code. The screen is held as a BaseActivity so that subclasses can pass their
 * own activities through the protected constructor. Only onGetCouponSuccess casts it to
 * CouponActivity, which is why each subclass overrides that method.
 */
package com.mx.zalderio.presenter.impl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mx.zalderio.activity.CouponActivity;
import com.mx.zalderio.base.BaseActivity;
import com.mx.zalderio.bean.BaseData;
import com.mx.zalderio.bean.Coupon;
import com.mx.zalderio.bean.CouponData;
import com.mx.zalderio.model.ICouponModel;
import com.mx.zalderio.model.impl.CouponModelImpl;
import com.mx.zalderio.presenter.ICouponPresenter;

import java.util.List;
import java.util.Map;

/**
 * Also serves the coupon pickers (CouponEnablePresenterImpl, CouponRechargePresenterImpl): the same request and
 * handling, delivered to the screen through onGetCouponSuccess.
 */
public class CouponPresenterImpl implements ICouponPresenter {

    /**
     * Typed as BaseActivity for the dialog, error and token calls every screen shares; the
     * CouponActivity cast lives only in onGetCouponSuccess.
     */
    private BaseActivity mView;
    private ICouponModel mCouponModel;

    /**
     * Typing this constructor as CouponActivity makes the default cast in onGetCouponSuccess hold.
     * The explicit cast selects the protected overload; without it, this(view) would resolve back
     * to this same constructor.
     */
    public CouponPresenterImpl(CouponActivity view) {
        this((BaseActivity) view);
    }

    protected CouponPresenterImpl(BaseActivity view) {
        this.mView = view;
        this.mCouponModel = new CouponModelImpl();
    }

    /**
     * Hands the list to the screen; the pickers' presenters override it for their screens.
     */
    protected void onGetCouponSuccess(List<Coupon> dataList) {
        ((CouponActivity) mView).onGetCouponSuccess(dataList);
    }

    /**
     * Every outcome except an invalid token ends in onGetCouponSuccess, with null when there is no
     * list.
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
                    // A successful reply with no data object, or with no list inside it, is
                    // delivered as null rather than as an empty list.
                    if (baseData.getData() != null && baseData.getData().getList() != null) {
                        onGetCouponSuccess(baseData.getData().getList());
                    } else {
                        onGetCouponSuccess(null);
                    }
                } else {
                    switch (baseData.getError_code()) {
                        case 1003:
                            mView.showError("缺少访问参数");
                            onGetCouponSuccess(null);
                            break;
                        case 1002:
                        case 1005:
                            mView.onTokenInvalid();
                            break;
                        default:
                            if (TextUtils.isEmpty(baseData.getError_message())) {
                                mView.showError("获取优惠券信息失败");
                            } else {
                                mView.showError(baseData.getError_message());
                            }
                            onGetCouponSuccess(null);
                            break;
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Uses a different fallback text from the server-error branch, and the screen
                // again receives a null list.
                super.onError(response);
                mView.hiddenDialog();
                mView.showError("网络异常");
                onGetCouponSuccess(null);
            }
        });
    }
}
