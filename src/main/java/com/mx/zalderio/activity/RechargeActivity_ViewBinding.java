/*
 * Binds RechargeActivity's views for ButterKnife. The constructor looks up each required view
 * under the given root, stores it in the activity's fields, and wires five clickable views to the
 * activity's onClick through debouncing listeners. unbind reverses all of this exactly once,
 * nulling the fields and detaching the listeners.
 */
package com.mx.zalderio.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mx.zalderio.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  /**
   * These cached views are kept only so unbind can detach their click listeners later.
   */
  private View view2131361902;

  private View view2131362772;

  private View view2131362178;

  private View view2131361980;

  private View view2131362226;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // With no root given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted field name appears in that error.
    target.mRechargeAmountRv = Utils.findRequiredViewAsType(source, R.id.payment_amount_list_view, "field 'mRechargeAmountRv'", RecyclerView.class);
    target.mAlipayCheckboxIv = Utils.findRequiredViewAsType(source, R.id.alipay_checkbox, "field 'mAlipayCheckboxIv'", ImageView.class);
    target.mWechatCheckboxIv = Utils.findRequiredViewAsType(source, R.id.wechat_checkbox, "field 'mWechatCheckboxIv'", ImageView.class);
    target.mPayNumberTv = Utils.findRequiredViewAsType(source, R.id.pay_number, "field 'mPayNumberTv'", TextView.class);
    target.mCouponNumberTv = Utils.findRequiredViewAsType(source, R.id.coupon_number, "field 'mCouponNumberTv'", TextView.class);
    target.mDiscountNumberTv = Utils.findRequiredViewAsType(source, R.id.discount_number, "field 'mDiscountNumberTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.alipay_view, "field 'mAlipayV' and method 'onClick'");
    target.mAlipayV = view;
    view2131361902 = view;
    // DebouncingOnClickListener collapses rapid repeat taps before forwarding to the activity's
    // single onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_view, "field 'mWechatV' and method 'onClick'");
    target.mWechatV = view;
    view2131362772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_coupon, "field 'mGetCouponV' and method 'onClick'");
    target.mGetCouponV = view;
    view2131362178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The divider line is bound as a field only, with no click listener, so it needs no cached
    // reference.
    target.mChooseCouponLineV = Utils.findRequiredView(source, R.id.choose_coupon_line, "field 'mChooseCouponLineV'");
    view = Utils.findRequiredView(source, R.id.choose_coupon, "field 'mChooseCouponV' and method 'onClick'");
    target.mChooseCouponV = view;
    view2131361980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pay button has no field in the activity; it is bound only for its click listener.
    view = Utils.findRequiredView(source, R.id.immediate_payment, "method 'onClick'");
    view2131362226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRechargeAmountRv = null;
    target.mAlipayCheckboxIv = null;
    target.mWechatCheckboxIv = null;
    target.mPayNumberTv = null;
    target.mCouponNumberTv = null;
    target.mDiscountNumberTv = null;
    target.mAlipayV = null;
    target.mWechatV = null;
    target.mGetCouponV = null;
    target.mChooseCouponLineV = null;
    target.mChooseCouponV = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    view2131361902.setOnClickListener(null);
    view2131361902 = null;
    view2131362772.setOnClickListener(null);
    view2131362772 = null;
    view2131362178.setOnClickListener(null);
    view2131362178 = null;
    view2131361980.setOnClickListener(null);
    view2131361980 = null;
    view2131362226.setOnClickListener(null);
    view2131362226 = null;
  }
}
