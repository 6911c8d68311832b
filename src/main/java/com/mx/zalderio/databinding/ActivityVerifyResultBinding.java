/*
 * Binds the single confirm text view of the verify result layout, together with its LinearLayout
 * root; bind throws a NullPointerException naming that view's ID when the root lacks it.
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

public final class ActivityVerifyResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  /**
   * Private, so only bind creates instances, after confirm is known to be non-null.
   */
  private ActivityVerifyResultBinding(@NonNull LinearLayout rootView, @NonNull TextView confirm) {
    this.rootView = rootView;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is detached and its XML layout parameters are not resolved.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since the root is added with
   * parent.addView.
   */
  @NonNull
  public static ActivityVerifyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verify_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one required view, the block is left early only when confirm is absent, so the message
    // can name only that ID.
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after the lookup succeeded.
      return new ActivityVerifyResultBinding((LinearLayout) rootView, confirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
