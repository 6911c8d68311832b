/*
 * Inflates or wraps the transaction-record row layout and exposes its root, three text views and a
 * plain view as typed fields. Both inflate overloads end in bind, which resolves the four children
 * in a fixed order and either returns a binding or throws an exception naming the first missing
 * id.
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

public final class ItemViewTransitionRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final View line;

  @NonNull
  public final TextView remark;

  private ItemViewTransitionRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView date, @NonNull View line, @NonNull TextView remark) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.line = line;
    this.remark = remark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewTransitionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout parameters; the caller attaches it, for
    // example when an adapter returns it as a row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewTransitionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens on the next step, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_view_transition_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewTransitionRecordBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id to report.
    int id;
    // Lookups run amount, date, line, remark, and the first null stops the rest, so with date and
    // remark both missing the message names date.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new ItemViewTransitionRecordBinding((LinearLayout) rootView, amount, date, line,
          remark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
