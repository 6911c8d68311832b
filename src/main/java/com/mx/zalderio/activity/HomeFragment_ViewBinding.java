/*
 * Connects HomeFragment's annotated view fields and its click handler to views in the given
 * layout, and later undoes that. The constructor looks up each required view by id, assigns it to
 * the target, and wires three views to target.onClick through debouncing listeners, keeping those
 * views so unbind can reach them. unbind clears the target's view fields and removes the
 * listeners, and a second call throws.
 */
package com.mx.zalderio.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.foin.base.widget.CustomSwipeRefreshLayout;
import com.foin.bgabanner.BGABanner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mx.zalderio.R;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until unbind, which sets it to null and uses that null as its
     * guard against repeated calls.
     */
    private HomeFragment target;

    /**
     * The three click views are kept so that unbind can detach their listeners.
     */
    private View view7f0a0060;
    private View view7f0a02c2;
    private View view7f0a03bb;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        // A missing id makes the lookup throw with a message naming the field, so a layout without
        // any of these views fails at bind time.
        target.mStationV = Utils.findRequiredView(source, R.id.station_view, "field 'mStationV'");
        target.mCityNameTv = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'mCityNameTv'", TextView.class);
        target.mVerifyStatusTipV = Utils.findRequiredView(source, R.id.verify_status_tip, "field 'mVerifyStatusTipV'");
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", CustomSwipeRefreshLayout.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mHomeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'mHomeBanner'", BGABanner.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tableLayout, "field 'mTabLayout'", TabLayout.class);
        target.mSnatchOrderRv = Utils.findRequiredViewAsType(source, R.id.snatch_order_recycler_view, "field 'mSnatchOrderRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.address_view, "method 'onClick'");
        view7f0a0060 = view;
        // The debouncing listener ignores a click that follows another too closely, so a double
        // tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.screen, "method 'onClick'");
        view7f0a02c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.verify_status_tip_close, "method 'onClick'");
        view7f0a03bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStationV = null;
        target.mCityNameTv = null;
        target.mVerifyStatusTipV = null;
        target.mRefreshLayout = null;
        target.mAppBarLayout = null;
        target.mHomeBanner = null;
        target.mTabLayout = null;
        target.mSnatchOrderRv = null;

        // Removing the listeners drops the views' references to the fragment through
        // target.onClick.
        view7f0a0060.setOnClickListener(null);
        view7f0a0060 = null;
        view7f0a02c2.setOnClickListener(null);
        view7f0a02c2 = null;
        view7f0a03bb.setOnClickListener(null);
        view7f0a03bb = null;
    }
}
