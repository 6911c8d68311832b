/*
 * Binds the views of the activity_order_push_settings layout, whose root is a LinearLayout, to
 * typed public fields: five TagFlowLayout tag groups, a SwitchView, four TextViews, three
 * containers, an ImageView and a plain View. Both inflate methods feed the inflated tree into
 * bind. bind resolves fifteen child ids in a fixed order and constructs the object only when all
 * of them are present; otherwise it throws with the first absent id.
 */
package com.mx.zalderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mx.zalderio.R;
import com.mx.zalderio.widget.SwitchView;
import com.pk.flowlayout.TagFlowLayout;

public final class ActivityOrderPushSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout ageFlowLayout;

  @NonNull
  public final TagFlowLayout amountFlowLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView city;

  @NonNull
  public final LinearLayout cityView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TagFlowLayout incomeFlowLayout;

  /**
   * Declared as a plain View, so only View methods are available through it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TagFlowLayout otherConditionFlowLayout;

  @NonNull
  public final TagFlowLayout pushFrequencyFlowLayout;

  /**
   * A widget from this app's own widget package, looked up like any other child, so its id must
   * belong to a SwitchView in the layout.
   */
  @NonNull
  public final SwitchView pushSwitch;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout timeView;

  /**
   * The only RelativeLayout child; the root itself is a LinearLayout.
   */
  @NonNull
  public final RelativeLayout toolbarContent;

  /**
   * Stores the fifteen references without checks; only bind calls it, after it has rejected nulls.
   */
  private ActivityOrderPushSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout ageFlowLayout, @NonNull TagFlowLayout amountFlowLayout,
      @NonNull ImageView backIcon, @NonNull TextView city, @NonNull LinearLayout cityView,
      @NonNull TextView confirm, @NonNull TagFlowLayout incomeFlowLayout, @NonNull View line,
      @NonNull TagFlowLayout otherConditionFlowLayout,
      @NonNull TagFlowLayout pushFrequencyFlowLayout, @NonNull SwitchView pushSwitch,
      @NonNull TextView reset, @NonNull TextView time, @NonNull LinearLayout timeView,
      @NonNull RelativeLayout toolbarContent) {
    this.rootView = rootView;
    this.ageFlowLayout = ageFlowLayout;
    this.amountFlowLayout = amountFlowLayout;
    this.backIcon = backIcon;
    this.city = city;
    this.cityView = cityView;
    this.confirm = confirm;
    this.incomeFlowLayout = incomeFlowLayout;
    this.line = line;
    this.otherConditionFlowLayout = otherConditionFlowLayout;
    this.pushFrequencyFlowLayout = pushFrequencyFlowLayout;
    this.pushSwitch = pushSwitch;
    this.reset = reset;
    this.time = time;
    this.timeView = timeView;
    this.toolbarContent = toolbarContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), so the root is created detached and has no
   * parent-derived LayoutParams.
   */
  @NonNull
  public static ActivityOrderPushSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and a null parent, the call fails at addView, so callers that attach
   * must supply the parent.
   */
  @NonNull
  public static ActivityOrderPushSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_push_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is assigned to its declared type, so an id that is present but on a view of
   * an incompatible class fails with ClassCastException at that assignment, not with the
   * missing-view message. The lookups run in field order, and the first absent id ends the search.
   */
  @NonNull
  public static ActivityOrderPushSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump to the error path with id already naming it;
    // normal control leaves only through the return at its end.
    missingId: {
      id = R.id.age_flow_layout;
      TagFlowLayout ageFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (ageFlowLayout == null) {
        break missingId;
      }

      id = R.id.amount_flow_layout;
      TagFlowLayout amountFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountFlowLayout == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_view;
      LinearLayout cityView = ViewBindings.findChildViewById(rootView, id);
      if (cityView == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.income_flow_layout;
      TagFlowLayout incomeFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (incomeFlowLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.other_condition_flow_layout;
      TagFlowLayout otherConditionFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherConditionFlowLayout == null) {
        break missingId;
      }

      id = R.id.push_frequency_flow_layout;
      TagFlowLayout pushFrequencyFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushFrequencyFlowLayout == null) {
        break missingId;
      }

      id = R.id.push_switch;
      SwitchView pushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pushSwitch == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_view;
      LinearLayout timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.toolbar_content;
      RelativeLayout toolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContent == null) {
        break missingId;
      }

      // The root cast comes last: a root that is not a LinearLayout, with every id present, throws
      // ClassCastException here.
      return new ActivityOrderPushSettingsBinding((LinearLayout) rootView, ageFlowLayout,
          amountFlowLayout, backIcon, city, cityView, confirm, incomeFlowLayout, line,
          otherConditionFlowLayout, pushFrequencyFlowLayout, pushSwitch, reset, time, timeView,
          toolbarContent);
    }
    // The message carries the full resource name of the first absent id, for example "Missing
    // required view with ID: com.mx.zalderio:id/line".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
