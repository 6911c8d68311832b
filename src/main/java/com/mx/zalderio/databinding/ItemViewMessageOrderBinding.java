/*
 * Binds the order message row, whose root is a RoundLinearLayout, exposing title, content and time
 * TextViews and a plain View named unread. Both inflate overloads inflate the row and hand it to
 * bind. bind looks up all four children in a fixed order and builds the binding only when each one
 * is present. Otherwise it throws with the missing child's resource name.
 */
package com.mx.zalderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.base.widget.roundview.RoundLinearLayout;
import com.mx.zalderio.R;

public final class ItemViewMessageOrderBinding implements ViewBinding {
  /**
   * Typed as RoundLinearLayout, so the row layout's root must be that class or bind throws
   * ClassCastException.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Held only as a View, so any view class carrying this id satisfies bind; callers get no
   * TextView or ImageView methods through it.
   */
  @NonNull
  public final View unread;

  private ItemViewMessageOrderBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView content, @NonNull TextView time, @NonNull TextView title,
      @NonNull View unread) {
    this.rootView = rootView;
    this.content = content;
    this.time = time;
    this.title = title;
    this.unread = unread;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewMessageOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewMessageOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated unattached so that inflate returns the row itself;
    // attachToParent then adds it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_view_message_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewMessageOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id records each lookup before it runs, so if only unread is missing the first three pass and
    // the thrown message names R.id.unread.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unread;
      View unread = ViewBindings.findChildViewById(rootView, id);
      if (unread == null) {
        break missingId;
      }

      // Reached only when all four children were found; the cast requires the root to be a
      // RoundLinearLayout.
      return new ItemViewMessageOrderBinding((RoundLinearLayout) rootView, content, time, title,
          unread);
    }
    // The exception stops the method, so no binding with a null child is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
