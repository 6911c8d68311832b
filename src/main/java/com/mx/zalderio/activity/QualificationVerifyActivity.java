/*
 * Collects organisation details and supporting photos, then submits them together with identity
 * data passed in by the launching screen. initData reads that identity data from the intent extras
 * built by setBundle. It closes the screen if any of the five strings is empty, and prefills the
 * form when a Userinfo is supplied. Each photo slot opens a single-image picker; the chosen file
 * is previewed locally and sent to the presenter for upload, and onUploadFileSuccess stores the
 * returned value in the card_photo field whose number matches the type 4 to 7. submitVerify checks
 * the form and sends everything in one map, while the back key and the title bar both go through a
 * confirm-exit dialog.
 */
package com.mx.zalderio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.foin.base.dialog.ApplicationDialog;
import com.foin.base.utils.DisplayUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.mx.zalderio.R;
import com.mx.zalderio.activity.iview.IQualificationVerifyView;
import com.mx.zalderio.base.BaseActivity;
import com.mx.zalderio.bean.City;
import com.mx.zalderio.bean.Userinfo;
import com.mx.zalderio.pictureselector.GlideEngine;
import com.mx.zalderio.pictureselector.ImageCompressEngine;
import com.mx.zalderio.presenter.IQualificationVerifyPresenter;
import com.mx.zalderio.presenter.impl.QualificationVerifyPresenterImpl;
import com.mx.zalderio.widget.navigation.NavigationBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class QualificationVerifyActivity extends BaseActivity implements IQualificationVerifyView {

    /**
     * Keys shared by setBundle and initData; a caller must build its extras with setBundle for
     * initData to find them.
     */
    private static final String EXTRA_REALNAME = "extra_realname";
    private static final String EXTRA_IDCARD_NUMBER = "extra_idcard_number";
    private static final String EXTRA_IDCARD_FRONT_PATH = "extra_idcard_front_path";
    private static final String EXTRA_IDCARD_BACK_PATH = "extra_idcard_back_path";
    private static final String EXTRA_IDCARD_HANDS_PATH = "extra_idcard_hands_path";

    private static final String EXTRA_USERINFO = "extra_userinfo";

    /**
     * Request codes passed to startActivity and the picker; onActivityResult compares against them
     * to tell which slot a result belongs to.
     */
    private static final int REQUEST_CODE_CHOOSE_CITY = 1;
    private static final int REQUEST_CODE_PICK_WORK_CARD = 2;
    private static final int REQUEST_CODE_PICK_LICENSE = 3;
    private static final int REQUEST_CODE_PICK_LABOR_CONTRACT = 4;
    private static final int REQUEST_CODE_PICK_LOGO_PHOTO = 5;

    @BindView(R.id.city_name)
    TextView mCityNameTv;
    @BindView(R.id.organize_name)
    EditText mOrganizeNameTv;
    @BindView(R.id.organize_address)
    EditText mOrganizeAddressTv;
    @BindView(R.id.work_card)
    ImageView mWorkCardIv;
    @BindView(R.id.license)
    ImageView mLicenseIv;
    @BindView(R.id.labor_contract)
    ImageView mLaborContractIv;
    @BindView(R.id.logo_photo)
    ImageView mLogoPhotoIv;

    /**
     * Identity data received from the caller and forwarded unchanged on submit as fullname,
     * card_num and card_photo1 to card_photo3.
     */
    private String mRealname;
    private String mIdcardNumber;
    private String mIdcardFrontPath;
    private String mIdcardBackPath;
    private String mIdcardHandsPath;

    /**
     * Values for the four optional photo slots, filled either from Userinfo in fillPage or by
     * upload callbacks; only non-empty ones are sent. The numeric suffix matches the imgType used
     * by uploadImage and onUploadFileSuccess.
     */
    private String card_photo4;
    private String card_photo5;
    private String card_photo6;
    private String card_photo7;

    /**
     * Optional; when present, its saved KYC fields prefill the form.
     */
    private Userinfo mUserinfo;

    private IQualificationVerifyPresenter mPresenter;
    /**
     * Replaced on every buildFinishDialog call; the button listeners read this field, so they act
     * on the most recently shown dialog.
     */
    private ApplicationDialog mFinishDialog;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_qualification_verify);
    }

    @Override
    protected void initData() {
        // A missing bundle leaves every identity field null, which the check below turns into an
        // error and finish.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mRealname = bundle.getString(EXTRA_REALNAME);
            mIdcardNumber = bundle.getString(EXTRA_IDCARD_NUMBER);
            mIdcardFrontPath = bundle.getString(EXTRA_IDCARD_FRONT_PATH);
            mIdcardBackPath = bundle.getString(EXTRA_IDCARD_BACK_PATH);
            mIdcardHandsPath = bundle.getString(EXTRA_IDCARD_HANDS_PATH);

            mUserinfo = (Userinfo) bundle.getSerializable(EXTRA_USERINFO);
        }

        // All five identity strings are required; the return leaves mPresenter unset, so nothing
        // past this point runs for an incomplete launch.
        if (TextUtils.isEmpty(mRealname)
                || TextUtils.isEmpty(mIdcardNumber)
                || TextUtils.isEmpty(mIdcardFrontPath)
                || TextUtils.isEmpty(mIdcardBackPath)
                || TextUtils.isEmpty(mIdcardHandsPath)) {
            showError("参数错误");
            finish();
            return;
        }

        // The presenter is given this activity as its IQualificationVerifyView.
        mPresenter = new QualificationVerifyPresenterImpl(this);
        // fillPage dereferences mUserinfo directly, so it is only called when a Userinfo was
        // supplied.
        if (mUserinfo != null) {
            fillPage();
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initTitle() {
        // The navigation arrow, like the back key, asks for confirmation instead of closing at
        // once.
        new NavigationBar.Builder(this)
                .setTitle(R.string.loan_manager_verify)
                .setNavigationClickListener(v -> {
                    buildFinishDialog();
                })
                .builder();
    }

    @Override
    public void onBackPressed() {
        // Default back handling is replaced entirely; the screen closes only through the dialog's
        // confirm button or a successful submit.
        buildFinishDialog();
    }

    @OnClick({R.id.city_view, R.id.work_card, R.id.license, R.id.labor_contract, R.id.logo_photo, R.id.verify_confirm})
    public void onClick(View v) {
        // Each photo slot opens the same single-image picker with compression; only the request
        // code differs, and that code is how onActivityResult picks the ImageView and upload type.
        switch (v.getId()) {
            case R.id.city_view:
                // ProvinceActivity is started for a result; the chosen city comes back in an extra
                // keyed by CityActivity.EXTRA_SELECT_CITY.
                startActivity(ProvinceActivity.class, REQUEST_CODE_CHOOSE_CITY);
                break;
            case R.id.work_card:
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCompressEngine(new ImageCompressEngine())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .forResult(REQUEST_CODE_PICK_WORK_CARD);
                break;
            case R.id.license:
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCompressEngine(new ImageCompressEngine())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .forResult(REQUEST_CODE_PICK_LICENSE);
                break;
            case R.id.labor_contract:
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCompressEngine(new ImageCompressEngine())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .forResult(REQUEST_CODE_PICK_LABOR_CONTRACT);
                break;
            case R.id.logo_photo:
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCompressEngine(new ImageCompressEngine())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .forResult(REQUEST_CODE_PICK_LOGO_PHOTO);
                break;
            case R.id.verify_confirm:
                submitVerify();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers or missing data match no branch and leave the current state untouched.
        if (requestCode == REQUEST_CODE_CHOOSE_CITY && resultCode == RESULT_OK && data != null) {
            City city = (City) data.getSerializableExtra(CityActivity.EXTRA_SELECT_CITY);
            mCityNameTv.setText(city.getName());
        } else if (requestCode == REQUEST_CODE_PICK_WORK_CARD && resultCode == RESULT_OK && data != null) {
            // Only the first selected item is used; an empty or null list changes nothing.
            List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
            if (result != null && result.size() > 0) {
                LocalMedia media = result.get(0);
                String path;
                // Picks the local file to use: the cropped file if cropped but not compressed, the
                // compressed file whenever compression happened, otherwise the original path.
                // Example: an image that is compressed but not cropped takes getCompressPath.
                if (media.isCut() && !media.isCompressed()) {
                    path = media.getCutPath();
                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                    path = media.getCompressPath();
                } else {
                    path = media.getRealPath();
                }
                // The preview is shown at once from the local file; card_photo4 stays unchanged
                // until onUploadFileSuccess arrives with type 4.
                Glide.with(this).load(path).into(mWorkCardIv);
                uploadImage(path, 4);
            }
        } else if (requestCode == REQUEST_CODE_PICK_LICENSE && resultCode == RESULT_OK && data != null) {
            List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
            if (result != null && result.size() > 0) {
                LocalMedia media = result.get(0);
                String path;
                if (media.isCut() && !media.isCompressed()) {
                    path = media.getCutPath();
                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                    path = media.getCompressPath();
                } else {
                    path = media.getRealPath();
                }
                Glide.with(this).load(path).into(mLicenseIv);
                // Type 5 routes the upload result to card_photo5.
                uploadImage(path, 5);
            }
        } else if (requestCode == REQUEST_CODE_PICK_LABOR_CONTRACT && resultCode == RESULT_OK && data != null) {
            List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
            if (result != null && result.size() > 0) {
                LocalMedia media = result.get(0);
                String path;
                if (media.isCut() && !media.isCompressed()) {
                    path = media.getCutPath();
                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                    path = media.getCompressPath();
                } else {
                    path = media.getRealPath();
                }
                Glide.with(this).load(path).into(mLaborContractIv);
                // Type 6 routes the upload result to card_photo6.
                uploadImage(path, 6);
            }
        } else if (requestCode == REQUEST_CODE_PICK_LOGO_PHOTO && resultCode == RESULT_OK && data != null) {
            List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
            if (result != null && result.size() > 0) {
                LocalMedia media = result.get(0);
                String path;
                if (media.isCut() && !media.isCompressed()) {
                    path = media.getCutPath();
                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                    path = media.getCompressPath();
                } else {
                    path = media.getRealPath();
                }
                Glide.with(this).load(path).into(mLogoPhotoIv);
                // Type 7 routes the upload result to card_photo7.
                uploadImage(path, 7);
            }
        }
    }

    @Override
    public void onUploadFileSuccess(String url, int imgType) {
        // Types outside 4 to 7 are ignored, and a later upload for the same slot overwrites the
        // earlier value.
        switch (imgType) {
            case 4:
                card_photo4 = url;
                break;
            case 5:
                card_photo5 = url;
                break;
            case 6:
                card_photo6 = url;
                break;
            case 7:
                card_photo7 = url;
                break;
        }
    }

    @Override
    public void onSubmitVerifySuccess() {
        // Posts a plain string event for subscribers to refresh user info; RESULT_OK then tells
        // the caller the submission went through.
        EventBus.getDefault().post("event_refresh_userinfo");
        showError(getResources().getString(R.string.submit_success));
        setResult(RESULT_OK);
        finish();
    }

    /**
     * The map carries the local path under "file" and the slot number under "type"; imgType is
     * also passed on its own, matching the value onUploadFileSuccess switches on.
     */
    public void uploadImage(String path, int imgType) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("file", path);
        requestMap.put("type", imgType);
        mPresenter.uploadImage(requestMap, imgType);
    }

    private void submitVerify() {
        // Checks run in screen order and stop at the first failure, so only one message is shown
        // at a time.
        if (TextUtils.isEmpty(mCityNameTv.getText())) {
            showError(getResources().getString(R.string.your_city_hint));
            return;
        }

        if (TextUtils.isEmpty(mOrganizeNameTv.getText())) {
            // Reuses each EditText's hint as its error message.
            showError(mOrganizeNameTv.getHint().toString());
            return;
        }

        if (TextUtils.isEmpty(mOrganizeAddressTv.getText())) {
            showError(mOrganizeAddressTv.getHint().toString());
            return;
        }

        // At least one of the four organisation photos is required; any single one is enough.
        if (TextUtils.isEmpty(card_photo4)
                && TextUtils.isEmpty(card_photo5)
                && TextUtils.isEmpty(card_photo6)
                && TextUtils.isEmpty(card_photo7)) {
            showError(getResources().getString(R.string.upload_organization_relationship));
            return;
        }

        // Identity values go in as received, with the three ID photo strings sent under
        // card_photo1 to card_photo3.
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("fullname", mRealname);
        requestMap.put("card_num", mIdcardNumber);
        requestMap.put("card_photo1", mIdcardFrontPath);
        requestMap.put("card_photo2", mIdcardBackPath);
        requestMap.put("card_photo3", mIdcardHandsPath);
        requestMap.put("kyc_city", mCityNameTv.getText().toString());
        requestMap.put("kyc_organization", mOrganizeNameTv.getText().toString());
        requestMap.put("kyc_address", mOrganizeAddressTv.getText().toString());
        // Empty slots are left out of the map rather than sent as empty strings.
        if (!TextUtils.isEmpty(card_photo4)) {
            requestMap.put("card_photo4", card_photo4);
        }
        if (!TextUtils.isEmpty(card_photo5)) {
            requestMap.put("card_photo5", card_photo5);
        }
        if (!TextUtils.isEmpty(card_photo6)) {
            requestMap.put("card_photo6", card_photo6);
        }
        if (!TextUtils.isEmpty(card_photo7)) {
            requestMap.put("card_photo7", card_photo7);
        }
        mPresenter.submitVerify(requestMap);
    }

    public void buildFinishDialog() {
        // Builds a fresh dialog on each call with fixed tip and button texts; setCancelAble(false)
        // keeps it from being dismissed other than through its buttons.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_view_no_title_tip, null);
        TextView tipTv = dialogView.findViewById(R.id.tip_text);
        TextView cancelTv = dialogView.findViewById(R.id.ignore);
        TextView confirmTv = dialogView.findViewById(R.id.confirm);
        tipTv.setText("还差一步就完成认证了，确定退出？");
        cancelTv.setText("取消");
        confirmTv.setText("确认");
        // Cancel only dismisses, keeping all entered text and uploaded values.
        cancelTv.setOnClickListener(v -> {
            if (mFinishDialog != null && mFinishDialog.isShowing()) {
                mFinishDialog.dismiss();
            }
        });
        confirmTv.setOnClickListener(v -> {
            if (mFinishDialog != null && mFinishDialog.isShowing()) {
                mFinishDialog.dismiss();
            }
            // RESULT_CANCELED lets the caller tell an abandoned verification from the RESULT_OK
            // set on success.
            setResult(RESULT_CANCELED);
            finish();
        });
        // Width is fixed at 260dp converted to pixels; height wraps the content.
        mFinishDialog = new ApplicationDialog.Builder(this, R.style.UnbundledAccountTipDialog)
                .setContentView(dialogView)
                .setWidthAndHeight((int) DisplayUtil.dp2px(260.0F), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelAble(false)
                .show();
    }

    private void fillPage() {
        // Prefills the text fields, then for each non-empty stored photo sets the matching
        // card_photo field and loads the image from a fixed base address plus that value, showing
        // the camera icon while it loads.
        mCityNameTv.setText(mUserinfo.getKyc_city());
        mOrganizeNameTv.setText(mUserinfo.getKyc_organization());
        mOrganizeAddressTv.setText(mUserinfo.getKyc_address());
        if (!TextUtils.isEmpty(mUserinfo.getCard_photo4())) {
            // Setting the field here lets submitVerify pass its photo check without new uploads
            // when the saved profile already has any of these photos.
            card_photo4 = mUserinfo.getCard_photo4();
            Glide.with(this)
                    .load("https://images.example/static/" + mUserinfo.getCard_photo4())
                    .apply(RequestOptions.placeholderOf(R.drawable.icon_upload_image_camera))
                    .into(mWorkCardIv);
        }
        if (!TextUtils.isEmpty(mUserinfo.getCard_photo5())) {
            card_photo5 = mUserinfo.getCard_photo5();
            Glide.with(this)
                    .load("https://images.example/static/" + mUserinfo.getCard_photo5())
                    .apply(RequestOptions.placeholderOf(R.drawable.icon_upload_image_camera))
                    .into(mLicenseIv);
        }
        if (!TextUtils.isEmpty(mUserinfo.getCard_photo6())) {
            card_photo6 = mUserinfo.getCard_photo6();
            Glide.with(this)
                    .load("https://images.example/static/" + mUserinfo.getCard_photo6())
                    .apply(RequestOptions.placeholderOf(R.drawable.icon_upload_image_camera))
                    .into(mLaborContractIv);
        }
        if (!TextUtils.isEmpty(mUserinfo.getCard_photo7())) {
            card_photo7 = mUserinfo.getCard_photo7();
            Glide.with(this)
                    .load("https://images.example/static/" + mUserinfo.getCard_photo7())
                    .apply(RequestOptions.placeholderOf(R.drawable.icon_upload_image_camera))
                    .into(mLogoPhotoIv);
        }
    }

    /**
     * Builds the extras initData expects, to be put on the launching intent. All five strings must
     * be non-empty or the screen closes with an error; userinfo may be null to start with an empty
     * form.
     */
    public static Bundle setBundle(String realname, String idcardNumber, String idcardFrontPath,
                                   String idcardBackPath, String idcardHandsPath, Userinfo userinfo) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_REALNAME, realname);
        bundle.putString(EXTRA_IDCARD_NUMBER, idcardNumber);
        bundle.putString(EXTRA_IDCARD_FRONT_PATH, idcardFrontPath);
        bundle.putString(EXTRA_IDCARD_BACK_PATH, idcardBackPath);
        bundle.putString(EXTRA_IDCARD_HANDS_PATH, idcardHandsPath);

        bundle.putSerializable(EXTRA_USERINFO, userinfo);
        return bundle;
    }
}
