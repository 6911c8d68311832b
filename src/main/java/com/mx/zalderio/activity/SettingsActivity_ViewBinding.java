/*
 * Connects SettingsActivity to its layout: the constructor fills the two TextView fields and puts
 * a click listener on seven rows that forwards to target.onClick, and unbind undoes all of it.
 * Each clickable view is also kept in a field of its own so unbind can remove its listener. The
 * one-argument constructor searches the window's decor view, so the activity's content view must
 * be set before binding.
 */
package com.mx.zalderio.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mx.zalderio.R;

/**
 * 设置ViewBinding
 *   
 */
public class SettingsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the bindings are gone.
     */
    private SettingsActivity target;

    /**
     * References to the seven clickable rows, kept only so unbind can detach their listeners.
     */
    private View view7f080021;
    private View view7f080286;
    private View view7f08023a;
    private View view7f0801f1;
    private View view7f0802e1;
    private View view7f0800be;
    private View view7f08044f;

    public SettingsActivity_ViewBinding(SettingsActivity target) {
        // The decor view is the root of the whole window, so views added by setContentView can be
        // found under it.
        this(target, target.getWindow().getDecorView());
    }

    public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
        this.target = target;

        // The lookup fails with an error naming the field when the id is missing or the view is
        // not a TextView, so a layout change surfaces at bind time.
        target.mCacheSizeTv = Utils.findRequiredViewAsType(source, R.id.cache_size, "field 'mCacheSizeTv'", TextView.class);
        target.mVersionTv = Utils.findRequiredViewAsType(source, R.id.version, "field 'mVersionTv'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.about_us, "method 'onClick'");
        view7f080021 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not open
        // a screen or send a request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through unchanged because onClick picks its action by
                // the view's id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.agreement, "method 'onClick'");
        view7f080286 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0){
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacy_protocol, "method 'onClick'");
        view7f08023a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clear_cache, "method 'onClick'");
        view7f0801f1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.logout, "method 'onClick'");
        view7f0802e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.destroyAccount, "method 'onClick'");
        view7f0800be = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.versionView, "method 'onClick'");
        view7f08044f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local first because the field is cleared on the next step.
        SettingsActivity target = this.target;
        if (target == null){
            // A second unbind call throws instead of clearing views that were already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mCacheSizeTv = null;
        target.mVersionTv = null;

        // Each listener is removed before the reference is dropped, so the views no longer hold a
        // listener that points back at the activity.
        view7f080021.setOnClickListener(null);
        view7f080021 = null;
        view7f080286.setOnClickListener(null);
        view7f080286 = null;
        view7f08023a.setOnClickListener(null);
        view7f08023a = null;
        view7f0801f1.setOnClickListener(null);
        view7f0801f1 = null;
        view7f0802e1.setOnClickListener(null);
        view7f0802e1 = null;
        view7f0800be.setOnClickListener(null);
        view7f0800be = null;
        view7f08044f.setOnClickListener(null);
        view7f08044f = null;
    }
}
