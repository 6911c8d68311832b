/*
 * Shows an account deletion agreement page in a WebView and lets the user delete the account after
 * ticking an agreement box and confirming in a dialog. A loading dialog is shown when loading
 * starts and closed by the WebChromeClient once progress reaches 100. Confirm only shows an error
 * until the box is ticked; the dialog's confirm button then asks the presenter to delete the
 * account, and onDeleteAccountSuccess signs the user out, opens login and finishes the tracked
 * activities. onDestroy tears the WebView down before the activity goes away.
 */
package com.mx.zalderio.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.foin.base.dialog.ApplicationDialog;
import com.foin.base.utils.ActivityController;
import com.foin.base.utils.DisplayUtil;
import com.foin.base.utils.ToastUtil;
import com.mx.zalderio.R;
import com.mx.zalderio.activity.iview.IDeleteAccountView;
import com.mx.zalderio.base.BaseActivity;
import com.mx.zalderio.presenter.IDeleteAccountPresenter;
import com.mx.zalderio.presenter.impl.DeleteAccountPresenterImpl;
import com.mx.zalderio.utils.UserUtil;
import com.mx.zalderio.widget.navigation.NavigationBar;

/**
 * 注销账号
 */
public class DeleteAccountActivity extends BaseActivity implements IDeleteAccountView {
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.agreement_checkbox)
    ImageView mAgreementCheckboxIv;
    @BindView(R.id.confirm)
    TextView mConfirmTv;
    /**
     * Starts unticked, so confirm is blocked until the checkbox is tapped once.
     */
    private boolean isAgree = false;
    private IDeleteAccountPresenter mPresenter;
    private ApplicationDialog mDeleteAccountDialog;

    @Override
    protected void initView() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true); // 支持js
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        mWebView.setWebChromeClient(webChromeClient);
        // Every link is loaded inside this WebView, and returning true marks the URL as handled
        // here.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_delete_account);
    }

    @Override
    protected void initData() {
        mPresenter  = new DeleteAccountPresenterImpl(this);
        // Shown before the page load starts; webChromeClient closes it at 100 percent progress.
        showDialog();
        mWebView.loadUrl("http://www.company.example/app/userLogout.html");
    }

    @Override
    protected void onDestroy() {
        // The chrome client is detached first so no progress callback reaches a finishing
        // activity, then the WebView is stopped and destroyed before the superclass teardown.
        mWebView.setWebChromeClient(null);
        mWebView.stopLoading();
        mWebView.removeAllViews();
        mWebView.destroy();
        super.onDestroy();
    }

    @Override
    protected void initTitle() {
        new NavigationBar.Builder(this)
                .setTitle("注销协议")
                .builder();
    }

    @OnClick({R.id.agreement_checkbox, R.id.confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.agreement_checkbox:
                // Each tap flips the flag and swaps both the checkbox image and the confirm button
                // background to match it.
                isAgree = !isAgree;
                if (isAgree) {
                    mAgreementCheckboxIv.setImageResource(R.drawable.icon_login_checkbox_checked);
                    mConfirmTv.setBackgroundResource(R.drawable.main_confirm_button_back);
                } else {
                    mAgreementCheckboxIv.setImageResource(R.drawable.icon_login_checkbox_normal);
                    mConfirmTv.setBackgroundResource(R.drawable.solid_bbbbbb_selector);
                }
                break;
            case R.id.confirm:
                // Without agreement an error message is shown instead of the confirmation dialog.
                if (!isAgree) {
                    showError("同意注销协议");
                    return;
                }
                buildDeleteAccountDialog();
                break;
        }
    }

    private final WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Only a progress value of 100 closes the loading dialog.
            if (newProgress == 100) {
                hiddenDialog();
            }
        }
    };

    @Override
    public void onDeleteAccountSuccess() {
        // Local sign-out happens only here, after the presenter reports that the deletion
        // succeeded.
        ToastUtil.showToast(this,"注销成功");
        UserUtil.userSignOut();
        startActivity(LoginActivity.class);
        ActivityController.finishAll();
    }

    private void deleteAccount() {
        mPresenter.deleteAccount();
    }

    /**
     * The dialog is built non-cancelable; cancel only dismisses it, and confirm dismisses it
     * before sending the delete request.
     */
    private void buildDeleteAccountDialog() {
        View deleteAccountDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_view_no_title_tip, null);
        TextView tipTv = deleteAccountDialogView.findViewById(R.id.tip_text);
        TextView ignoreTv = deleteAccountDialogView.findViewById(R.id.ignore);
        TextView confirmTv = deleteAccountDialogView.findViewById(R.id.confirm);
        tipTv.setText("账号注销后，账号相关的数据都会被清除，确定注销？");
        tipTv.setTextSize(14f);
        confirmTv.setTextColor(getResources().getColor(R.color.colorPrimary));
        ignoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDeleteAccountDialog != null && mDeleteAccountDialog.isShowing()) {
                    mDeleteAccountDialog.dismiss();
                }
            }
        });
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDeleteAccountDialog != null && mDeleteAccountDialog.isShowing()) {
                    mDeleteAccountDialog.dismiss();
                }
                deleteAccount();
            }
        });
        mDeleteAccountDialog = new ApplicationDialog.Builder(this, R.style.UnbundledAccountTipDialog)
                .setContentView(deleteAccountDialogView)
                .setWidthAndHeight((int) DisplayUtil.dp2px(270f), WindowManager.LayoutParams.WRAP_CONTENT)
                .setCancelAble(false)
                .show();
    }
}
