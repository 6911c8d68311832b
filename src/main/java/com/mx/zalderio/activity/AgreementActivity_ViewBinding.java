/*
 * Wires click handling for AgreementActivity. It finds the three agreement views in the source
 * view and attaches a DebouncingOnClickListener to each, which forwards the clicked view to
 * target.onClick. It keeps each view in a field so that unbind can remove the listener again.
 * unbind works once; a second call throws IllegalStateException.
 */
package com.mx.zalderio.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mx.zalderio.R;

public class AgreementActivity_ViewBinding implements Unbinder {
    private AgreementActivity target;

    private View view2131362739;
    private View view2131362432;
    private View view2131362286;

    /**
     * The decor view of the activity's window is the search root, so setContentView must have run
     * before this constructor.
     */
    public AgreementActivity_ViewBinding(AgreementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.userAgreement, "method 'onClick'");
        view2131362739 = view;
        // The listener debounces rapid taps, so a quick double tap on a link starts
        // WebViewActivity once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacyAgreement, "method 'onClick'");
        view2131362432 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.loanRule, "method 'onClick'");
        view2131362286 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A null target marks bindings that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131362739.setOnClickListener(null);
        view2131362739 = null;
        view2131362432.setOnClickListener(null);
        view2131362432 = null;
        view2131362286.setOnClickListener(null);
        view2131362286 = null;
    }
}
