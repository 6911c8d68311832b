/*
 * Binds fifteen views of the verification info layout, whose root is a ScrollView, to public final
 * fields. Besides platform TextViews, ImageViews and LinearLayouts, one field is a RoundImageView
 * from an imported widget library. Callers inflate through either inflate overload, which hands
 * the new root to bind, or call bind on an existing root. bind resolves the IDs one after another
 * and either builds a fully populated binding or throws a NullPointerException naming the first
 * missing ID.
 */
package com.mx.zalderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.foin.base.widget.roundview.RoundImageView;
import com.mx.zalderio.R;

public final class ActivityVerifyInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the received root to ScrollView, so the layout's top element
   * must be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView companyAddress;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView idcardNumber;

  @NonNull
  public final ImageView laborContract;

  @NonNull
  public final ImageView license;

  @NonNull
  public final ImageView logoPhoto;

  @NonNull
  public final TextView realname;

  @NonNull
  public final LinearLayout transitionRecord;

  /**
   * Typed as RoundImageView, so the view with ID user_avatar must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final RoundImageView userAvatar;

  @NonNull
  public final LinearLayout verifiedView;

  @NonNull
  public final ImageView verifyShape;

  @NonNull
  public final ImageView verifyStatusIcon;

  @NonNull
  public final TextView verifyStatusText;

  @NonNull
  public final ImageView workCard;

  /**
   * Private, so instances exist only after bind has found all fifteen views.
   */
  private ActivityVerifyInfoBinding(@NonNull ScrollView rootView, @NonNull TextView cityName,
      @NonNull TextView companyAddress, @NonNull TextView companyName,
      @NonNull TextView idcardNumber, @NonNull ImageView laborContract, @NonNull ImageView license,
      @NonNull ImageView logoPhoto, @NonNull TextView realname,
      @NonNull LinearLayout transitionRecord, @NonNull RoundImageView userAvatar,
      @NonNull LinearLayout verifiedView, @NonNull ImageView verifyShape,
      @NonNull ImageView verifyStatusIcon, @NonNull TextView verifyStatusText,
      @NonNull ImageView workCard) {
    this.rootView = rootView;
    this.cityName = cityName;
    this.companyAddress = companyAddress;
    this.companyName = companyName;
    this.idcardNumber = idcardNumber;
    this.laborContract = laborContract;
    this.license = license;
    this.logoPhoto = logoPhoto;
    this.realname = realname;
    this.transitionRecord = transitionRecord;
    this.userAvatar = userAvatar;
    this.verifiedView = verifiedView;
    this.verifyShape = verifyShape;
    this.verifyStatusIcon = verifyStatusIcon;
    this.verifyStatusText = verifyStatusText;
    this.workCard = workCard;
  }

  /**
   * Returns the root as a ScrollView, the same object passed to bind.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached and its XML layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  /**
   * Passing true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityVerifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is the new root; any attach is done by
    // addView below.
    View root = inflater.inflate(R.layout.activity_verify_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing ID throws with the view already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup its ID is stored in id, so when the block is left early, id names the
    // view that was absent.
    missingId: {
      // Order of these lookups decides which ID is reported: if both city_name and work_card were
      // absent, the message would name city_name.
      id = R.id.city_name;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.company_address;
      TextView companyAddress = ViewBindings.findChildViewById(rootView, id);
      if (companyAddress == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.idcard_number;
      TextView idcardNumber = ViewBindings.findChildViewById(rootView, id);
      if (idcardNumber == null) {
        break missingId;
      }

      id = R.id.labor_contract;
      ImageView laborContract = ViewBindings.findChildViewById(rootView, id);
      if (laborContract == null) {
        break missingId;
      }

      id = R.id.license;
      ImageView license = ViewBindings.findChildViewById(rootView, id);
      if (license == null) {
        break missingId;
      }

      id = R.id.logo_photo;
      ImageView logoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (logoPhoto == null) {
        break missingId;
      }

      id = R.id.realname;
      TextView realname = ViewBindings.findChildViewById(rootView, id);
      if (realname == null) {
        break missingId;
      }

      id = R.id.transition_record;
      LinearLayout transitionRecord = ViewBindings.findChildViewById(rootView, id);
      if (transitionRecord == null) {
        break missingId;
      }

      // The lookup returns whatever view carries this ID and the assignment casts it, so a widget
      // of the wrong class here throws ClassCastException rather than reaching the null check.
      id = R.id.user_avatar;
      RoundImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.verified_view;
      LinearLayout verifiedView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.work_card;
      ImageView workCard = ViewBindings.findChildViewById(rootView, id);
      if (workCard == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned views; the root cast happens here.
      return new ActivityVerifyInfoBinding((ScrollView) rootView, cityName, companyAddress,
          companyName, idcardNumber, laborContract, license, logoPhoto, realname, transitionRecord,
          userAvatar, verifiedView, verifyShape, verifyStatusIcon, verifyStatusText, workCard);
    }
    // Converts the numeric ID to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
