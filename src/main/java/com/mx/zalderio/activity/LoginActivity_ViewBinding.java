/*
 * Connects LoginActivity's annotated fields and click handler to its layout. The constructor finds
 * each view by id under the source view, which is the window's decor view by default. It fills
 * four fields and points clicks on five views at the one onClick, keeping those views so unbind
 * can detach the listeners. unbind works once: it clears the target first, so a second call throws
 * IllegalStateException.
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

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;
    private View mGetCodeView;
    private View mAgreementCheckboxView;
    private View mLoginView;
    private View mAgreementView;
    private View mPrivacyAgreementView;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // The single-argument form searches the whole window by using its decor view as the root.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        // The quoted description names the field in the exception thrown when the id is missing or
        // the view has the wrong type.
        target.mTelephoneEt = Utils.findRequiredViewAsType(source, R.id.telephone, "field 'mTelephoneEt'", EditText.class);
        View view;
        // The get_code view is both a field and a click target, so it is found once, then cast for
        // the field and given a listener.
        view = Utils.findRequiredView(source, R.id.get_code, "field 'mGetCodeTv' and method 'onClick'");
        target.mGetCodeTv = Utils.castView(view, R.id.get_code, "field 'mGetCodeTv'", TextView.class);
        mGetCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mAuthCodeEt = Utils.findRequiredViewAsType(source, R.id.auth_code, "field 'mAuthCodeEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.agreement_checkbox, "field 'mAgreementCheckboxIv' and method 'onClick'");
        target.mAgreementCheckboxIv = Utils.castView(view, R.id.agreement_checkbox, "field 'mAgreementCheckboxIv'", ImageView.class);
        mAgreementCheckboxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The login and both agreement links only get a click handler; no field holds them.
        view = Utils.findRequiredView(source, R.id.login, "method 'onClick'");
        mLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.agreement, "method 'onClick'");
        mAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.agreement1, "method 'onClick'");
        mPrivacyAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the null check catches
        // any repeated unbind.
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTelephoneEt = null;
        target.mGetCodeTv = null;
        target.mAuthCodeEt = null;
        target.mAgreementCheckboxIv = null;

        // Removing each listener drops the view's reference to the listener, which holds the
        // target activity.
        mGetCodeView.setOnClickListener(null);
        mGetCodeView = null;
        mAgreementCheckboxView.setOnClickListener(null);
        mAgreementCheckboxView = null;
        mLoginView.setOnClickListener(null);
        mLoginView = null;
        mAgreementView.setOnClickListener(null);
        mAgreementView = null;
        mPrivacyAgreementView.setOnClickListener(null);
        mPrivacyAgreementView = null;
    }
}
