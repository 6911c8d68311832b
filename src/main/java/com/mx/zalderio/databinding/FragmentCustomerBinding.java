/*
 * Binds the fragment_customer layout: a LinearLayout root with three RadioButtons (allCustomer,
 * returnedCustomer, underVerifyCustomer), a customer RecyclerView, a SwipeRefreshLayout, a screen
 * TextView, a verifyStatusTip row and a plain stationView. Both inflate overloads end in bind.
 * bind looks up the eight children in a fixed order and constructs the binding only if none is
 * missing. The fields are final and assigned once in the private constructor, so the references
 * stay fixed for the life of the binding.
 */
package com.mx.zalderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mx.zalderio.R;

public final class FragmentCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton allCustomer;

  @NonNull
  public final RecyclerView customerRecyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RadioButton returnedCustomer;

  @NonNull
  public final TextView screen;

  @NonNull
  public final View stationView;

  @NonNull
  public final RadioButton underVerifyCustomer;

  @NonNull
  public final LinearLayout verifyStatusTip;

  /**
   * Private; instances exist only after bind has resolved all eight children.
   */
  private FragmentCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton allCustomer, @NonNull RecyclerView customerRecyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RadioButton returnedCustomer,
      @NonNull TextView screen, @NonNull View stationView,
      @NonNull RadioButton underVerifyCustomer, @NonNull LinearLayout verifyStatusTip) {
    this.rootView = rootView;
    this.allCustomer = allCustomer;
    this.customerRecyclerView = customerRecyclerView;
    this.refreshLayout = refreshLayout;
    this.returnedCustomer = returnedCustomer;
    this.screen = screen;
    this.stationView = stationView;
    this.underVerifyCustomer = underVerifyCustomer;
    this.verifyStatusTip = verifyStatusTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params apply and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root, which bind
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_customer, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each step first sets id, then looks up, then breaks on null. Setting id before the lookup is
    // what lets the throw below report the right name.
    missingId: {
      id = R.id.all_customer;
      RadioButton allCustomer = ViewBindings.findChildViewById(rootView, id);
      if (allCustomer == null) {
        break missingId;
      }

      id = R.id.customer_recycler_view;
      RecyclerView customerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customerRecyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The lookup's generic result is cast to SwipeRefreshLayout. The home binding binds
      // refresh_layout to a different class, so the required class is checked per layout.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.returned_customer;
      RadioButton returnedCustomer = ViewBindings.findChildViewById(rootView, id);
      if (returnedCustomer == null) {
        break missingId;
      }

      id = R.id.screen;
      TextView screen = ViewBindings.findChildViewById(rootView, id);
      if (screen == null) {
        break missingId;
      }

      id = R.id.station_view;
      // Declared as plain View, so a view of any class under station_view satisfies this lookup;
      // only its absence fails.
      View stationView = ViewBindings.findChildViewById(rootView, id);
      if (stationView == null) {
        break missingId;
      }

      id = R.id.under_verify_customer;
      RadioButton underVerifyCustomer = ViewBindings.findChildViewById(rootView, id);
      if (underVerifyCustomer == null) {
        break missingId;
      }

      id = R.id.verify_status_tip;
      LinearLayout verifyStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (verifyStatusTip == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The LinearLayout cast fails with
      // ClassCastException if the layout root has another class.
      return new FragmentCustomerBinding((LinearLayout) rootView, allCustomer, customerRecyclerView,
          refreshLayout, returnedCustomer, screen, stationView, underVerifyCustomer,
          verifyStatusTip);
    }
    // Example: a layout lacking verify_status_tip passes seven lookups, breaks on the eighth, and
    // throws with a message ending in id/verify_status_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
