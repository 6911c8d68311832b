/*
 * Connects InviteRecordActivity's "this month" radio button, refresh layout and list to their
 * views, and routes taps on both radio buttons to its onClick through debouncing listeners.
 * view7f0a0341 and view7f0a0196 keep the two clickable views so that unbind can remove their
 * listeners.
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

public class InviteRecordActivity_ViewBinding implements Unbinder {
  private InviteRecordActivity target;

  private View view7f0a0341;

  private View view7f0a0196;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set.
   */
  public InviteRecordActivity_ViewBinding(InviteRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteRecordActivity_ViewBinding(final InviteRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.this_month_radio_button, "field 'mThisMonthRb' and method 'onClick'");
    target.mThisMonthRb = Utils.castView(view, R.id.this_month_radio_button, "field 'mThisMonthRb'", RadioButton.class);
    view7f0a0341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mInviteRecordRv = Utils.findRequiredViewAsType(source, R.id.invite_record_recycler_view, "field 'mInviteRecordRv'", RecyclerView.class);
    // The history button has no field in the activity; only its listener is attached and kept.
    view = Utils.findRequiredView(source, R.id.history_record_radio_button, "method 'onClick'");
    view7f0a0196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears target first, so a second call throws; then nulls the three bound fields and detaches
   * both click listeners.
   */
  @Override
  public void unbind() {
    InviteRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mThisMonthRb = null;
    target.mRefreshLayout = null;
    target.mInviteRecordRv = null;

    view7f0a0341.setOnClickListener(null);
    view7f0a0341 = null;
    view7f0a0196.setOnClickListener(null);
    view7f0a0196 = null;
  }
}
