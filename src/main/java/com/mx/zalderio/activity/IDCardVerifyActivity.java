/*
 * Collects a real name, an ID card number and three ID photos (front, back and hand-held), then
 * passes them on to QualificationVerifyActivity. On start the presenter fetches the logged-in
 * user's info, and when it arrives fillPage pre-fills both text fields and all three server paths.
 * Tapping a photo opens a single-image picker with crop. onActivityResult shows the chosen local
 * file at once and starts its upload, and only onUploadFileSuccess stores the returned server path
 * in the matching field. Each picker's request code also serves as the upload type, which is how
 * an upload result finds its slot, and the qualification screen's result decides whether the
 * result page opens.
 */
package com.mx.zalderio.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.foin.base.utils.ToastUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.mx.zalderio.R;
import com.mx.zalderio.activity.iview.IIDCardVerifyView;
import com.mx.zalderio.base.BaseActivity;
import com.mx.zalderio.bean.Userinfo;
import com.mx.zalderio.dialog.LoadingDialog;
import com.mx.zalderio.dialog.LogoutDialog;
import com.mx.zalderio.pictureselector.GlideEngine;
import com.mx.zalderio.pictureselector.ImageCompressEngine;
import com.mx.zalderio.pictureselector.ImageCropEngine;
import com.mx.zalderio.presenter.IIDCardVerifyPresenter;
import com.mx.zalderio.presenter.impl.IDCardVerifyPresenterImpl;
import com.mx.zalderio.utils.SPreferencesUtil;
import com.mx.zalderio.widget.navigation.NavigationBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 身份证认证
 *
 */
public class IDCardVerifyActivity extends BaseActivity implements IIDCardVerifyView {

    /**
     * Codes 1 to 3 play three roles at once: picker request code, the "type" value sent with the
     * upload, and the key onUploadFileSuccess switches on. Changing one value changes all three
     * uses together.
     */
    private static final int REQUEST_CODE_PICK_IDCARD_FRONT = 1;
    private static final int REQUEST_CODE_PICK_IDCARD_BACK = 2;
    private static final int REQUEST_CODE_PICK_IDCARD_HANDS = 3;
    /**
     * Request code for QualificationVerifyActivity; only RESULT_OK and RESULT_CANCELED from it are
     * acted on in onActivityResult.
     */
    private static final int REQUEST_CODE_VERIFY_QUALIFICATION = 4;

    /**
     * Bound after setContentView; the three ImageViews are both the photo previews and the tap
     * targets that open the picker.
     */
    @BindView(R.id.realname)
    EditText mRealnameEt;
    @BindView(R.id.idcard_number)
    EditText mIdcardNumberEt;
    @BindView(R.id.idcard_front)
    ImageView mIdcardFrontIv;
    @BindView(R.id.idcard_back)
    ImageView mIdcardBackIv;
    @BindView(R.id.idcard_hand)
    ImageView mIdcardHandIv;

    /**
     * Created in initData; uploadImage and selectUserinfo both send through it, so it must be set
     * before either runs.
     */
    private IIDCardVerifyPresenter mPresenter;
    /**
     * Server-side paths, set by a successful upload or copied from the fetched user info, and null
     * until then. Next step refuses to continue while any of them is empty; local file paths are
     * only shown, never stored here.
     */
    private String idcardFrontInterPath;
    private String idcardBackInterPath;
    private String idcardHandsInterPath;
    /**
     * Set from onGetUserinfoSuccess, possibly to null, and handed unchanged to the qualification
     * screen.
     */
    private Userinfo mUserinfo;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_idcard_verify);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The presenter has to exist before selectUserinfo, which sends its request through it.
        mPresenter = new IDCardVerifyPresenterImpl(this);
        selectUserinfo();
    }

    @Override
    protected void initTitle() {
        new NavigationBar.Builder(this)
                .setTitle(R.string.loan_manager_verify)
                .builder();
    }

    /**
     * The three photo taps share one picker setup and differ only in the request code they pass.
     */
    @OnClick({
            R.id.idcard_front,
            R.id.idcard_back,
            R.id.idcard_hand,
            R.id.next_step
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.idcard_front:
                // Opens the gallery for one image, with Glide loading, compression and a crop
                // fixed at 1.58 wide to 1 tall (the hand-held photo uses the same ratio); the pick
                // comes back to onActivityResult under code 1.
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCompressEngine(new ImageCompressEngine())
                        .setCropEngine(new ImageCropEngine(this, 1.58f, 1.0f))
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .forResult(REQUEST_CODE_PICK_IDCARD_FRONT);
                break;
            case R.id.idcard_back:
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCompressEngine(new ImageCompressEngine())
                        .setCropEngine(new ImageCropEngine(this, 1.58f, 1.0f))
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .forResult(REQUEST_CODE_PICK_IDCARD_BACK);
                break;
            case R.id.idcard_hand:
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCompressEngine(new ImageCompressEngine())
                        .setCropEngine(new ImageCropEngine(this, 1.58f, 1.0f))
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .forResult(REQUEST_CODE_PICK_IDCARD_HANDS);
                break;
            case R.id.next_step:
                // Checks run in screen order and stop at the first gap; an empty text field toasts
                // that field's own hint as the message.
                if (TextUtils.isEmpty(mRealnameEt.getText())) {
                    showError(mRealnameEt.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(mIdcardNumberEt.getText())) {
                    showError(mIdcardNumberEt.getHint().toString());
                    return;
                }
                // These check the server paths, not the previews: a photo that is already shown
                // but whose upload has not yet succeeded still counts as missing.
                if (TextUtils.isEmpty(idcardFrontInterPath)) {
                    showError(getResources().getString(R.string.upload_idcard_front_image));
                    return;
                }
                if (TextUtils.isEmpty(idcardBackInterPath)) {
                    showError(getResources().getString(R.string.upload_idcard_back_image));
                    return;
                }
                if (TextUtils.isEmpty(idcardHandsInterPath)) {
                    showError(getResources().getString(R.string.upload_idcard_hand_image));
                    return;
                }
                // Started for a result with code 4, so the outcome comes back to onActivityResult;
                // this startActivity overload is inherited, not an Activity method.
                startActivity(QualificationVerifyActivity.class, QualificationVerifyActivity.setBundle(mRealnameEt.getText().toString(), mIdcardNumberEt.getText().toString(), idcardFrontInterPath, idcardBackInterPath, idcardHandsInterPath, mUserinfo), REQUEST_CODE_VERIFY_QUALIFICATION);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are used only with RESULT_OK, non-null data and a non-empty list; a
        // cancelled pick leaves the earlier preview and path as they were.
        if (requestCode == REQUEST_CODE_PICK_IDCARD_FRONT && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                if (selectList != null && selectList.size() > 0) {
                    // Single selection mode, so only the first item is read.
                    LocalMedia media = selectList.get(0);

                    String imgPath;
                    // Path choice traced: cut and not compressed takes getCutPath; compressed,
                    // whether cut or not, takes getCompressPath; neither takes getRealPath. For
                    // example, isCut true and isCompressed true skips the first branch and lands
                    // on getCompressPath.
                    if (media.isCut() && !media.isCompressed()) {
                        // 裁剪过
                        imgPath = media.getCutPath();
                    } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                        // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                        imgPath = media.getCompressPath();
                    } else {
                        // 原图
                        imgPath = media.getRealPath();
                    }
                    // The preview shows the local file at once, before the upload finishes, so the
                    // image can appear while idcardFrontInterPath is still empty.
                    Glide.with(IDCardVerifyActivity.this).load(imgPath).into(mIdcardFrontIv);
                    // Passes code 1 so the upload's success callback routes the server path to the
                    // front slot.
                    uploadImage(imgPath, REQUEST_CODE_PICK_IDCARD_FRONT);
                }
            }
        } else if (requestCode == REQUEST_CODE_PICK_IDCARD_BACK && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                if (selectList != null && selectList.size() > 0) {
                    LocalMedia media = selectList.get(0);
                    String imgPath;
                    if (media.isCut() && !media.isCompressed()) {
                        // 裁剪过
                        imgPath = media.getCutPath();
                    } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                        // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                        imgPath = media.getCompressPath();
                    } else {
                        // 原图
                        imgPath = media.getRealPath();
                    }
                    Glide.with(IDCardVerifyActivity.this).load(imgPath).into(mIdcardBackIv);
                    // Code 2 routes the result to idcardBackInterPath.
                    uploadImage(imgPath, REQUEST_CODE_PICK_IDCARD_BACK);
                }
            }
        } else if (requestCode == REQUEST_CODE_PICK_IDCARD_HANDS && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                if (selectList != null && selectList.size() > 0) {
                    LocalMedia media = selectList.get(0);
                    String imgPath;
                    if (media.isCut() && !media.isCompressed()) {
                        // 裁剪过
                        imgPath = media.getCutPath();
                    } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                        // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                        imgPath = media.getCompressPath();
                    } else {
                        // 原图
                        imgPath = media.getRealPath();
                    }
                    Glide.with(IDCardVerifyActivity.this).load(imgPath).into(mIdcardHandIv);
                    // Code 3 routes the result to idcardHandsInterPath.
                    uploadImage(imgPath, REQUEST_CODE_PICK_IDCARD_HANDS);
                }
            }
        } else if (requestCode == REQUEST_CODE_VERIFY_QUALIFICATION && resultCode == Activity.RESULT_OK) {
            // Qualification confirmed: open the result page and finish, so Back does not return to
            // this form.
            startActivity(VerifyResultActivity.class);
            finish();
        } else if (requestCode == REQUEST_CODE_VERIFY_QUALIFICATION && resultCode == Activity.RESULT_CANCELED) {
            // Cancelled: toast the message and finish as well; any other result code from that
            // screen is ignored.
            showError(getResources().getString(R.string.verify_canceled));
            finish();
        }
    }

    @Override
    public void showDialog() {
        LoadingDialog.build(this);
    }

    @Override
    public void hiddenDialog() {
        LoadingDialog.dismiss();
    }

    @Override
    public void showError(String errorText) {
        ToastUtil.showToast(this, errorText);
    }

    @Override
    public void onTokenInvalid() {
        // Shows the forced sign-out dialog when the session token is reported invalid.
        LogoutDialog.buildForceSignOutDialog(this);
    }

    @Override
    public void onUploadFileSuccess(String interPath, int type) {
        // A type other than 1, 2 or 3 is ignored. A later upload for the same slot overwrites the
        // earlier path.
        switch (type) {
            case REQUEST_CODE_PICK_IDCARD_FRONT:
                this.idcardFrontInterPath = interPath;
                break;
            case REQUEST_CODE_PICK_IDCARD_BACK:
                this.idcardBackInterPath = interPath;
                break;
            case REQUEST_CODE_PICK_IDCARD_HANDS:
                this.idcardHandsInterPath = interPath;
                break;
        }
    }

    @Override
    public void onGetUserinfoSuccess(Userinfo userinfo) {
        // A null user is stored as null and leaves the page unfilled; fillPage runs only with a
        // real object.
        this.mUserinfo = userinfo;
        if (this.mUserinfo != null) {
            fillPage();
        }
    }

    /**
     * Sends the local file path under "file" and the request code as "type", so the server
     * receives 1, 2 or 3 for front, back or hand.
     */
    public void uploadImage(String filePath, int requestCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("file", filePath);
        params.put("type", requestCode);
        mPresenter.uploadImage(params, requestCode);
    }

    /**
     * Asks for the user's info by the uid kept in preferences; the answer arrives in
     * onGetUserinfoSuccess.
     */
    private void selectUserinfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", SPreferencesUtil.getInstance().getUid());
        mPresenter.selectUserinfo(params);
    }

    /**
     * Overwrites both text fields and all three server paths with the stored values, replacing
     * anything already typed or uploaded. Each image loads from a fixed static-media base URL
     * joined with the stored photo path, with the matching example drawable as placeholder.
     */
    private void fillPage() {
        mRealnameEt.setText(this.mUserinfo.getFullname());
        mIdcardNumberEt.setText(this.mUserinfo.getCard_num());
        Glide.with(this).load("https://media.example/static/" + this.mUserinfo.getCard_photo1()).apply(RequestOptions.placeholderOf(R.drawable.icon_idcard_front_example)).into(mIdcardFrontIv);
        // Keeps the bare stored path rather than the full URL, because that is what next step
        // passes on.
        this.idcardFrontInterPath = this.mUserinfo.getCard_photo1();
        Glide.with(this).load("https://media.example/static/" + this.mUserinfo.getCard_photo2()).apply(RequestOptions.placeholderOf(R.drawable.icon_idcard_back_example)).into(mIdcardBackIv);
        this.idcardBackInterPath = this.mUserinfo.getCard_photo2();
        Glide.with(this).load("https://media.example/static/" + this.mUserinfo.getCard_photo3()).apply(RequestOptions.placeholderOf(R.drawable.icon_idcard_hand_example)).into(mIdcardHandIv);
        this.idcardHandsInterPath = this.mUserinfo.getCard_photo3();
    }
}
