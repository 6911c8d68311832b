/*
 * Wraps the view tree built from the activity_invite_record layout and exposes two RadioButtons, a
 * RecyclerView and a SwipeRefreshLayout as non-null fields. inflate creates the tree from the
 * layout resource and passes it to bind. bind looks up the four ids in a fixed order and builds
 * the binding only when all are found. If one is missing, bind throws with the name of the first
 * missing id.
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

public final class ActivityInviteRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton historyRecordRadioButton;

  @NonNull
  public final RecyclerView inviteRecordRecyclerView;

  /**
   * Looked up by its own id independently of inviteRecordRecyclerView. bind makes no check of how
   * the two are nested.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RadioButton thisMonthRadioButton;

  /**
   * Private, so bind is the only caller. The two RadioButton parameters share a type, so swapping
   * them at the call site would compile but bind each button to the other's field.
   */
  private ActivityInviteRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton historyRecordRadioButton,
      @NonNull RecyclerView inviteRecordRecyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RadioButton thisMonthRadioButton) {
    this.rootView = rootView;
    this.historyRecordRadioButton = historyRecordRadioButton;
    this.inviteRecordRecyclerView = inviteRecordRecyclerView;
    this.refreshLayout = refreshLayout;
    this.thisMonthRadioButton = thisMonthRadioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root, not parent, comes back for bind. parent only supplies
    // the type of layout params.
    View root = inflater.inflate(R.layout.activity_invite_record, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup so that after a break it names the child that was not
    // found. For example, if the RecyclerView is present but refresh_layout is absent, id ends as
    // R.id.refresh_layout.
    missingId: {
      id = R.id.history_record_radio_button;
      RadioButton historyRecordRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (historyRecordRadioButton == null) {
        break missingId;
      }

      id = R.id.invite_record_recycler_view;
      RecyclerView inviteRecordRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (inviteRecordRecyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.this_month_radio_button;
      RadioButton thisMonthRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (thisMonthRadioButton == null) {
        break missingId;
      }

      // Runs only when all four lookups succeeded. The root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ActivityInviteRecordBinding((LinearLayout) rootView, historyRecordRadioButton,
          inviteRecordRecyclerView, refreshLayout, thisMonthRadioButton);
    }
    // Reached only through a break. getResourceName expands the saved id into its full name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
