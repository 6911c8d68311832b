/*
 * Wires the verification info screen's views to its fields and its four photo views to its onClick
 * method, then undoes that wiring on unbind. The constructors look up every bound view by id in
 * the source view. Each of the four clickable views is kept in its own field, so unbind can remove
 * its listener after clearing the screen's view fields.
 */
package com.mx.zalderio.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mx.zalderio.R;

public class VerifyInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value means the bindings are already
     * gone.
     */
    private VerifyInfoActivity target;

    /**
     * These four fields hold the work card, license, labor contract and logo photo views, in that
     * order, so unbind can reach them.
     */
    private View view7f0a03d9;
    private View view7f0a01df;
    private View view7f0a01d6;
    private View view7f0a01f4;

    public VerifyInfoActivity_ViewBinding(VerifyInfoActivity target) {
        // Uses the window's decor view as the root, so every id is looked up anywhere in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    public VerifyInfoActivity_ViewBinding(final VerifyInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails right away if the id is missing from the layout or the view
        // has the wrong type, instead of leaving a null field.
        target.mUserAvatarIv = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'mUserAvatarIv'", ImageView.class);
        target.mRealnameTv = Utils.findRequiredViewAsType(source, R.id.realname, "field 'mRealnameTv'", TextView.class);
        target.mIdcardNumberTv = Utils.findRequiredViewAsType(source, R.id.idcard_number, "field 'mIdcardNumberTv'", TextView.class);
        target.mVerifiedV = Utils.findRequiredView(source, R.id.verified_view, "field 'mVerifiedV'");
        target.mVerifyStatusIconIv = Utils.findRequiredViewAsType(source, R.id.verify_status_icon, "field 'mVerifyStatusIconIv'", ImageView.class);
        target.mVerifyStatusTextTv = Utils.findRequiredViewAsType(source, R.id.verify_status_text, "field 'mVerifyStatusTextTv'", TextView.class);
        target.mCityNameTv = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'mCityNameTv'", TextView.class);
        target.mCompanyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'mCompanyNameTv'", TextView.class);
        target.mCompanyAddressTv = Utils.findRequiredViewAsType(source, R.id.company_address, "field 'mCompanyAddressTv'", TextView.class);
        // Clickable views are found once, then cast for the field and kept for unbind, so one
        // lookup serves both the field and the listener.
        view = Utils.findRequiredView(source, R.id.work_card, "field 'mWorkCardIv' and method 'onClick'");
        target.mWorkCardIv = Utils.castView(view, R.id.work_card, "field 'mWorkCardIv'", ImageView.class);
        view7f0a03d9 = view;
        // The debouncing listener from the binding library filters out rapid repeated clicks, then
        // passes the view to onClick, which tells the four apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.license, "field 'mLicenseIv' and method 'onClick'");
        target.mLicenseIv = Utils.castView(view, R.id.license, "field 'mLicenseIv'", ImageView.class);
        view7f0a01df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.labor_contract, "field 'mLaborContractIv' and method 'onClick'");
        target.mLaborContractIv = Utils.castView(view, R.id.labor_contract, "field 'mLaborContractIv'", ImageView.class);
        view7f0a01d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.logo_photo, "field 'mLogoPhotoIv' and method 'onClick'");
        target.mLogoPhotoIv = Utils.castView(view, R.id.logo_photo, "field 'mLogoPhotoIv'", ImageView.class);
        view7f0a01f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Must be called at most once; a second call finds target null and throws.
        VerifyInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the screen's view fields means it no longer holds references to its views after
        // unbinding.
        target.mUserAvatarIv = null;
        target.mRealnameTv = null;
        target.mIdcardNumberTv = null;
        target.mVerifiedV = null;
        target.mVerifyStatusIconIv = null;
        target.mVerifyStatusTextTv = null;
        target.mCityNameTv = null;
        target.mCompanyNameTv = null;
        target.mCompanyAddressTv = null;
        target.mWorkCardIv = null;
        target.mLicenseIv = null;
        target.mLaborContractIv = null;
        target.mLogoPhotoIv = null;

        // Removing each listener breaks the link from the views back to the screen, since each
        // listener calls target.onClick.
        view7f0a03d9.setOnClickListener(null);
        view7f0a03d9 = null;
        view7f0a01df.setOnClickListener(null);
        view7f0a01df = null;
        view7f0a01d6.setOnClickListener(null);
        view7f0a01d6 = null;
        view7f0a01f4.setOnClickListener(null);
        view7f0a01f4 = null;
    }
}
