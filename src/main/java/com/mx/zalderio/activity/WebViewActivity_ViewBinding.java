/*
 * Binds WebViewActivity's mWebView to the view with id web_view, looked up in the given source
 * view, which is the window's decor view when none is passed. The lookup throws if the view is
 * missing or of another type. unbind clears the field, and a second call throws because target is
 * then null.
 */
package com.mx.zalderio.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mx.zalderio.R;

public class WebViewActivity_ViewBinding implements Unbinder {
    private WebViewActivity target;

    public WebViewActivity_ViewBinding(WebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        WebViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
    }
}
