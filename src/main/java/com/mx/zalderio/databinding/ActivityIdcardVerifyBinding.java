/*
 * Wraps the view tree built from the activity_idcard_verify layout, exposing three
 * XProportionImageView children, two EditText children and one TextView as non-null fields.
 * inflate builds the tree from the layout resource and passes it to bind. bind checks the six ids
 * in a fixed order and throws on the first one it cannot find. Because XProportionImageView is
 * this app's own widget class, the layout must declare views of that class or a subclass for the
 * casts in bind to succeed.
 */
package com.mx.zalderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mx.zalderio.R;
import com.mx.zalderio.widget.XProportionImageView;

public final class ActivityIdcardVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XProportionImageView idcardBack;

  @NonNull
  public final XProportionImageView idcardFront;

  @NonNull
  public final XProportionImageView idcardHand;

  @NonNull
  public final EditText idcardNumber;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final EditText realname;

  /**
   * Private, so only bind creates instances. The three XProportionImageView parameters and the two
   * EditText parameters share types, so their order must match the call in bind or views would be
   * swapped without a compile error.
   */
  private ActivityIdcardVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull XProportionImageView idcardBack, @NonNull XProportionImageView idcardFront,
      @NonNull XProportionImageView idcardHand, @NonNull EditText idcardNumber,
      @NonNull TextView nextStep, @NonNull EditText realname) {
    this.rootView = rootView;
    this.idcardBack = idcardBack;
    this.idcardFront = idcardFront;
    this.idcardHand = idcardHand;
    this.idcardNumber = idcardNumber;
    this.nextStep = nextStep;
    this.realname = realname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdcardVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdcardVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new root, which bind needs. parent, when
    // given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_idcard_verify, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdcardVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order: idcard_back, idcard_front, idcard_hand, idcard_number,
    // next_step, realname. If only realname is missing, the first five succeed and id ends as
    // R.id.realname.
    missingId: {
      id = R.id.idcard_back;
      // The generic lookup result is cast to XProportionImageView at this assignment. A plain
      // ImageView under this id would throw ClassCastException rather than being reported as
      // missing.
      XProportionImageView idcardBack = ViewBindings.findChildViewById(rootView, id);
      if (idcardBack == null) {
        break missingId;
      }

      id = R.id.idcard_front;
      XProportionImageView idcardFront = ViewBindings.findChildViewById(rootView, id);
      if (idcardFront == null) {
        break missingId;
      }

      id = R.id.idcard_hand;
      XProportionImageView idcardHand = ViewBindings.findChildViewById(rootView, id);
      if (idcardHand == null) {
        break missingId;
      }

      id = R.id.idcard_number;
      EditText idcardNumber = ViewBindings.findChildViewById(rootView, id);
      if (idcardNumber == null) {
        break missingId;
      }

      id = R.id.next_step;
      TextView nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.realname;
      EditText realname = ViewBindings.findChildViewById(rootView, id);
      if (realname == null) {
        break missingId;
      }

      // Reached only with all six children found. The root cast to LinearLayout is the last check
      // that can fail.
      return new ActivityIdcardVerifyBinding((LinearLayout) rootView, idcardBack, idcardFront,
          idcardHand, idcardNumber, nextStep, realname);
    }
    // id still holds the id of the lookup that returned null, and getResourceName turns it into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
