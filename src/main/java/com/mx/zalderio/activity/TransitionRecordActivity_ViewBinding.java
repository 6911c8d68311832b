/*
 * Binds TransitionRecordActivity to its layout: fills the radio button, refresh layout and
 * recycler view fields and forwards clicks on both radio buttons to target.onClick. unbind clears
 * those fields and listeners and refuses a second call.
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

/**
 * 交易记录ViewBinding
 *   
 */
public class TransitionRecordActivity_ViewBinding implements Unbinder {
    private TransitionRecordActivity target;

    private View view7f0802c2;
    private View view7f080108;

    public TransitionRecordActivity_ViewBinding(TransitionRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TransitionRecordActivity_ViewBinding(final TransitionRecordActivity target, View source) {
        this.target = target;

        View view;
        // This button is both a field and a click target, so it is looked up once as a View and
        // then cast for the field.
        view = Utils.findRequiredView(source, R.id.recharge_record_radio_button, "field 'mRechargeRecordRb' and method 'onClick'");
        target.mRechargeRecordRb = Utils.castView(view, R.id.recharge_record_radio_button, "field 'mRechargeRecordRb'", RadioButton.class);
        view7f0802c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mTransitionRecordRv = Utils.findRequiredViewAsType(source, R.id.transition_record_recycler_view, "field 'mTransitionRecordRv'", RecyclerView.class);

        // The consumption button gets only a click listener; the activity keeps no field for it.
        view = Utils.findRequiredView(source, R.id.consumption_record_radio_button, "method 'onClick'");
        view7f080108 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TransitionRecordActivity target = this.target;
        // A second unbind call throws instead of clearing bindings twice.
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRechargeRecordRb = null;
        target.mRefreshLayout = null;
        target.mTransitionRecordRv = null;

        // Listeners are removed before the references are dropped, so the buttons no longer point
        // back at the activity.
        view7f0802c2.setOnClickListener(null);
        view7f0802c2 = null;
        view7f080108.setOnClickListener(null);
        view7f080108 = null;
    }
}
