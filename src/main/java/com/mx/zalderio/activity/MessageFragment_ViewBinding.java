/*
 * Binds MessageFragment's views by id into its fields, and sends clicks on the notice and order
 * radio buttons and on the menu text to the fragment's onClick. The three view fields keep the
 * clickable views so unbind can remove their listeners. unbind clears every bound field and
 * listener and marks the binding as used, so calling it a second time throws.
 */
package com.mx.zalderio.activity;

import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mx.zalderio.R;

public class MessageFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; unbind checks this to spot a second call.
     */
    private MessageFragment target;

    private View view7f0a024f;
    private View view7f0a0262;
    private View view7f0a021d;

    public MessageFragment_ViewBinding(final MessageFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from source, with the quoted field text
        // in the message.
        target.mStationV = Utils.findRequiredView(source, R.id.station_view, "field 'mStationV'");
        view = Utils.findRequiredView(source, R.id.notice_radio_button, "field 'mNoticeRb' and method 'onClick'");
        target.mNoticeRb = Utils.castView(view, R.id.notice_radio_button, "field 'mNoticeRb'", RadioButton.class);
        view7f0a024f = view;
        // The debouncing listener drops rapid repeat clicks before calling the fragment's single
        // onClick, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_radio_button, "field 'mOrderRb' and method 'onClick'");
        target.mOrderRb = Utils.castView(view, R.id.order_radio_button, "field 'mOrderRb'", RadioButton.class);
        view7f0a0262 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mMessageRv = Utils.findRequiredViewAsType(source, R.id.message_recycler_view, "field 'mMessageRv'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.menu_text, "method 'onClick'");
        view7f0a021d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MessageFragment target = this.target;
        // A second unbind fails here instead of clearing an already cleared binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStationV = null;
        target.mNoticeRb = null;
        target.mOrderRb = null;
        target.mMessageRv = null;
        target.mRefreshLayout = null;

        // Removing the listeners stops the views from calling back into the fragment after
        // unbinding.
        view7f0a024f.setOnClickListener(null);
        view7f0a024f = null;
        view7f0a0262.setOnClickListener(null);
        view7f0a0262 = null;
        view7f0a021d.setOnClickListener(null);
        view7f0a021d = null;
    }
}
