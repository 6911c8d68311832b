/*
 * Connects MainActivity's annotated fields and click handler to its layout. The constructor looks
 * up twelve views by id under the source view and assigns them to the target's fields. It then
 * points clicks on the reset and confirm views at the target's onClick, keeping those two views so
 * unbind can detach their listeners. unbind clears the target reference first, so a second call
 * throws IllegalStateException.
 */
package com.mx.zalderio.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mx.zalderio.R;
import com.mx.zalderio.widget.bottomNavi.BottomNavigationBar;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;
    private View mResetView;
    private View mConfirmView;

    public MainActivity_ViewBinding(MainActivity target) {
        // With no source given, the decor view is used, so ids are searched across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
        target.mBottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'mBottomNavigationBar'", BottomNavigationBar.class);
        // drawer_station_view is bound as a plain View with no type cast, unlike the other fields.
        target.mDrawerStationV = Utils.findRequiredView(source, R.id.drawer_station_view, "field 'mDrawerStationV'");
        View view;
        // The two amount bounds and the two age bounds are all bound as EditText; a view of any
        // other type makes the lookup throw.
        target.mAmountScopeLowerEt = Utils.findRequiredViewAsType(source, R.id.amount_scope_lower, "field 'mAmountScopeLowerEt'", EditText.class);
        target.mAmountScopeHigherEt = Utils.findRequiredViewAsType(source, R.id.amount_scope_higher, "field 'mAmountScopeHigherEt'", EditText.class);
        target.mAgeScopeLowerEt = Utils.findRequiredViewAsType(source, R.id.age_scope_lower, "field 'mAgeScopeLowerEt'", EditText.class);
        target.mAgeScopeHigherEt = Utils.findRequiredViewAsType(source, R.id.age_scope_higher, "field 'mAgeScopeHigherEt'", EditText.class);
        target.mCustomerQualityGv = Utils.findRequiredViewAsType(source, R.id.customer_qualification_grid_view, "field 'mCustomerQualityGv'", GridView.class);
        target.mCustomerStateTv = Utils.findRequiredViewAsType(source, R.id.customer_state_text, "field 'mCustomerStateTv'", TextView.class);
        target.mCustomerStateGv = Utils.findRequiredViewAsType(source, R.id.customer_state_grid_view, "field 'mCustomerStateGv'", GridView.class);
        target.mSnatchTimeTv = Utils.findRequiredViewAsType(source, R.id.snatch_time_text, "field 'mSnatchTimeTv'", TextView.class);
        target.mSnatchTimeGv = Utils.findRequiredViewAsType(source, R.id.snatch_time_grid_view, "field 'mSnatchTimeGv'", GridView.class);
        // Reset and confirm have no field of their own; their views are kept here only so unbind
        // can remove the listeners.
        view = Utils.findRequiredView(source, R.id.reset, "method 'onClick'");
        mResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
        mConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // Clearing target straight after this check makes any later unbind fail here instead of
        // nulling the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All twelve fields are cleared before the listeners are removed; the order does not
        // matter, because nothing here reads the fields.
        target.mDrawerLayout = null;
        target.mBottomNavigationBar = null;
        target.mDrawerStationV = null;
        target.mAmountScopeLowerEt = null;
        target.mAmountScopeHigherEt = null;
        target.mAgeScopeLowerEt = null;
        target.mAgeScopeHigherEt = null;
        target.mCustomerQualityGv = null;
        target.mCustomerStateTv = null;
        target.mCustomerStateGv = null;
        target.mSnatchTimeTv = null;
        target.mSnatchTimeGv = null;

        // Both click views drop their listeners, which hold the target, so the views no longer
        // keep it reachable.
        mResetView.setOnClickListener(null);
        mResetView = null;
        mConfirmView.setOnClickListener(null);
        mConfirmView = null;
    }
}
