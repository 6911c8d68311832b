/*
 * Inflates or wraps the top navigation bar layout and exposes its root plus seven children as
 * typed fields: two image views, two text views, two plain views and a RelativeLayout. Both
 * inflate overloads go through bind, which resolves the children by id in a fixed order. It builds
 * the binding only when every child is found, and otherwise throws an exception naming the first
 * id that is absent. Because the fields point at the live views, setting the title text or hiding
 * an icon through them changes what is shown.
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

public final class ViewNavigationBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView menuText;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout toolbarContent;

  private ViewNavigationBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIcon, @NonNull View line, @NonNull ImageView menuIcon,
      @NonNull TextView menuText, @NonNull View statusBarView, @NonNull TextView titleText,
      @NonNull RelativeLayout toolbarContent) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.line = line;
    this.menuIcon = menuIcon;
    this.menuText = menuText;
    this.statusBarView = statusBarView;
    this.titleText = titleText;
    this.toolbarContent = toolbarContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout parameters, which the caller must add to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only so the root's layout parameters are resolved against it; the attach
    // happens next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavigationBarBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id to report.
    int id;
    // Order is back_icon, line, menu_icon, menu_text, status_bar_view, title_text,
    // toolbar_content; if both menu_text and title_text are missing, menu_text is reported.
    missingId: {
      id = R.id.back_icon;
      // The result is assigned straight to ImageView, so a child with this id but another view
      // class fails with ClassCastException rather than the missing-view exception.
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menu_text;
      TextView menuText = ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar_content;
      // toolbar_content must be declared as a RelativeLayout; a different class with this id fails
      // the assignment with ClassCastException.
      RelativeLayout toolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven children are found.
      return new ViewNavigationBarBinding((LinearLayout) rootView, backIcon, line, menuIcon,
          menuText, statusBarView, titleText, toolbarContent);
    }
    // The numeric id is turned into its full resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
