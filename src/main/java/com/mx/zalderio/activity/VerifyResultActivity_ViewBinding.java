/*
 * Attaches the result screen's confirm button to its onClick method and removes that listener on
 * unbind. No view fields are set, so the binding only needs to remember the button.
 */
package com.mx.zalderio.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mx.zalderio.R;

public class VerifyResultActivity_ViewBinding implements Unbinder {
    private VerifyResultActivity target;

    private View view7f0a00d1;

    public VerifyResultActivity_ViewBinding(VerifyResultActivity target) {
        // The decor view is used as the root, so the confirm id is looked up anywhere in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    public VerifyResultActivity_ViewBinding(final VerifyResultActivity target, View source) {
        this.target = target;

        View view;
        // Fails at once if the layout has no confirm view, rather than leaving the button without
        // a listener.
        view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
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
        VerifyResultActivity target = this.target;
        // A second unbind finds target already null and throws, so unbind must run at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        view7f0a00d1.setOnClickListener(null);
        view7f0a00d1 = null;
    }
}
