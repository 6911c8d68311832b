/*
 * Binds the fragment_home layout, whose LinearLayout root holds eleven children: an addressView
 * row, a cityName TextView, an AppBarLayout, a BGABanner, a CustomSwipeRefreshLayout, a
 * snatch-order RecyclerView, a TabLayout, a screen TextView, a verifyStatusTip row with a close
 * ImageView, and a plain stationView. Both inflate overloads produce the view tree and pass its
 * root to bind. bind resolves the children in a fixed order and calls the constructor only after
 * all eleven are found, so callers can use every field without null checks. A missing view ends in
 * a NullPointerException naming it; a view of the wrong class under a bound ID ends in a
 * ClassCastException.
 */
package com.mx.zalderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.base.widget.CustomSwipeRefreshLayout;
import com.foin.bgabanner.BGABanner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mx.zalderio.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final BGABanner homeBanner;

  /**
   * Typed as CustomSwipeRefreshLayout, not the androidx SwipeRefreshLayout the customer and
   * message bindings use. The refresh_layout view in this layout must therefore be of this class
   * or a subclass.
   */
  @NonNull
  public final CustomSwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView screen;

  @NonNull
  public final RecyclerView snatchOrderRecyclerView;

  /**
   * Plain View, so only the presence of station_view is checked, not its class.
   */
  @NonNull
  public final View stationView;

  @NonNull
  public final TabLayout tableLayout;

  @NonNull
  public final LinearLayout verifyStatusTip;

  @NonNull
  public final ImageView verifyStatusTipClose;

  /**
   * Private; it stores the eleven views bind found and checks none of them.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView cityName, @NonNull BGABanner homeBanner,
      @NonNull CustomSwipeRefreshLayout refreshLayout, @NonNull TextView screen,
      @NonNull RecyclerView snatchOrderRecyclerView, @NonNull View stationView,
      @NonNull TabLayout tableLayout, @NonNull LinearLayout verifyStatusTip,
      @NonNull ImageView verifyStatusTipClose) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.appBarLayout = appBarLayout;
    this.cityName = cityName;
    this.homeBanner = homeBanner;
    this.refreshLayout = refreshLayout;
    this.screen = screen;
    this.snatchOrderRecyclerView = snatchOrderRecyclerView;
    this.stationView = stationView;
    this.tableLayout = tableLayout;
    this.verifyStatusTip = verifyStatusTip;
    this.verifyStatusTipClose = verifyStatusTipClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: XML layout params on the root are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself. With true it would
    // return parent, and bind would look for children in the wrong tree.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // With eleven lookups, only the first missing ID is reported. A layout missing several views
    // reports them one run at a time, in this order.
    missingId: {
      id = R.id.address_view;
      LinearLayout addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.city_name;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.home_banner;
      // BGABanner comes from a library; this assignment requires the view under home_banner to be
      // that class or a subclass, or it throws ClassCastException.
      BGABanner homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Assigning to CustomSwipeRefreshLayout checks the view's class, so a view here that is not
      // a CustomSwipeRefreshLayout or a subclass throws ClassCastException.
      CustomSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.screen;
      TextView screen = ViewBindings.findChildViewById(rootView, id);
      if (screen == null) {
        break missingId;
      }

      id = R.id.snatch_order_recycler_view;
      RecyclerView snatchOrderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (snatchOrderRecyclerView == null) {
        break missingId;
      }

      id = R.id.station_view;
      View stationView = ViewBindings.findChildViewById(rootView, id);
      if (stationView == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      TabLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.verify_status_tip;
      LinearLayout verifyStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (verifyStatusTip == null) {
        break missingId;
      }

      id = R.id.verify_status_tip_close;
      ImageView verifyStatusTipClose = ViewBindings.findChildViewById(rootView, id);
      if (verifyStatusTipClose == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast requires the fragment_home root to
      // be a LinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, addressView, appBarLayout, cityName,
          homeBanner, refreshLayout, screen, snatchOrderRecyclerView, stationView, tableLayout,
          verifyStatusTip, verifyStatusTipClose);
    }
    // Example: if only tableLayout is absent, the first eight lookups pass, the ninth breaks, and
    // the message ends in id/tableLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
