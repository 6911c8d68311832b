/*
 * Binds the two radio buttons, the swipe refresh container and the list of the transition record
 * layout to fields, with a LinearLayout root. Either inflate overload inflates the layout and
 * passes it to bind; bind looks up the four IDs in turn and builds the instance only if all are
 * present, otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.mx.zalderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mx.zalderio.R;

public final class ActivityTransitionRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout only after all four lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton consumptionRecordRadioButton;

  @NonNull
  public final RadioButton rechargeRecordRadioButton;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView transitionRecordRecyclerView;

  /**
   * Private, so only bind, with its null checks done, can create an instance.
   */
  private ActivityTransitionRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton consumptionRecordRadioButton,
      @NonNull RadioButton rechargeRecordRadioButton,
      @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView transitionRecordRecyclerView) {
    this.rootView = rootView;
    this.consumptionRecordRadioButton = consumptionRecordRadioButton;
    this.rechargeRecordRadioButton = rechargeRecordRadioButton;
    this.refreshLayout = refreshLayout;
    this.transitionRecordRecyclerView = transitionRecordRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransitionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and its XML layout parameters are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static ActivityTransitionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the new root; parent only shapes the layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_transition_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransitionRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being looked up, so leaving the block early reports exactly that one.
    missingId: {
      id = R.id.consumption_record_radio_button;
      RadioButton consumptionRecordRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (consumptionRecordRadioButton == null) {
        break missingId;
      }

      id = R.id.recharge_record_radio_button;
      RadioButton rechargeRecordRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (rechargeRecordRadioButton == null) {
        break missingId;
      }

      // The refresh layout and the list are both looked up from the root, not from each other, so
      // the list is found even if it is nested inside the refresh layout.
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.transition_record_recycler_view;
      RecyclerView transitionRecordRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transitionRecordRecyclerView == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root's type is checked by this cast.
      return new ActivityTransitionRecordBinding((LinearLayout) rootView,
          consumptionRecordRadioButton, rechargeRecordRadioButton, refreshLayout,
          transitionRecordRecyclerView);
    }
    // Converts the failing ID to its resource name so the exception message shows the name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
