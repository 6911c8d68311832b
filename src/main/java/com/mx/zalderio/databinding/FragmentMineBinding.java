/*
 * Holds a typed handle to each of 25 views in the fragment_mine layout, plus its RelativeLayout
 * root. The static inflate methods inflate the layout and pass its root to bind; bind can also be
 * called directly on a view that already holds this layout. bind looks up every id in a fixed
 * order and throws if any is absent, so every instance has all of its fields filled. The fields
 * are final, so a binding stays tied to the one tree it was built from.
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

import com.foin.base.widget.CustomSwipeRefreshLayout;
import com.foin.base.widget.roundview.RoundImageView;
import com.foin.base.widget.roundview.RoundRelativeLayout;
import com.mx.zalderio.R;
import com.mx.zalderio.widget.GradientColorTextView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The layout's top view. It is private and exposed through getRoot with its concrete type, which
   * bind obtains by casting the view it is given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accountSafe;

  @NonNull
  public final LinearLayout agreement;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final TextView balance;

  @NonNull
  public final LinearLayout commonProblem;

  @NonNull
  public final LinearLayout consultingService;

  @NonNull
  public final LinearLayout couponView;

  /**
   * The lookup's result is assigned to this GradientColorTextView type, so if the go_verify
   * element in the layout is another class, bind fails there with a ClassCastException rather than
   * a missing-view error.
   */
  @NonNull
  public final GradientColorTextView goVerify;

  @NonNull
  public final TextView inviteCode;

  @NonNull
  public final LinearLayout inviteRecord;

  @NonNull
  public final LinearLayout inviteView;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout orderPush;

  @NonNull
  public final TextView organize;

  @NonNull
  public final TextView rechargeImmediate;

  @NonNull
  public final CustomSwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout settings;

  /**
   * Held as a plain View, so any view class carrying station_view satisfies bind, and callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View stationView;

  @NonNull
  public final LinearLayout transitionRecord;

  @NonNull
  public final GradientColorTextView unverifySlogan;

  @NonNull
  public final RoundRelativeLayout verifiedView;

  @NonNull
  public final ImageView verifyShape;

  @NonNull
  public final ImageView verifyStatusIcon;

  @NonNull
  public final TextView verifyStatusText;

  @NonNull
  public final GradientColorTextView verifyTip;

  /**
   * Private, so bind is the only way to build an instance. Arguments must follow bind's order:
   * swapping two of the same type, such as two LinearLayouts, would still compile but would attach
   * handles to the wrong views.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accountSafe, @NonNull LinearLayout agreement,
      @NonNull RoundImageView avatar, @NonNull TextView balance,
      @NonNull LinearLayout commonProblem, @NonNull LinearLayout consultingService,
      @NonNull LinearLayout couponView, @NonNull GradientColorTextView goVerify,
      @NonNull TextView inviteCode, @NonNull LinearLayout inviteRecord,
      @NonNull LinearLayout inviteView, @NonNull TextView name, @NonNull LinearLayout orderPush,
      @NonNull TextView organize, @NonNull TextView rechargeImmediate,
      @NonNull CustomSwipeRefreshLayout refreshLayout, @NonNull LinearLayout settings,
      @NonNull View stationView, @NonNull LinearLayout transitionRecord,
      @NonNull GradientColorTextView unverifySlogan, @NonNull RoundRelativeLayout verifiedView,
      @NonNull ImageView verifyShape, @NonNull ImageView verifyStatusIcon,
      @NonNull TextView verifyStatusText, @NonNull GradientColorTextView verifyTip) {
    this.rootView = rootView;
    this.accountSafe = accountSafe;
    this.agreement = agreement;
    this.avatar = avatar;
    this.balance = balance;
    this.commonProblem = commonProblem;
    this.consultingService = consultingService;
    this.couponView = couponView;
    this.goVerify = goVerify;
    this.inviteCode = inviteCode;
    this.inviteRecord = inviteRecord;
    this.inviteView = inviteView;
    this.name = name;
    this.orderPush = orderPush;
    this.organize = organize;
    this.rechargeImmediate = rechargeImmediate;
    this.refreshLayout = refreshLayout;
    this.settings = settings;
    this.stationView = stationView;
    this.transitionRecord = transitionRecord;
    this.unverifySlogan = unverifySlogan;
    this.verifiedView = verifiedView;
    this.verifyShape = verifyShape;
    this.verifyStatusIcon = verifyStatusIcon;
    this.verifyStatusText = verifyStatusText;
    this.verifyTip = verifyTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the XML root are not turned into layout parameters,
   * and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build the root's layout parameters even when
   * attachToParent is false. Passing true requires a non-null parent, since parent.addView is then
   * called on it.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so inflate returns the layout's own root and
    // not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so if bind throws, the inflated root has already been added to parent.
    return bind(root);
  }

  /**
   * Each id is looked up under rootView in field order. A root that is not a RelativeLayout passes
   * the lookups but fails at the cast when the binding is built.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // id is set before each lookup so that on exit it holds the failing id. For example, with
      // avatar and balance both absent, the block leaves at avatar and balance is never checked.
      id = R.id.accountSafe;
      LinearLayout accountSafe = ViewBindings.findChildViewById(rootView, id);
      if (accountSafe == null) {
        break missingId;
      }

      id = R.id.agreement;
      LinearLayout agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      // Layout ids mix forms, such as accountSafe and common_problem, while fields are camel case;
      // renaming an id in the layout needs the matching R.id change here.
      id = R.id.common_problem;
      LinearLayout commonProblem = ViewBindings.findChildViewById(rootView, id);
      if (commonProblem == null) {
        break missingId;
      }

      id = R.id.consulting_service;
      LinearLayout consultingService = ViewBindings.findChildViewById(rootView, id);
      if (consultingService == null) {
        break missingId;
      }

      id = R.id.coupon_view;
      LinearLayout couponView = ViewBindings.findChildViewById(rootView, id);
      if (couponView == null) {
        break missingId;
      }

      id = R.id.go_verify;
      GradientColorTextView goVerify = ViewBindings.findChildViewById(rootView, id);
      if (goVerify == null) {
        break missingId;
      }

      id = R.id.invite_code;
      TextView inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.invite_record;
      LinearLayout inviteRecord = ViewBindings.findChildViewById(rootView, id);
      if (inviteRecord == null) {
        break missingId;
      }

      id = R.id.invite_view;
      LinearLayout inviteView = ViewBindings.findChildViewById(rootView, id);
      if (inviteView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order_push;
      LinearLayout orderPush = ViewBindings.findChildViewById(rootView, id);
      if (orderPush == null) {
        break missingId;
      }

      id = R.id.organize;
      TextView organize = ViewBindings.findChildViewById(rootView, id);
      if (organize == null) {
        break missingId;
      }

      id = R.id.recharge_immediate;
      TextView rechargeImmediate = ViewBindings.findChildViewById(rootView, id);
      if (rechargeImmediate == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      CustomSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.settings;
      LinearLayout settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.station_view;
      View stationView = ViewBindings.findChildViewById(rootView, id);
      if (stationView == null) {
        break missingId;
      }

      id = R.id.transition_record;
      LinearLayout transitionRecord = ViewBindings.findChildViewById(rootView, id);
      if (transitionRecord == null) {
        break missingId;
      }

      id = R.id.unverify_slogan;
      GradientColorTextView unverifySlogan = ViewBindings.findChildViewById(rootView, id);
      if (unverifySlogan == null) {
        break missingId;
      }

      id = R.id.verified_view;
      RoundRelativeLayout verifiedView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedView == null) {
        break missingId;
      }

      id = R.id.verify_shape;
      ImageView verifyShape = ViewBindings.findChildViewById(rootView, id);
      if (verifyShape == null) {
        break missingId;
      }

      id = R.id.verify_status_icon;
      ImageView verifyStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (verifyStatusIcon == null) {
        break missingId;
      }

      id = R.id.verify_status_text;
      TextView verifyStatusText = ViewBindings.findChildViewById(rootView, id);
      if (verifyStatusText == null) {
        break missingId;
      }

      id = R.id.verify_tip;
      GradientColorTextView verifyTip = ViewBindings.findChildViewById(rootView, id);
      if (verifyTip == null) {
        break missingId;
      }

      return new FragmentMineBinding((RelativeLayout) rootView, accountSafe, agreement, avatar,
          balance, commonProblem, consultingService, couponView, goVerify, inviteCode,
          inviteRecord, inviteView, name, orderPush, organize, rechargeImmediate, refreshLayout,
          settings, stationView, transitionRecord, unverifySlogan, verifiedView, verifyShape,
          verifyStatusIcon, verifyStatusText, verifyTip);
    }
    // Converts the integer id to its full resource name, of the form package:type/entry, so the
    // message ends in something like id/avatar rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partly filled binding keeps the @NonNull promise on every
    // public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
