/*
 * Binds RechargeResultActivity's views for ButterKnife. The constructor finds the three display
 * views and the button under the given root, and routes the button's clicks to the activity's
 * onClick through a debouncing listener. unbind clears the fields and the listener, and may run
 * only once.
 */
package com.mx.zalderio.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mx.zalderio.R;

public class RechargeResultActivity_ViewBinding implements Unbinder {
  private RechargeResultActivity target;

  private View view2131362536;

  @UiThread
  public RechargeResultActivity_ViewBinding(RechargeResultActivity target) {
    // With no root given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeResultActivity_ViewBinding(final RechargeResultActivity target, View source) {
    this.target = target;

    View view;
    target.mResultIconIv = Utils.findRequiredViewAsType(source, R.id.result_icon, "field 'mResultIconIv'", ImageView.class);
    target.mResultTv = Utils.findRequiredViewAsType(source, R.id.result_text, "field 'mResultTv'", TextView.class);
    target.mResultDescTv = Utils.findRequiredViewAsType(source, R.id.result_desc, "field 'mResultDescTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.snatch_order, "field 'mSnatchOrderTv' and method 'onClick'");
    // The button is found once as a plain View, cast to TextView for the field, and also kept
    // uncast for the listener.
    target.mSnatchOrderTv = Utils.castView(view, R.id.snatch_order, "field 'mSnatchOrderTv'", TextView.class);
    view2131362536 = view;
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
    RechargeResultActivity target = this.target;
    // Throws on a second unbind, because target is nulled below on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mResultIconIv = null;
    target.mResultTv = null;
    target.mResultDescTv = null;
    target.mSnatchOrderTv = null;

    // Clearing the listener stops the button from keeping the activity reachable after unbinding.
    view2131362536.setOnClickListener(null);
    view2131362536 = null;
  }
}
