/*
 * Reuses CouponPresenterImpl's coupon request and reply handling unchanged, and only redirects the
 * resulting list, or null, to CouponEnableActivity by overriding onGetCouponSuccess.
 */
package com.mx.zalderio.presenter.impl;

import com.mx.zalderio.activity.CouponEnableActivity;
import com.mx.zalderio.bean.Coupon;
import com.mx.zalderio.presenter.ICouponEnablePresenter;

import java.util.List;

public class CouponEnablePresenterImpl extends CouponPresenterImpl implements ICouponEnablePresenter {
    /**
     * Kept with its own type because the parent's screen field is a private BaseActivity.
     */
    private CouponEnableActivity mView;

    public CouponEnablePresenterImpl(CouponEnableActivity view) {
        super(view);
        this.mView = view;
    }

    @Override
    protected void onGetCouponSuccess(List<Coupon> dataList) {
        mView.onGetCouponSuccess(dataList);
    }
}
