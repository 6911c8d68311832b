/*
 * Binds the activity_qualification_verify layout, a LinearLayout root, to typed fields: two
 * EditTexts, four ImageViews, two TextViews and one LinearLayout container. Both inflate methods
 * end in bind. bind resolves nine ids in a fixed order and builds the object only when each one is
 * found, so no public field is ever null.
 */
package com.mx.zalderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mx.zalderio.R;

public final class ActivityQualificationVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final LinearLayout cityView;

  @NonNull
  public final ImageView laborContract;

  @NonNull
  public final ImageView license;

  @NonNull
  public final ImageView logoPhoto;

  /**
   * Editable by the user, unlike the cityName and verifyConfirm TextViews.
   */
  @NonNull
  public final EditText organizeAddress;

  @NonNull
  public final EditText organizeName;

  @NonNull
  public final TextView verifyConfirm;

  @NonNull
  public final ImageView workCard;

  /**
   * Only bind calls this, after every lookup has succeeded; nothing here checks for null.
   */
  private ActivityQualificationVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cityName, @NonNull LinearLayout cityView,
      @NonNull ImageView laborContract, @NonNull ImageView license, @NonNull ImageView logoPhoto,
      @NonNull EditText organizeAddress, @NonNull EditText organizeName,
      @NonNull TextView verifyConfirm, @NonNull ImageView workCard) {
    this.rootView = rootView;
    this.cityName = cityName;
    this.cityView = cityView;
    this.laborContract = laborContract;
    this.license = license;
    this.logoPhoto = logoPhoto;
    this.organizeAddress = organizeAddress;
    this.organizeName = organizeName;
    this.verifyConfirm = verifyConfirm;
    this.workCard = workCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is inflated detached, and the caller
   * must attach it.
   */
  @NonNull
  public static ActivityQualificationVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it. The inflater
   * itself never attaches, so bind always receives the layout's own root.
   */
  @NonNull
  public static ActivityQualificationVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qualification_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups follow the field order, so when several ids are missing the error names the
   * earliest in that order, for example city_name ahead of work_card. An id found on a view of the
   * wrong class fails with ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityQualificationVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Breaking out of the labeled block keeps id at the failed lookup; success never reaches the
    // code after the block, because the block ends in return.
    missingId: {
      id = R.id.city_name;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.city_view;
      LinearLayout cityView = ViewBindings.findChildViewById(rootView, id);
      if (cityView == null) {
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

      id = R.id.organize_address;
      EditText organizeAddress = ViewBindings.findChildViewById(rootView, id);
      if (organizeAddress == null) {
        break missingId;
      }

      id = R.id.organize_name;
      EditText organizeName = ViewBindings.findChildViewById(rootView, id);
      if (organizeName == null) {
        break missingId;
      }

      id = R.id.verify_confirm;
      TextView verifyConfirm = ViewBindings.findChildViewById(rootView, id);
      if (verifyConfirm == null) {
        break missingId;
      }

      id = R.id.work_card;
      ImageView workCard = ViewBindings.findChildViewById(rootView, id);
      if (workCard == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups pass, so a non-LinearLayout root with every
      // id present throws ClassCastException here.
      return new ActivityQualificationVerifyBinding((LinearLayout) rootView, cityName, cityView,
          laborContract, license, logoPhoto, organizeAddress, organizeName, verifyConfirm,
          workCard);
    }
    // id names the failed lookup, for example "Missing required view with ID:
    // com.mx.zalderio:id/city_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
