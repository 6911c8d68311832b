/*
 * Connects IDCardVerifyActivity's fields and click handling to its layout. The constructor looks
 * up each required view, casts and assigns it to the activity's field, and attaches a debouncing
 * listener that forwards taps to the activity's onClick. The four clickable views are kept in
 * fields so that unbind can detach their listeners, and unbind may run only once.
 */
package com.mx.zalderio.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mx.zalderio.R;

public class IDCardVerifyActivity_ViewBinding implements Unbinder {
  private IDCardVerifyActivity target;

  private View view7f0a01a2;

  private View view7f0a01a1;

  private View view7f0a01a3;

  private View view7f0a024a;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set.
   */
  public IDCardVerifyActivity_ViewBinding(IDCardVerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IDCardVerifyActivity_ViewBinding(final IDCardVerifyActivity target, View source) {
    this.target = target;

    View view;
    target.mRealnameEt = Utils.findRequiredViewAsType(source, R.id.realname, "field 'mRealnameEt'", EditText.class);
    target.mIdcardNumberEt = Utils.findRequiredViewAsType(source, R.id.idcard_number, "field 'mIdcardNumberEt'", EditText.class);
    // The front image is both a bound field and a click target, so one lookup serves both; a
    // missing or wrongly typed view fails here rather than at first use.
    view = Utils.findRequiredView(source, R.id.idcard_front, "field 'mIdcardFrontIv' and method 'onClick'");
    target.mIdcardFrontIv = Utils.castView(view, R.id.idcard_front, "field 'mIdcardFrontIv'", ImageView.class);
    view7f0a01a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.idcard_back, "field 'mIdcardBackIv' and method 'onClick'");
    target.mIdcardBackIv = Utils.castView(view, R.id.idcard_back, "field 'mIdcardBackIv'", ImageView.class);
    view7f0a01a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.idcard_hand, "field 'mIdcardHandIv' and method 'onClick'");
    target.mIdcardHandIv = Utils.castView(view, R.id.idcard_hand, "field 'mIdcardHandIv'", ImageView.class);
    view7f0a01a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // next_step has no field in the activity; its view is kept here only so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.next_step, "method 'onClick'");
    view7f0a024a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears target first, so a second call hits the check and throws; then nulls the activity's
   * view fields and removes every listener so the views stop referring to the activity.
   */
  @Override
  public void unbind() {
    IDCardVerifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRealnameEt = null;
    target.mIdcardNumberEt = null;
    target.mIdcardFrontIv = null;
    target.mIdcardBackIv = null;
    target.mIdcardHandIv = null;

    view7f0a01a2.setOnClickListener(null);
    view7f0a01a2 = null;
    view7f0a01a1.setOnClickListener(null);
    view7f0a01a1 = null;
    view7f0a01a3.setOnClickListener(null);
    view7f0a01a3 = null;
    view7f0a024a.setOnClickListener(null);
    view7f0a024a = null;
  }
}
