/*
 * Binds the views of an OrderPushSettingsActivity to its fields and click handling, under
 * ButterKnife's Unbinder contract. The constructor looks up each required view under a source
 * view. It stores the switch, two text views and five flow layouts into the activity's fields, and
 * attaches debouncing listeners that send clicks from the switch and five other views to the
 * activity's single onClick. The clickable views are kept in this object's fields so unbind can
 * detach their listeners. After unbind, the activity's bound fields are null and a second unbind
 * throws.
 */
package com.mx.zalderio.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mx.zalderio.R;
import com.mx.zalderio.widget.SwitchView;
import com.pk.flowlayout.TagFlowLayout;

public class OrderPushSettingsActivity_ViewBinding implements Unbinder {
  private OrderPushSettingsActivity target;

  /**
   * The six View fields keep each clickable view so unbind can clear its listener without looking
   * it up again.
   */
  private View view7f0a008b;

  private View view7f0a0299;

  private View view7f0a02a8;

  private View view7f0a00d1;

  private View view7f0a00c3;

  private View view7f0a0343;

  public OrderPushSettingsActivity_ViewBinding(OrderPushSettingsActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public OrderPushSettingsActivity_ViewBinding(final OrderPushSettingsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source, with the description string in
    // the message; castView then throws if the view is not a SwitchView.
    view = Utils.findRequiredView(source, R.id.push_switch, "field 'mPushSwitch' and method 'onClick'");
    target.mPushSwitch = Utils.castView(view, R.id.push_switch, "field 'mPushSwitch'", SwitchView.class);
    view7f0a0299 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class calls the same onClick, so the activity must tell the views
        // apart from the view passed in.
        target.onClick(p0);
      }
    });
    // These seven views are only assigned to fields; no listener is attached to them here.
    target.mCityTv = Utils.findRequiredViewAsType(source, R.id.city, "field 'mCityTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTimeTv'", TextView.class);
    target.mPushFrequencyTfl = Utils.findRequiredViewAsType(source, R.id.push_frequency_flow_layout, "field 'mPushFrequencyTfl'", TagFlowLayout.class);
    target.mAmountTfl = Utils.findRequiredViewAsType(source, R.id.amount_flow_layout, "field 'mAmountTfl'", TagFlowLayout.class);
    target.mIncomeTfl = Utils.findRequiredViewAsType(source, R.id.income_flow_layout, "field 'mIncomeTfl'", TagFlowLayout.class);
    target.mAgeTfl = Utils.findRequiredViewAsType(source, R.id.age_flow_layout, "field 'mAgeTfl'", TagFlowLayout.class);
    target.mOtherConditionTfl = Utils.findRequiredViewAsType(source, R.id.other_condition_flow_layout, "field 'mOtherConditionTfl'", TagFlowLayout.class);
    // These five views get click listeners only; no field of the activity receives them.
    view = Utils.findRequiredView(source, R.id.back_icon, "method 'onClick'");
    view7f0a008b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "method 'onClick'");
    view7f0a02a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    view7f0a00d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_view, "method 'onClick'");
    view7f0a00c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_view, "method 'onClick'");
    view7f0a0343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderPushSettingsActivity target = this.target;
    // target is nulled below, so this guard makes any second unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPushSwitch = null;
    target.mCityTv = null;
    target.mTimeTv = null;
    target.mPushFrequencyTfl = null;
    target.mAmountTfl = null;
    target.mIncomeTfl = null;
    target.mAgeTfl = null;
    target.mOtherConditionTfl = null;

    // Removing each listener drops the anonymous listener, which holds the activity through the
    // captured target.
    view7f0a0299.setOnClickListener(null);
    view7f0a0299 = null;
    view7f0a008b.setOnClickListener(null);
    view7f0a008b = null;
    view7f0a02a8.setOnClickListener(null);
    view7f0a02a8 = null;
    view7f0a00d1.setOnClickListener(null);
    view7f0a00d1 = null;
    view7f0a00c3.setOnClickListener(null);
    view7f0a00c3 = null;
    view7f0a0343.setOnClickListener(null);
    view7f0a0343 = null;
  }
}
