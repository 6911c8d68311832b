/*
 * Connects DeleteAccountActivity to its layout: the one-argument constructor uses the window's
 * decor view as the root, the three views are looked up by id into the activity's fields, and
 * clicks on the checkbox and confirm views go to the activity's onClick through debouncing
 * listeners. unbind clears the fields and listeners and throws if called a second time.
 */
package com.mx.zalderio.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mx.zalderio.R;

public class DeleteAccountActivity_ViewBinding implements Unbinder {
  private DeleteAccountActivity target;

  private View view7f0a006a;

  private View view7f0a00d1;

  public DeleteAccountActivity_ViewBinding(DeleteAccountActivity target) {
    // Binding against the decor view makes the lookups search the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public DeleteAccountActivity_ViewBinding(final DeleteAccountActivity target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.agreement_checkbox, "field 'mAgreementCheckboxIv' and method 'onClick'");
    target.mAgreementCheckboxIv = Utils.castView(view, R.id.agreement_checkbox, "field 'mAgreementCheckboxIv'", ImageView.class);
    view7f0a006a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "field 'mConfirmTv' and method 'onClick'");
    target.mConfirmTv = Utils.castView(view, R.id.confirm, "field 'mConfirmTv'", TextView.class);
    view7f0a00d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeleteAccountActivity target = this.target;
    // target is cleared just below, so any later call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mAgreementCheckboxIv = null;
    target.mConfirmTv = null;

    // Both click listeners are removed before the view references are dropped.
    view7f0a006a.setOnClickListener(null);
    view7f0a006a = null;
    view7f0a00d1.setOnClickListener(null);
    view7f0a00d1 = null;
  }
}
