/*
 * Connects CouponRechargeActivity's layout to its fields and its click handler. The constructors
 * look up the refresh layout, the list and the use button in the given root view, and unbind
 * detaches them. The one-argument form uses the activity's window decor view as the root.
 */
package com.mx.zalderio.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mx.zalderio.R;

public class CouponRechargeActivity_ViewBinding implements Unbinder {
  private CouponRechargeActivity target;

  private View useImmediatelyView;

  public CouponRechargeActivity_ViewBinding(CouponRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponRechargeActivity_ViewBinding(final CouponRechargeActivity target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mCouponRv = Utils.findRequiredViewAsType(source, R.id.coupon_recycler_view, "field 'mCouponRv'", RecyclerView.class);
    // The button is kept so unbind can remove its listener; the debouncing listener ignores rapid
    // repeat clicks before calling onClick.
    view = Utils.findRequiredView(source, R.id.use_immediately, "method 'onClick'");
    useImmediatelyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CouponRechargeActivity target = this.target;
    // Bindings can be cleared once; a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mCouponRv = null;

    useImmediatelyView.setOnClickListener(null);
    useImmediatelyView = null;
  }
}
