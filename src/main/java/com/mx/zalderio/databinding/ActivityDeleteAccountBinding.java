/*
 * Wraps the view tree built from the activity_delete_account layout and exposes an ImageView, a
 * TextView and a WebView as non-null fields. inflate builds the tree and hands it to bind. bind
 * looks up the three children in turn, and only a complete set reaches the private constructor.
 * Otherwise it throws an exception naming the first missing id.
 */
package com.mx.zalderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mx.zalderio.R;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView agreementCheckbox;

  @NonNull
  public final TextView confirm;

  /**
   * Bound like any other child. bind does no setup on this WebView, so its settings and loading
   * are left to whoever holds the binding.
   */
  @NonNull
  public final WebView webView;

  private ActivityDeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView agreementCheckbox, @NonNull TextView confirm, @NonNull WebView webView) {
    this.rootView = rootView;
    this.agreementCheckbox = agreementCheckbox;
    this.confirm = confirm;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root itself, not parent, is returned and bound.
    // parent only supplies layout params, and attaching happens below when asked for.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so that after a break it names the child that was not found.
    missingId: {
      id = R.id.agreement_checkbox;
      ImageView agreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckbox == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here. A tree whose root is another type fails with
      // ClassCastException even when all three children exist.
      return new ActivityDeleteAccountBinding((LinearLayout) rootView, agreementCheckbox, confirm,
          webView);
    }
    // For example, if agreement_checkbox and confirm exist but web_view does not, id is
    // R.id.web_view and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
