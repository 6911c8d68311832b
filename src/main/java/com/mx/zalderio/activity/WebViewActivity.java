/*
 * Shows a web page whose title, URL and share option arrive as intent extras, which goIntent
 * writes and initData reads. initTitle depends on initData having already filled title and
 * isShowShare, because it builds the navigation bar and the optional share menu from them. A
 * loading dialog opens before the page loads, and webChromeClient closes it when progress reaches
 * 100. Back navigation, from both the bar button and the hardware key, steps through the WebView
 * history before the activity closes. The share dialog sends the current url and title to WeChat
 * or QQ, and iUiListener reports the QQ outcome.
 */
package com.mx.zalderio.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.foin.base.dialog.ApplicationDialog;
import com.foin.base.utils.ToastUtil;
import com.mx.zalderio.R;
import com.mx.zalderio.activity.iview.IWebViewView;
import com.mx.zalderio.base.BaseActivity;
import com.mx.zalderio.dialog.LoadingDialog;
import com.mx.zalderio.utils.ShareUtils;
import com.mx.zalderio.widget.navigation.NavigationBar;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class WebViewActivity extends BaseActivity implements IWebViewView {
    /**
     * The three extra keys link goIntent, which writes them, to initData, which reads them back.
     */
    private static final String EXTRA_TITLE = "extra_title";

    private static final String EXTRA_URL = "extra_url";

    private static final String EXTRA_SHOW_SHARE = "extra_show_share";

    @BindView(R.id.web_view)
    WebView mWebView;

    private String title;

    private String url;

    /**
     * Stays false unless the caller passes true, and only initTitle reads it to decide whether to
     * add the share menu.
     */
    private boolean isShowShare = false;

    /**
     * Replaced by a new dialog each time the share menu is tapped.
     */
    private ApplicationDialog mShareDialog;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_web_view);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
    }

    @Override
    protected void initTitle() {
        NavigationBar.Builder builder = new NavigationBar.Builder(this);
        builder.setTitle(title);
        // Goes back one history entry while the WebView has one, and finishes only when the
        // history is empty, as onKeyDown does for the back key.
        builder.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            }
        });
        // The share menu exists only when the caller asked for it, so buildShareDialog is
        // reachable only in that case.
        if (isShowShare) {
            builder.setMenuText(R.string.share);
            builder.setMenuTextColor(getResources().getColor(R.color.haveMicrofinanceTextColor));
            builder.setMenuClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildShareDialog();
                }
            });
        }
        builder.builder();
    }

    @Override
    protected void initView() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE sends every load to the network instead of using cached copies.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        mWebView.setWebChromeClient(webChromeClient);
        // Returning true after loading the URL in the same view keeps followed links inside this
        // WebView rather than handing them to another app.
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    protected void initData() {
        title = getIntent().getStringExtra(EXTRA_TITLE);
        url = getIntent().getStringExtra(EXTRA_URL);
        isShowShare = getIntent().getBooleanExtra(EXTRA_SHOW_SHARE, false);

        // A null or empty URL shows a toast and finishes, and the early return skips the title
        // fallback, the loading dialog and the load.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast(this, "参数错误");
            finish();
            return;
        }

        // Only a null title falls back to the URL, so an empty title stays empty; with title null
        // and url "a.html", the bar shows "a.html".
        title = title == null ? url : title;

        // The dialog opens before loading starts and stays up until onProgressChanged reports 100.
        showDialog();
        mWebView.loadUrl(url);
    }

    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Only exactly 100 dismisses the dialog, so a load that never reports 100 leaves it
            // showing.
            if (newProgress == 100) {
                hiddenDialog();
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The null check guards key events that arrive before the view is bound.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView != null
                && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The chrome client is detached first so no progress callback reaches the activity during
        // teardown, and the view is stopped, emptied and destroyed before super.onDestroy.
        mWebView.setWebChromeClient(null);
        mWebView.stopLoading();
        mWebView.removeAllViews();
        mWebView.destroy();
        super.onDestroy();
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
    public void showError(String error) {
        ToastUtil.showToast(this, error);
    }

    /**
     * Every share button dismisses the dialog if it is showing and then shares the current url and
     * title with the same description, differing only in target.
     */
    private void buildShareDialog() {
        // 加载分享布局
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_view_share_material, null);

        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShareDialog != null && mShareDialog.isShowing()) {
                    mShareDialog.dismiss();
                }
            }
        });

        view.findViewById(R.id.wechat_friend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShareDialog != null && mShareDialog.isShowing()) {
                    mShareDialog.dismiss();
                }
                // WXSceneSession targets a WeChat chat, while the moments button below passes
                // WXSceneTimeline.
                ShareUtils.shareWebpageUrl2Wechat(WebViewActivity.this, url, title, "海量有单，开单超人一步！", SendMessageToWX.Req.WXSceneSession);
            }
        });

        view.findViewById(R.id.wechat_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShareDialog != null && mShareDialog.isShowing()) {
                    mShareDialog.dismiss();
                }
                ShareUtils.shareWebpageUrl2Wechat(WebViewActivity.this, url, title, "海量有单，开单超人一步！", SendMessageToWX.Req.WXSceneTimeline);
            }
        });

        view.findViewById(R.id.qq_friend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShareDialog != null && mShareDialog.isShowing()) {
                    mShareDialog.dismiss();
                }
                ShareUtils.shareToQQ(WebViewActivity.this, url, title, "海量有单，开单超人一步！", iUiListener);
            }
        });

        view.findViewById(R.id.qq_qzone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShareDialog != null && mShareDialog.isShowing()) {
                    mShareDialog.dismiss();
                }
                ShareUtils.shareToQQZone(WebViewActivity.this, url, title, "海量有单，开单超人一步！", iUiListener);
            }
        });

        // Cancelable, full width and content height, anchored to the bottom of the screen.
        mShareDialog = new ApplicationDialog.Builder(this, R.style.dialog_from_bottom_anim)
                .setContentView(view)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelAble(true)
                .fromBottom(true)
                .show();
    }

    /**
     * Turns each QQ share result into a toast through showError.
     */
    private IUiListener iUiListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            showError("已分享");
        }

        @Override
        public void onError(UiError uiError) {
            showError("分享错误");
        }

        @Override
        public void onCancel() {
            showError("分享取消");
        }
    };

    /**
     * Opens a page with the share menu hidden.
     */
    public static void goIntent(Context context, String title, String url) {
        goIntent(context, title, url, false);
    }

    public static void goIntent(Context context, String title, String url, boolean isShowShare) {
        Intent intent = new Intent();
        intent.setClass(context, WebViewActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_SHOW_SHARE, isShowShare);
        context.startActivity(intent);
    }
}
