/*
 * Binds a selectable option row whose root is a RelativeLayout, with an ImageView checkbox and a
 * TextView label. inflate builds the row and passes it to bind, which finds the two children. It
 * also exposes the root a second time as itemView. If either child is missing, bind throws with
 * that child's resource name and returns no binding.
 */
package com.mx.zalderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mx.zalderio.R;

public final class ItemViewMainOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkbox;

  /**
   * Always the same object as rootView and getRoot, since bind fills it from the root instead of a
   * child lookup.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final TextView text;

  private ItemViewMainOptionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkbox,
      @NonNull RelativeLayout itemView, @NonNull TextView text) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.itemView = itemView;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewMainOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewMainOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the row itself, not the parent, comes back for bind; with
    // attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_view_main_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewMainOptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id names the current lookup; if checkbox is found but text is not, the break leaves id as
    // R.id.text.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // Needs no lookup or null check because it is the root, but the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The same root is passed twice, as rootView and as itemView.
      return new ItemViewMainOptionBinding((RelativeLayout) rootView, checkbox, itemView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
