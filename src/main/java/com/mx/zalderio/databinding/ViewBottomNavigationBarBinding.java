/*
 * Inflates or wraps the bottom navigation bar layout and exposes its root, four
 * BottomNavigationBarItem children and one text view as typed fields. Both inflate overloads end
 * in bind, which finds the five children by id in a fixed order. It returns the binding only when
 * all five exist, and otherwise throws an exception naming the first one that is absent. Each
 * field refers to the same view object the layout holds, so changes made through it show on
 * screen.
 */
package com.mx.zalderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.base.widget.bottomnavi.BottomNavigationBarItem;
import com.mx.zalderio.R;

public final class ViewBottomNavigationBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationBarItem customer;

  @NonNull
  public final BottomNavigationBarItem home;

  @NonNull
  public final BottomNavigationBarItem message;

  @NonNull
  public final TextView messageCount;

  @NonNull
  public final BottomNavigationBarItem mine;

  private ViewBottomNavigationBarBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationBarItem customer, @NonNull BottomNavigationBarItem home,
      @NonNull BottomNavigationBarItem message, @NonNull TextView messageCount,
      @NonNull BottomNavigationBarItem mine) {
    this.rootView = rootView;
    this.customer = customer;
    this.home = home;
    this.message = message;
    this.messageCount = messageCount;
    this.mine = mine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, so its layout parameters are not resolved against any
    // container and it must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; the root is attached on the next step, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_bottom_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomNavigationBarBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id to report.
    int id;
    // Checks run customer, home, message, message_count, mine; the first absent one ends the block
    // and its id is the one reported.
    missingId: {
      id = R.id.customer;
      // The lookup result is assigned straight to the declared type, so a child with this id but a
      // different view class fails with ClassCastException rather than the missing-view exception.
      BottomNavigationBarItem customer = ViewBindings.findChildViewById(rootView, id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.home;
      BottomNavigationBarItem home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.message;
      BottomNavigationBarItem message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_count;
      TextView messageCount = ViewBindings.findChildViewById(rootView, id);
      if (messageCount == null) {
        break missingId;
      }

      id = R.id.mine;
      BottomNavigationBarItem mine = ViewBindings.findChildViewById(rootView, id);
      if (mine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups pass.
      return new ViewBottomNavigationBarBinding((LinearLayout) rootView, customer, home, message,
          messageCount, mine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
