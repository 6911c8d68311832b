/*
 * Fills CityActivity's two view fields from the source view and fails if either id is missing or
 * has the wrong type. unbind sets both fields back to null, and a second unbind throws.
 */
package com.mx.zalderio.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mx.zalderio.R;

public class CityActivity_ViewBinding implements Unbinder {
    private CityActivity target;

    public CityActivity_ViewBinding(CityActivity target) {
        // Searches from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public CityActivity_ViewBinding(CityActivity target, View source) {
        this.target = target;

        target.mContentLl = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContentLl'", LinearLayout.class);
        target.mCityRv = Utils.findRequiredViewAsType(source, R.id.city_recycler_view, "field 'mCityRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so its code must not touch them once
        // unbound.
        target.mContentLl = null;
        target.mCityRv = null;
    }
}
