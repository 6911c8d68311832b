/*
 * Shows the signed-in user's verification details and lets the user open each uploaded document
 * photo full size. initData creates the presenter and asks it for the user record keyed by the
 * stored user id, and the presenter reports back through onGetUserinfoSuccess, which saves the
 * record and calls fillPage. fillPage needs the navigation bar builder that initTitle creates,
 * because it changes the bar's menu to match the verification status. Photo taps are ignored until
 * a record has arrived and only work when that photo's file name is set.
 */
package com.mx.zalderio.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.foin.imagepreview.ImagePreviewAndEditActivity;
import com.mx.zalderio.R;
import com.mx.zalderio.activity.iview.IVerifyInfoView;
import com.mx.zalderio.base.BaseActivity;
import com.mx.zalderio.bean.Userinfo;
import com.mx.zalderio.presenter.IVerifyInfoPresenter;
import com.mx.zalderio.presenter.impl.VerifyInfoPresenterImpl;
import com.mx.zalderio.utils.SPreferencesUtil;
import com.mx.zalderio.widget.navigation.NavigationBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class VerifyInfoActivity extends BaseActivity implements IVerifyInfoView {

    /**
     * Kept as a field, not a local, so fillPage can change the menu text, colour and click action
     * after the data loads; if initTitle has not run first, fillPage fails on a null builder.
     */
    private NavigationBar.Builder builder;
    private IVerifyInfoPresenter mPresenter;
    /**
     * Null until the presenter answers, and still null if it answers with null, which is why every
     * photo tap checks it first.
     */
    private Userinfo mUserinfo;

    @BindView(R.id.user_avatar)
    ImageView mUserAvatarIv;
    @BindView(R.id.realname)
    TextView mRealnameTv;
    @BindView(R.id.idcard_number)
    TextView mIdcardNumberTv;
    @BindView(R.id.verified_view)
    View mVerifiedV;
    @BindView(R.id.verify_status_icon)
    ImageView mVerifyStatusIconIv;
    @BindView(R.id.verify_status_text)
    TextView mVerifyStatusTextTv;
    @BindView(R.id.city_name)
    TextView mCityNameTv;
    @BindView(R.id.company_name)
    TextView mCompanyNameTv;
    @BindView(R.id.company_address)
    TextView mCompanyAddressTv;
    @BindView(R.id.work_card)
    ImageView mWorkCardIv;
    @BindView(R.id.license)
    ImageView mLicenseIv;
    @BindView(R.id.labor_contract)
    ImageView mLaborContractIv;
    @BindView(R.id.logo_photo)
    ImageView mLogoPhotoIv;

    @Override
    protected void initView() {

    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_verify_info);
    }

    @Override
    protected void initData() {
        // The presenter must exist before selectUserinfo runs, since that method calls into it
        // right away.
        mPresenter = new VerifyInfoPresenterImpl(this);

        selectUserinfo();
    }

    @Override
    protected void initTitle() {
        builder = new NavigationBar.Builder(this);
        builder.setTitle(R.string.verify_info);
        builder.builder();
    }

    /**
     * Each of the four photo views opens the preview screen with a one-element URL list. The
     * arguments 2 and 0 are passed as they stand to the preview screen's own setBundle.
     */
    @OnClick({R.id.work_card, R.id.license, R.id.labor_contract,R.id.logo_photo})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.work_card:
                // Skips the preview when no record has arrived or the file name is empty, so a
                // bare host prefix is never opened.
                if(mUserinfo != null && !TextUtils.isEmpty(mUserinfo.getCard_photo4())){
                    ArrayList<String> imageUrlList = new ArrayList<>();
                    // The full image address is the fixed static-file prefix followed by the file
                    // name stored in the record.
                    imageUrlList.add("https://img.example/static/" + mUserinfo.getCard_photo4());
                    startActivity(ImagePreviewAndEditActivity.class, ImagePreviewAndEditActivity.setBundle(2, imageUrlList, 0));
                }
                break;
            case R.id.license:
                if(mUserinfo != null && !TextUtils.isEmpty(mUserinfo.getCard_photo5())){
                    ArrayList<String> imageUrlList = new ArrayList<>();
                    imageUrlList.add("https://img.example/static/" + mUserinfo.getCard_photo5());
                    startActivity(ImagePreviewAndEditActivity.class, ImagePreviewAndEditActivity.setBundle(2, imageUrlList, 0));
                }
                break;
            case R.id.labor_contract:
                if(mUserinfo != null && !TextUtils.isEmpty(mUserinfo.getCard_photo6())){
                    ArrayList<String> imageUrlList = new ArrayList<>();
                    imageUrlList.add("https://img.example/static/" + mUserinfo.getCard_photo6());
                    startActivity(ImagePreviewAndEditActivity.class, ImagePreviewAndEditActivity.setBundle(2, imageUrlList, 0));
                }
                break;
            case R.id.logo_photo:
                if(mUserinfo != null && !TextUtils.isEmpty(mUserinfo.getCard_photo7())){
                    ArrayList<String> imageUrlList = new ArrayList<>();
                    imageUrlList.add("https://img.example/static/" + mUserinfo.getCard_photo7());
                    startActivity(ImagePreviewAndEditActivity.class, ImagePreviewAndEditActivity.setBundle(2, imageUrlList, 0));
                }
                break;
        }
    }

    @Override
    public void onGetUserinfoSuccess(Userinfo userinfo) {
        // The field is updated even for a null record, so a later null reply makes earlier photo
        // taps stop working.
        mUserinfo = userinfo;
        if (userinfo != null) {
            fillPage();
        }
    }

    private void selectUserinfo() {
        Map<String, Object> params = new HashMap<>();
        // The query is keyed only by the user id from the shared preferences helper; the reply
        // comes back through onGetUserinfoSuccess.
        params.put("user_id", SPreferencesUtil.getInstance().getUid());
        mPresenter.selectUserinfo(params);
    }

    /**
     * Assumes mUserinfo is not null, which the only caller checks. It fills the header, the status
     * block and menu, the company fields and the four photo thumbnails, in that order.
     */
    private void fillPage() {
        Glide.with(VerifyInfoActivity.this).load("http://img.example/static/" + mUserinfo.getAvatar()).apply(RequestOptions.placeholderOf(R.drawable.icon_default_avatar)).into(mUserAvatarIv);

        // Picks the first non-empty name: full name, then the record's mobile number, then the
        // telephone saved in preferences. For example, with an empty full name and a mobile set,
        // the mobile is shown.
        if(!TextUtils.isEmpty(mUserinfo.getFullname())){
            mRealnameTv.setText(mUserinfo.getFullname());
        }else if(!TextUtils.isEmpty(mUserinfo.getMobile())){
            mRealnameTv.setText(mUserinfo.getMobile());
        }else {
            mRealnameTv.setText(SPreferencesUtil.getInstance().getTelephone());
        }

        mIdcardNumberTv.setText(mUserinfo.getCard_num());

        // The status value picks the icon, text, text colour, the visibility of the verified view
        // and the menu. Values 1, 2 and 3 have their own cases; 0, negative or any other number
        // falls to default.
        int status = mUserinfo.getAdvanced_kyc_status();
        switch (status) {
            default: //未认证
                mVerifyStatusIconIv.setImageResource(R.drawable.icon_mine_no_verify);
                mVerifyStatusTextTv.setText(R.string.not_verify);
                mVerifyStatusTextTv.setTextColor(getResources().getColor(R.color.textColor666));

                // The verified view is shown only in case 1; every other status hides it.
                mVerifiedV.setVisibility(View.GONE);

                builder.setMenuText("去认证");
                builder.setMenuTextColor(getResources().getColor(R.color.haveMicrofinanceTextColor));
                // The menu opens the ID-card verification screen and closes this one, so this page
                // is not left behind it.
                builder.setMenuClickListener(view -> {
                    startActivity(IDCardVerifyActivity.class);
                    finish();
                });
                break;
            case 1: //认证通过
                mVerifyStatusIconIv.setImageResource(R.drawable.icon_mine_verify_pass);
                mVerifyStatusTextTv.setText(R.string.verified);
                mVerifyStatusTextTv.setTextColor(getResources().getColor(R.color.haveCartTextColor));

                mVerifiedV.setVisibility(View.VISIBLE);

                builder.setMenuText(R.string.verify_again);
                builder.setMenuTextColor(getResources().getColor(R.color.haveMicrofinanceTextColor));
                builder.setMenuClickListener(view -> {
                    startActivity(IDCardVerifyActivity.class);
                    finish();
                });
                // After the menu is changed, builder() is called again, as initTitle did when it
                // set the title.
                builder.builder();
                break;
            // Sets only the status icon, text and colour and hides the verified view; the menu
            // keeps whatever the builder already had.
            case 2: //认证中
                mVerifyStatusIconIv.setImageResource(R.drawable.icon_mine_under_verify);
                mVerifyStatusTextTv.setText(R.string.under_verified);
                mVerifyStatusTextTv.setTextColor(getResources().getColor(R.color.sendAuthCodeTextColor));

                mVerifiedV.setVisibility(View.GONE);

                break;
            case 3: //认证失败
                mVerifyStatusIconIv.setImageResource(R.drawable.icon_mine_verify_fail);
                mVerifyStatusTextTv.setText(R.string.verify_failed);
                mVerifyStatusTextTv.setTextColor(getResources().getColor(R.color.red));

                mVerifiedV.setVisibility(View.GONE);

                builder.setMenuText(R.string.verify_again);
                builder.setMenuTextColor(getResources().getColor(R.color.haveMicrofinanceTextColor));
                builder.setMenuClickListener(view -> {
                    startActivity(IDCardVerifyActivity.class);
                    finish();
                });
                builder.builder();
                break;
        }

        // The city, organization and address are set directly, with no empty check and no
        // fallback.
        mCityNameTv.setText(mUserinfo.getKyc_city());
        mCompanyNameTv.setText(mUserinfo.getKyc_organization());
        mCompanyAddressTv.setText(mUserinfo.getKyc_address());
        // Each thumbnail loads from the same prefix plus its file name, showing the placeholder
        // image while it loads and if it cannot be loaded, even when the file name is empty.
        Glide.with(VerifyInfoActivity.this).load("https://img.example/static/" + mUserinfo.getCard_photo4()).apply(RequestOptions.placeholderOf(R.drawable.icon_verify_info_place)).into(mWorkCardIv);
        Glide.with(VerifyInfoActivity.this).load("https://img.example/static/" + mUserinfo.getCard_photo5()).apply(RequestOptions.placeholderOf(R.drawable.icon_verify_info_place)).into(mLicenseIv);
        Glide.with(VerifyInfoActivity.this).load("https://img.example/static/" + mUserinfo.getCard_photo6()).apply(RequestOptions.placeholderOf(R.drawable.icon_verify_info_place)).into(mLaborContractIv);
        Glide.with(VerifyInfoActivity.this).load("https://img.example/static/" + mUserinfo.getCard_photo7()).apply(RequestOptions.placeholderOf(R.drawable.icon_verify_info_place)).into(mLogoPhotoIv);
    }
}
