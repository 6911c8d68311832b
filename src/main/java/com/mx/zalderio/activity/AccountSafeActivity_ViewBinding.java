/*
 * Wires click handling for AccountSafeActivity. The constructor looks up the three clickable views
 * in the source view and gives each a DebouncingOnClickListener that forwards to target.onClick.
 * It keeps each view in a field so that unbind can detach it later. Call unbind at most once: it
 * clears target first, so a second call throws.
 */
package com.mx.zalderio.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mx.zalderio.R;

public class AccountSafeActivity_ViewBinding implements Unbinder {
    private AccountSafeActivity target;

    private View view2131362424;
    private View view2131362579;
    private View view2131362621;

    /**
     * With no source given, views are searched from the activity window's decor view, so the
     * layout must already be set when this runs.
     */
    public AccountSafeActivity_ViewBinding(AccountSafeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AccountSafeActivity_ViewBinding(final AccountSafeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.personalInfo, "method 'onClick'");
        view2131362424 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.systemSetting, "method 'onClick'");
        view2131362579 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.thirdPlugin, "method 'onClick'");
        view2131362621 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target doubles as the bound flag; null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so these
        // views stop referencing it.
        view2131362424.setOnClickListener(null);
        view2131362424 = null;
        view2131362579.setOnClickListener(null);
        view2131362579 = null;
        view2131362621.setOnClickListener(null);
        view2131362621 = null;
    }
}
