/*
 * Binds the fragment_messsage layout: a LinearLayout root with a menuText TextView, notice and
 * order RadioButtons, a message RecyclerView, a SwipeRefreshLayout and a plain stationView. The
 * inflate overloads build the tree from that layout and pass the root to bind, which must find all
 * six children before the private constructor runs. Lookup stops at the first missing child and
 * throws a NullPointerException with its resource name, so a returned instance never has a null
 * field.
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

public final class FragmentMesssageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView menuText;

  @NonNull
  public final RecyclerView messageRecyclerView;

  @NonNull
  public final RadioButton noticeRadioButton;

  @NonNull
  public final RadioButton orderRadioButton;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final View stationView;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private FragmentMesssageBinding(@NonNull LinearLayout rootView, @NonNull TextView menuText,
      @NonNull RecyclerView messageRecyclerView, @NonNull RadioButton noticeRadioButton,
      @NonNull RadioButton orderRadioButton, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull View stationView) {
    this.rootView = rootView;
    this.menuText = menuText;
    this.messageRecyclerView = messageRecyclerView;
    this.noticeRadioButton = noticeRadioButton;
    this.orderRadioButton = orderRadioButton;
    this.refreshLayout = refreshLayout;
    this.stationView = stationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMesssageBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMesssageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; attaching is done afterwards, only when
    // requested.
    View root = inflater.inflate(R.layout.fragment_messsage, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMesssageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Lookups run menu_text, message_recycler_view, notice_radio_button, order_radio_button,
    // refresh_layout, station_view. If both RadioButtons are absent, the error names
    // notice_radio_button and the remaining IDs are never searched.
    missingId: {
      id = R.id.menu_text;
      TextView menuText = ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      id = R.id.message_recycler_view;
      RecyclerView messageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messageRecyclerView == null) {
        break missingId;
      }

      id = R.id.notice_radio_button;
      RadioButton noticeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (noticeRadioButton == null) {
        break missingId;
      }

      id = R.id.order_radio_button;
      RadioButton orderRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (orderRadioButton == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Here refresh_layout must be a SwipeRefreshLayout or a subclass, or the assignment throws
      // ClassCastException.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.station_view;
      // Typed as plain View, so any view class under station_view passes.
      View stationView = ViewBindings.findChildViewById(rootView, id);
      if (stationView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentMesssageBinding((LinearLayout) rootView, menuText, messageRecyclerView,
          noticeRadioButton, orderRadioButton, refreshLayout, stationView);
    }
    // id still holds the failed lookup's ID, so the message ends in a name such as id/menu_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
