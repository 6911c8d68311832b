/*
 * Connects CouponActivity to its layout. The all_coupon radio button is both stored in
 * mAllCouponRb and given a click listener. The refresh layout and the list are only stored, and
 * the other two tabs only get listeners; each listener forwards to target.onClick. unbind nulls
 * the activity's three fields, detaches the three listeners and throws if called a second time.
 */
package com.mx.zalderio.activity;

import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mx.zalderio.R;

public class CouponActivity_ViewBinding implements Unbinder {
    private CouponActivity target;

    private View view2131361905;
    private View view2131361929;
    private View view2131362149;

    public CouponActivity_ViewBinding(CouponActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CouponActivity_ViewBinding(final CouponActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the listener; castView fails if the view is not a
        // RadioButton.
        view = Utils.findRequiredView(source, R.id.all_coupon, "field 'mAllCouponRb' and method 'onClick'");
        target.mAllCouponRb = Utils.castView(view, R.id.all_coupon, "field 'mAllCouponRb'", RadioButton.class);
        view2131361905 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mCouponRv = Utils.findRequiredViewAsType(source, R.id.coupon_recycler_view, "field 'mCouponRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.available_coupon, "method 'onClick'");
        // These two tabs have no field in the activity, so this class holds the only reference
        // needed to detach their listeners.
        view2131361929 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.expired_coupon, "method 'onClick'");
        view2131362149 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is copied to a local before this.target is cleared, so the activity's fields can
        // still be nulled after the flag is set.
        CouponActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAllCouponRb = null;
        target.mRefreshLayout = null;
        target.mCouponRv = null;

        view2131361905.setOnClickListener(null);
        view2131361905 = null;
        view2131361929.setOnClickListener(null);
        view2131361929 = null;
        view2131362149.setOnClickListener(null);
        view2131362149 = null;
    }
}
