/*
 * Shows the logged-in user's profile and routes each profile row to its screen. initData asks the
 * presenter for user info, and results come back through the IMineView callbacks:
 * onGetUserinfoSuccess fills the views, and hiddenDialog also stops the pull-to-refresh spinner.
 * The same query runs again on pull-to-refresh and on the "event_refresh_userinfo" EventBus
 * string. Tapping the avatar opens an image picker, and its result returns through
 * onActivityResult, which shows the picture and hands the path to the presenter for upload.
 */
package com.mx.zalderio.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.foin.base.utils.DisplayUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.mx.zalderio.R;
import com.mx.zalderio.activity.iview.IMineView;
import com.mx.zalderio.base.BaseFragment;
import com.mx.zalderio.bean.Userinfo;
import com.mx.zalderio.databinding.FragmentMineBinding;
import com.mx.zalderio.pictureselector.GlideEngine;
import com.mx.zalderio.pictureselector.ImageCompressEngine;
import com.mx.zalderio.pictureselector.ImageCropEngine;
import com.mx.zalderio.presenter.IMinePresenter;
import com.mx.zalderio.presenter.impl.MinePresenterImpl;
import com.mx.zalderio.utils.SPreferencesUtil;
import com.mx.zalderio.utils.UserUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */
public class MineFragment extends BaseFragment implements IMineView {
    /**
     * Request code given to the picker; onActivityResult only acts on results that carry it.
     */
    private static final int REQUEST_CODE_PICK_AVATAR = 1;
    /**
     * Upload type of an avatar.
     */
    private static final int UPLOAD_TYPE_AVATAR = 0;

    /**
     * Set in setContentView and read by every view update below.
     */
    private FragmentMineBinding mBinding;
    /**
     * Created in initData; all server requests of this screen go through it.
     */
    private IMinePresenter mPresenter;

    @Override
    protected View setContentView(LayoutInflater inflater, ViewGroup container) {
        mBinding = FragmentMineBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        // From KITKAT on, the spacer view is given the height DisplayUtil.getNotificationHeight()
        // reports and shown; on older releases it is removed from the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.getNotificationHeight());
            mBinding.stationView.setLayoutParams(params);
            mBinding.stationView.setVisibility(View.VISIBLE);
        } else {
            mBinding.stationView.setVisibility(View.GONE);
        }

        mBinding.refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Pull-to-refresh runs the same query as the first load; the spinner is stopped in
        // hiddenDialog, or at once when logged out.
        mBinding.refreshLayout.setOnRefreshListener(this::selectUserinfo);

        // Every row shares onClick, which tells them apart by view id.
        mBinding.avatar.setOnClickListener(this::onClick);
        mBinding.goVerify.setOnClickListener(this::onClick);
        mBinding.verifiedView.setOnClickListener(this::onClick);
        mBinding.rechargeImmediate.setOnClickListener(this::onClick);
        mBinding.couponView.setOnClickListener(this::onClick);
        mBinding.transitionRecord.setOnClickListener(this::onClick);
        mBinding.inviteRecord.setOnClickListener(this::onClick);
        mBinding.orderPush.setOnClickListener(this::onClick);
        mBinding.agreement.setOnClickListener(this::onClick);
        mBinding.accountSafe.setOnClickListener(this::onClick);
        mBinding.settings.setOnClickListener(this::onClick);
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        mPresenter = new MinePresenterImpl(this);
        selectUserinfo();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void onClick(View view) {
        // This switch returns for the rows that open without a login; any other id falls through
        // to the login check below.
        switch (view.getId()) {
            // These rows need no login
            case R.id.agreement:
                startActivity(AgreementActivity.class);
                return;
            case R.id.accountSafe:
                startActivity(AccountSafeActivity.class);
                return;
            case R.id.settings:
                startActivity(SettingsActivity.class);
                return;
        }
        // For example, a logged-out tap on the coupon row shows the error and opens the login
        // screen instead of the coupon list.
        if (!UserUtil.isLogin()) {
            showError("请登录");
            startActivity(LoginActivity.class);
            return;
        }
        switch (view.getId()) {
            case R.id.avatar:
                // Gallery of images only, single selection, cropped square (1.0 by 1.0) and
                // compressed; the chosen file comes back to onActivityResult under
                // REQUEST_CODE_PICK_AVATAR.
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCompressEngine(new ImageCompressEngine())
                        .setCropEngine(new ImageCropEngine(getActivity(), 1.0f, 1.0f))
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .forResult(REQUEST_CODE_PICK_AVATAR);
                break;
            case R.id.go_verify:
                startActivity(IDCardVerifyActivity.class);
                break;
            case R.id.verified_view:
                startActivity(VerifyInfoActivity.class);
                break;
            case R.id.recharge_immediate:
                startActivity(RechargeActivity.class);
                break;
            case R.id.coupon_view:
                startActivity(CouponActivity.class);
                break;
            case R.id.transition_record:
                startActivity(TransitionRecordActivity.class);
                break;
            case R.id.invite_record:
                startActivity(InviteRecordActivity.class);
                break;
            case R.id.order_push:
                startActivity(OrderPushSettingsActivity.class);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or missing data leaves the avatar as it was.
        if (requestCode == REQUEST_CODE_PICK_AVATAR && resultCode == Activity.RESULT_OK && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            // An empty list is ignored; in single mode only the first item is used.
            if (selectList != null && selectList.size() > 0) {
                LocalMedia media = selectList.get(0);
                String imgPath;
                if (media.isCut() && !media.isCompressed()) {
                    // 裁剪过
                    imgPath = media.getCutPath();
                } else if (media.isCompressed()) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    imgPath = media.getCompressPath();
                } else {
                    // 原图
                    imgPath = media.getRealPath();
                }
                // The picked image shows at once; the presenter reports how its upload went.
                Glide.with(this).load(imgPath).into(mBinding.avatar);
                // The upload sends the local path; the avatar already shows the new image whatever
                // the upload result.
                uploadAvatar(imgPath);
            }
        }
    }

    /**
     * Base dialog hiding plus stopping the refresh spinner, so the presenter's end-of-request call
     * also ends a pull-to-refresh.
     */
    @Override
    public void hiddenDialog() {
        super.hiddenDialog();
        // Guards calls made before setContentView has set mBinding.
        if (mBinding != null) {
            mBinding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onGetUserinfoSuccess(Userinfo userinfo) {
        // A null reply leaves every view as it was.
        if (userinfo == null) {
            return;
        }
        // The avatar field is appended to a fixed image base address; the default avatar drawable
        // shows while it loads.
        Glide.with(this)
                .load("http://img.example/static/" + userinfo.getAvatar())
                .apply(RequestOptions.placeholderOf(R.drawable.icon_default_avatar))
                .into(mBinding.avatar);
        // The nickname may be empty for a new account; the mobile is shown then.
        if (!TextUtils.isEmpty(userinfo.getNickname())) {
            mBinding.name.setText(userinfo.getNickname());
        } else {
            mBinding.name.setText(userinfo.getMobile());
        }
        // Organization, balance and invite code are shown exactly as the server sends them, with
        // no formatting.
        mBinding.organize.setText(userinfo.getKyc_organization());
        mBinding.balance.setText(userinfo.getBalance());
        mBinding.inviteCode.setText(userinfo.getInvite_code());

        // Status 0 (and anything unknown) offers verification; 1 to 3 show the status, which opens
        // the verify info.
        switch (userinfo.getAdvanced_kyc_status()) {
            // Statuses 1 to 3 share showVerifyStatus and differ only in icon, text and color.
            case 1: //认证通过
                showVerifyStatus(R.drawable.icon_mine_verify_pass, R.string.verified, R.color.haveCartTextColor);
                break;
            case 2: //认证中
                showVerifyStatus(R.drawable.icon_mine_under_verify, R.string.under_verified, R.color.sendAuthCodeTextColor);
                break;
            case 3: //认证失败
                showVerifyStatus(R.drawable.icon_mine_verify_fail, R.string.verify_failed, R.color.red);
                break;
            // The mirror of showVerifyStatus, so the views swap correctly when a later refresh
            // changes the status.
            default: //未认证
                mBinding.verifiedView.setVisibility(View.GONE);
                mBinding.unverifySlogan.setVisibility(View.VISIBLE);
                mBinding.goVerify.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Shows the status block and hides the slogan and the verify button; the three arguments are
     * resource ids.
     */
    private void showVerifyStatus(int iconResId, int textResId, int colorResId) {
        mBinding.verifyStatusIcon.setImageResource(iconResId);
        mBinding.verifyStatusText.setText(textResId);
        mBinding.verifyStatusText.setTextColor(getResources().getColor(colorResId));
        mBinding.verifiedView.setVisibility(View.VISIBLE);
        mBinding.unverifySlogan.setVisibility(View.GONE);
        mBinding.goVerify.setVisibility(View.GONE);
    }

    /**
     * Logged out, nothing is requested and the views keep their defaults.
     */
    private void selectUserinfo() {
        // Calling hiddenDialog here stops a pull-to-refresh spinner that no request would ever
        // end.
        if (!UserUtil.isLogin()) {
            hiddenDialog();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The user id comes from the locally stored preferences.
        params.put("user_id", SPreferencesUtil.getInstance().getUid());
        mPresenter.selectUserinfo(params);
    }

    /**
     * "file" is the local path; the presenter shows 头像设置成功 or the failure.
     */
    private void uploadAvatar(String filePath) {
        // Request map: "file" holds the picked local path and "type" holds UPLOAD_TYPE_AVATAR (0).
        Map<String, Object> params = new HashMap<>();
        params.put("file", filePath);
        params.put("type", UPLOAD_TYPE_AVATAR);
        mPresenter.uploadImage(params);
    }

    /**
     * Runs on the main thread; being sticky, it also gets the last String posted with postSticky
     * when it registers. Any other String event is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshUserinfo(String event) {
        if (TextUtils.equals(event, "event_refresh_userinfo")) {
            selectUserinfo();
        }
    }
}
