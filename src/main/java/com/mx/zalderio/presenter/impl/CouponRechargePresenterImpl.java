/*
 * Reuses CouponPresenterImpl's coupon request and reply handling unchanged, and only overrides
 * onGetCouponSuccess so that the list, or null, goes to CouponRechargeActivity.
 */
package com.mx.zalderio.presenter.impl;

import com.mx.zalderio.activity.CouponRechargeActivity;
import com.mx.zalderio.bean.Coupon;
import com.mx.zalderio.presenter.ICouponRechargePresenter;

import java.util.List;

public class CouponRechargePresenterImpl extends CouponPresenterImpl implements ICouponRechargePresenter {
    /**
     * Kept with its own type because the parent's screen field is a private BaseActivity.
     */
    private CouponRechargeActivity mView;

    public CouponRechargePresenterImpl(CouponRechargeActivity view) {
        super(view);
        this.mView = view;
    }

    @Override
    protected void onGetCouponSuccess(List<Coupon> dataList) {
        mView.onGetCouponSuccess(dataList);
    }
}
