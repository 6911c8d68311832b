/*
 * Inflates or wraps the right-hand drawer layout of filter controls and exposes its root plus
 * twelve children as typed fields: four EditText inputs, three NoExpandGridView grids, four
 * TextView labels and buttons, and one plain view. Both inflate overloads end in bind, which
 * resolves every child by id in a fixed alphabetical order. It returns the binding only when all
 * twelve exist, and otherwise throws an exception naming the first missing id. Callers read values
 * from and attach listeners to these fields; the binding holds no further state.
 */
package com.mx.zalderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.base.widget.NoExpandGridView;
import com.mx.zalderio.R;

/**
 * Holds only view references fixed at construction; nothing here reads the inputs or grids, so any
 * filter values live in the views themselves.
 */
public final class ViewDrawerLayoutRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText ageScopeHigher;

  @NonNull
  public final EditText ageScopeLower;

  @NonNull
  public final EditText amountScopeHigher;

  @NonNull
  public final EditText amountScopeLower;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final NoExpandGridView customerQualificationGridView;

  @NonNull
  public final NoExpandGridView customerStateGridView;

  @NonNull
  public final TextView customerStateText;

  @NonNull
  public final View drawerStationView;

  @NonNull
  public final TextView reset;

  @NonNull
  public final NoExpandGridView snatchTimeGridView;

  @NonNull
  public final TextView snatchTimeText;

  private ViewDrawerLayoutRightBinding(@NonNull LinearLayout rootView,
      @NonNull EditText ageScopeHigher, @NonNull EditText ageScopeLower,
      @NonNull EditText amountScopeHigher, @NonNull EditText amountScopeLower,
      @NonNull TextView confirm, @NonNull NoExpandGridView customerQualificationGridView,
      @NonNull NoExpandGridView customerStateGridView, @NonNull TextView customerStateText,
      @NonNull View drawerStationView, @NonNull TextView reset,
      @NonNull NoExpandGridView snatchTimeGridView, @NonNull TextView snatchTimeText) {
    this.rootView = rootView;
    this.ageScopeHigher = ageScopeHigher;
    this.ageScopeLower = ageScopeLower;
    this.amountScopeHigher = amountScopeHigher;
    this.amountScopeLower = amountScopeLower;
    this.confirm = confirm;
    this.customerQualificationGridView = customerQualificationGridView;
    this.customerStateGridView = customerStateGridView;
    this.customerStateText = customerStateText;
    this.drawerStationView = drawerStationView;
    this.reset = reset;
    this.snatchTimeGridView = snatchTimeGridView;
    this.snatchTimeText = snatchTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDrawerLayoutRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent layout parameters that the caller must attach, for instance to a
    // drawer container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDrawerLayoutRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to resolve the root's layout parameters; attaching happens on the next
    // step and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_drawer_layout_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDrawerLayoutRightBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id to report.
    int id;
    // Each step sets id before its lookup, so a break always leaves id naming the view just found
    // missing; with reset and confirm both absent, confirm is reported since it comes earlier.
    missingId: {
      id = R.id.age_scope_higher;
      // The found view is assigned straight to EditText, so a child with this id but another view
      // class fails with ClassCastException, not the missing-view exception.
      EditText ageScopeHigher = ViewBindings.findChildViewById(rootView, id);
      if (ageScopeHigher == null) {
        break missingId;
      }

      id = R.id.age_scope_lower;
      EditText ageScopeLower = ViewBindings.findChildViewById(rootView, id);
      if (ageScopeLower == null) {
        break missingId;
      }

      id = R.id.amount_scope_higher;
      EditText amountScopeHigher = ViewBindings.findChildViewById(rootView, id);
      if (amountScopeHigher == null) {
        break missingId;
      }

      id = R.id.amount_scope_lower;
      EditText amountScopeLower = ViewBindings.findChildViewById(rootView, id);
      if (amountScopeLower == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.customer_qualification_grid_view;
      // The grid is typed as NoExpandGridView, so the layout must declare that class for this id
      // or the assignment fails with ClassCastException.
      NoExpandGridView customerQualificationGridView = ViewBindings.findChildViewById(rootView, id);
      if (customerQualificationGridView == null) {
        break missingId;
      }

      id = R.id.customer_state_grid_view;
      NoExpandGridView customerStateGridView = ViewBindings.findChildViewById(rootView, id);
      if (customerStateGridView == null) {
        break missingId;
      }

      id = R.id.customer_state_text;
      TextView customerStateText = ViewBindings.findChildViewById(rootView, id);
      if (customerStateText == null) {
        break missingId;
      }

      id = R.id.drawer_station_view;
      // Kept as a plain View, so any view class with this id is accepted.
      View drawerStationView = ViewBindings.findChildViewById(rootView, id);
      if (drawerStationView == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.snatch_time_grid_view;
      NoExpandGridView snatchTimeGridView = ViewBindings.findChildViewById(rootView, id);
      if (snatchTimeGridView == null) {
        break missingId;
      }

      id = R.id.snatch_time_text;
      TextView snatchTimeText = ViewBindings.findChildViewById(rootView, id);
      if (snatchTimeText == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups pass, so a missing child is always reported
      // before a wrong root type.
      return new ViewDrawerLayoutRightBinding((LinearLayout) rootView, ageScopeHigher, ageScopeLower,
          amountScopeHigher, amountScopeLower, confirm, customerQualificationGridView,
          customerStateGridView, customerStateText, drawerStationView, reset, snatchTimeGridView,
          snatchTimeText);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
