/*
 * Connects CustomerFragment to its inflated layout: it looks up the four views the fragment uses
 * by id, writes them into the fragment's fields, and sends clicks on the three status tabs and the
 * filter button to the fragment's onClick through debouncing listeners. After one unbind call the
 * fragment's view fields are null and the listeners are removed; a second call throws
 * IllegalStateException.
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

public class CustomerFragment_ViewBinding implements Unbinder {
  private CustomerFragment target;

  /**
   * Each of these four fields keeps a clicked view so unbind can detach its listener later.
   */
  private View view7f0a0072;

  private View view7f0a02c2;

  private View view7f0a03ab;

  private View view7f0a02ae;

  public CustomerFragment_ViewBinding(final CustomerFragment target, View source) {
    this.target = target;

    View view;
    target.mStationV = Utils.findRequiredView(source, R.id.station_view, "field 'mStationV'");
    // The all_customer view is both stored as the RadioButton field and given a click listener, so
    // one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.all_customer, "field 'mAllCustomerRb' and method 'onClick'");
    target.mAllCustomerRb = Utils.castView(view, R.id.all_customer, "field 'mAllCustomerRb'", RadioButton.class);
    view7f0a0072 = view;
    // DebouncingOnClickListener passes clicks to doClick while dropping rapid repeats, so a quick
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mCustomerRv = Utils.findRequiredViewAsType(source, R.id.customer_recycler_view, "field 'mCustomerRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.screen, "method 'onClick'");
    view7f0a02c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.under_verify_customer, "method 'onClick'");
    view7f0a03ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.returned_customer, "method 'onClick'");
    view7f0a02ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerFragment target = this.target;
    // Clearing target below is what makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStationV = null;
    target.mAllCustomerRb = null;
    target.mRefreshLayout = null;
    target.mCustomerRv = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // at the fragment.
    view7f0a0072.setOnClickListener(null);
    view7f0a0072 = null;
    view7f0a02c2.setOnClickListener(null);
    view7f0a02c2 = null;
    view7f0a03ab.setOnClickListener(null);
    view7f0a03ab = null;
    view7f0a02ae.setOnClickListener(null);
    view7f0a02ae = null;
  }
}
