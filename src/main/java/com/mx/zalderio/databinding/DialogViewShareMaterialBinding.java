/*
 * Binds the dialog_view_share_material layout: a LinearLayout root holding a cancel TextView and
 * four LinearLayout rows named qqFriend, qqQzone, wechatCircle and wechatFriend. Callers get an
 * instance only from bind, directly or through inflate. bind returns one only after all five
 * lookups succeed, so no public field of an instance is null. Failing that, it throws a
 * NullPointerException carrying the resource name of the first missing ID.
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

public final class DialogViewShareMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout qqFriend;

  @NonNull
  public final LinearLayout qqQzone;

  @NonNull
  public final LinearLayout wechatCircle;

  @NonNull
  public final LinearLayout wechatFriend;

  /**
   * Private; it only stores what bind already resolved and checks nothing itself.
   */
  private DialogViewShareMaterialBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull LinearLayout qqFriend, @NonNull LinearLayout qqQzone,
      @NonNull LinearLayout wechatCircle, @NonNull LinearLayout wechatFriend) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.qqFriend = qqFriend;
    this.qqQzone = qqQzone;
    this.wechatCircle = wechatCircle;
    this.wechatFriend = wechatFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewShareMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewShareMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which is what
    // bind needs; attachment to parent happens afterwards, and only if requested.
    View root = inflater.inflate(R.layout.dialog_view_share_material, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewShareMaterialBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order cancel, qq_friend, qq_qzone, wechat_circle, wechat_friend, and that
    // order decides which ID is reported when several are missing. For example, if both qq_qzone
    // and wechat_friend are absent, only qq_qzone appears in the message.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.qq_friend;
      // The four rows are typed LinearLayout, so a row whose view has another class makes this
      // assignment throw ClassCastException rather than reaching the break.
      LinearLayout qqFriend = ViewBindings.findChildViewById(rootView, id);
      if (qqFriend == null) {
        break missingId;
      }

      id = R.id.qq_qzone;
      LinearLayout qqQzone = ViewBindings.findChildViewById(rootView, id);
      if (qqQzone == null) {
        break missingId;
      }

      id = R.id.wechat_circle;
      LinearLayout wechatCircle = ViewBindings.findChildViewById(rootView, id);
      if (wechatCircle == null) {
        break missingId;
      }

      id = R.id.wechat_friend;
      LinearLayout wechatFriend = ViewBindings.findChildViewById(rootView, id);
      if (wechatFriend == null) {
        break missingId;
      }

      return new DialogViewShareMaterialBinding((LinearLayout) rootView, cancel, qqFriend, qqQzone,
          wechatCircle, wechatFriend);
    }
    // Only reached by a break, and id still holds the failed lookup's ID at that point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
