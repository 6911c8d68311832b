/*
 * Wraps the view tree built from the activity_login layout and exposes nine children as non-null
 * fields: four TextViews, two ImageViews, two EditTexts and one LinearLayout. inflate creates the
 * tree from the layout resource and passes it to bind. bind looks up every id in a fixed order. It
 * returns a binding only when every child is present, and otherwise throws naming the first
 * missing id. The root is cast to RelativeLayout, so the layout's top view must be of that type.
 */
package com.mx.zalderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mx.zalderio.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreement;

  /**
   * Looked up under its own id agreement1, separate from agreement. Both must exist for bind to
   * succeed.
   */
  @NonNull
  public final TextView agreement1;

  @NonNull
  public final ImageView agreementCheckbox;

  /**
   * authCode and telephone are the binding's only EditText children. The other text fields are
   * plain TextViews.
   */
  @NonNull
  public final EditText authCode;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final TextView login;

  @NonNull
  public final LinearLayout loginInputView;

  @NonNull
  public final ImageView loginSign;

  @NonNull
  public final EditText telephone;

  /**
   * Private, so only bind creates instances. agreement, agreement1, getCode and login are all
   * TextViews, and authCode and telephone are both EditTexts. The argument order in bind must
   * match, because swapped arguments of the same type still compile.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView agreement,
      @NonNull TextView agreement1, @NonNull ImageView agreementCheckbox,
      @NonNull EditText authCode, @NonNull TextView getCode, @NonNull TextView login,
      @NonNull LinearLayout loginInputView, @NonNull ImageView loginSign,
      @NonNull EditText telephone) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.agreement1 = agreement1;
    this.agreementCheckbox = agreementCheckbox;
    this.authCode = authCode;
    this.getCode = getCode;
    this.login = login;
    this.loginInputView = loginInputView;
    this.loginSign = loginSign;
    this.telephone = telephone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root for bind. Attaching is done
    // separately below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Children are checked in field order, so the first gap wins. If both auth_code and telephone
    // are missing, the message names auth_code, because it is checked earlier and the block is
    // left at once.
    missingId: {
      id = R.id.agreement;
      TextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.agreement1;
      TextView agreement1 = ViewBindings.findChildViewById(rootView, id);
      if (agreement1 == null) {
        break missingId;
      }

      id = R.id.agreement_checkbox;
      // The generic lookup is cast to ImageView at this assignment. A different view type under
      // agreement_checkbox throws ClassCastException instead of being reported as missing.
      ImageView agreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckbox == null) {
        break missingId;
      }

      id = R.id.auth_code;
      EditText authCode = ViewBindings.findChildViewById(rootView, id);
      if (authCode == null) {
        break missingId;
      }

      id = R.id.get_code;
      TextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_input_view;
      LinearLayout loginInputView = ViewBindings.findChildViewById(rootView, id);
      if (loginInputView == null) {
        break missingId;
      }

      id = R.id.login_sign;
      ImageView loginSign = ViewBindings.findChildViewById(rootView, id);
      if (loginSign == null) {
        break missingId;
      }

      id = R.id.telephone;
      EditText telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The cast to RelativeLayout fails with
      // ClassCastException if the root is another type.
      return new ActivityLoginBinding((RelativeLayout) rootView, agreement, agreement1,
          agreementCheckbox, authCode, getCode, login, loginInputView, loginSign, telephone);
    }
    // id holds the id whose lookup returned null, and getResourceName gives its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
