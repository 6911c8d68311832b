/*
 * Connects QualificationVerifyActivity's annotated fields to views in its layout and routes clicks
 * on six views to its onClick. The constructor looks up each view by id, failing if a view is
 * missing or of the wrong type, and keeps the clickable views so unbind can detach their
 * listeners. unbind then clears every reference, and it can run only once.
 */
package com.mx.zalderio.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mx.zalderio.R;

public class QualificationVerifyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks bindings as already released.
   */
  private QualificationVerifyActivity target;

  /**
   * Each of these fields holds a view that was given a click listener, so unbind can remove it
   * later.
   */
  private View view7f0a03d9;

  private View view7f0a01df;

  private View view7f0a01d6;

  private View view7f0a01f4;

  private View view7f0a00c3;

  private View view7f0a03b6;

  public QualificationVerifyActivity_ViewBinding(QualificationVerifyActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public QualificationVerifyActivity_ViewBinding(final QualificationVerifyActivity target,
      View source) {
    this.target = target;

    View view;
    target.mCityNameTv = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'mCityNameTv'", TextView.class);
    target.mOrganizeNameTv = Utils.findRequiredViewAsType(source, R.id.organize_name, "field 'mOrganizeNameTv'", EditText.class);
    target.mOrganizeAddressTv = Utils.findRequiredViewAsType(source, R.id.organize_address, "field 'mOrganizeAddressTv'", EditText.class);
    // The image slots are both bound fields and click sources; the same view is cast, stored on
    // the activity and kept here.
    view = Utils.findRequiredView(source, R.id.work_card, "field 'mWorkCardIv' and method 'onClick'");
    target.mWorkCardIv = Utils.castView(view, R.id.work_card, "field 'mWorkCardIv'", ImageView.class);
    view7f0a03d9 = view;
    // Every listener forwards to the single onClick, which switches on the view id; the debouncing
    // base class delivers the click through doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.license, "field 'mLicenseIv' and method 'onClick'");
    target.mLicenseIv = Utils.castView(view, R.id.license, "field 'mLicenseIv'", ImageView.class);
    view7f0a01df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.labor_contract, "field 'mLaborContractIv' and method 'onClick'");
    target.mLaborContractIv = Utils.castView(view, R.id.labor_contract, "field 'mLaborContractIv'", ImageView.class);
    view7f0a01d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logo_photo, "field 'mLogoPhotoIv' and method 'onClick'");
    target.mLogoPhotoIv = Utils.castView(view, R.id.logo_photo, "field 'mLogoPhotoIv'", ImageView.class);
    view7f0a01f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // city_view and verify_confirm have no field on the activity; they are kept here only so their
    // listeners can be cleared.
    view = Utils.findRequiredView(source, R.id.city_view, "method 'onClick'");
    view7f0a00c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.verify_confirm, "method 'onClick'");
    view7f0a03b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QualificationVerifyActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so they no longer hold the layout's views.
    target.mCityNameTv = null;
    target.mOrganizeNameTv = null;
    target.mOrganizeAddressTv = null;
    target.mWorkCardIv = null;
    target.mLicenseIv = null;
    target.mLaborContractIv = null;
    target.mLogoPhotoIv = null;

    // Detaching the listeners drops the anonymous classes that still reference the activity.
    view7f0a03d9.setOnClickListener(null);
    view7f0a03d9 = null;
    view7f0a01df.setOnClickListener(null);
    view7f0a01df = null;
    view7f0a01d6.setOnClickListener(null);
    view7f0a01d6 = null;
    view7f0a01f4.setOnClickListener(null);
    view7f0a01f4 = null;
    view7f0a00c3.setOnClickListener(null);
    view7f0a00c3 = null;
    view7f0a03b6.setOnClickListener(null);
    view7f0a03b6 = null;
  }
}
