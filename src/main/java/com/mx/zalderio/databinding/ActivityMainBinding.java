/*
 * Wraps the view tree built from the activity_main layout, whose root is a DrawerLayout, and
 * exposes a BottomNavigationBar and a FrameLayout as non-null fields. inflate builds the tree from
 * the layout resource and passes it to bind. bind looks up the two child ids and throws naming the
 * first one missing. The drawer itself is not looked up, because it is the root.
 */
package com.mx.zalderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mx.zalderio.R;
import com.mx.zalderio.widget.bottomNavi.BottomNavigationBar;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationBar bottomNavigation;

  /**
   * Always the same object as the root that getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationBar bottomNavigation, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.drawerLayout = drawerLayout;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationBar bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // No lookup here, because the drawer is the root view itself and findChildViewById searches
      // only below the root. This step cannot hit the missing-id path, but a root that is not a
      // DrawerLayout throws ClassCastException. id still holds R.id.bottom_navigation at this
      // point.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as drawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, bottomNavigation, drawerLayout,
          frameLayout);
    }
    // Reached only through a break. If bottom_navigation is found but frame_layout is not, id is
    // R.id.frame_layout and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
