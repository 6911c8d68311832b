/*
 * Binds the invite record row, a LinearLayout holding three TextViews: account, date and type. The
 * inflate overloads build the layout and pass its root to bind. bind checks each id in order and
 * either builds a complete binding or throws, naming the first view it could not find.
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

import com.mx.zalderio.R;

/**
 * The fields are only set through the private constructor, which bind calls after all three
 * lookups succeed.
 */
public final class ItemViewInviteRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView type;

  private ItemViewInviteRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView account,
      @NonNull TextView date, @NonNull TextView type) {
    this.rootView = rootView;
    this.account = account;
    this.date = date;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the row itself; the row is added to parent separately,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_invite_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewInviteRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id tracks the lookup in progress; for example, if account and date exist but type does not,
    // the break leaves id as R.id.type.
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is of another class.
      return new ItemViewInviteRecordBinding((LinearLayout) rootView, account, date, type);
    }
    // A view with the id but the wrong class fails earlier, with ClassCastException at its
    // assignment, and never reaches this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
