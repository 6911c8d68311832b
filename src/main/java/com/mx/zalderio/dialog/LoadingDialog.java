/*
 * Keeps at most one loading spinner dialog in a static field. build first dismisses any previous
 * dialog, then shows a new ProgressBar dialog; dismiss closes it when showing and always clears
 * the reference.
 */
package com.mx.zalderio.dialog;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.foin.base.dialog.ApplicationDialog;
import com.mx.zalderio.R;

/**
 * 全局唯一的加载dialog
 */
public class LoadingDialog {
    private static ApplicationDialog mDialog;

    public static void build(Context context) {
        // Closing the old dialog first keeps two spinners from stacking when build is called twice
        // before dismiss.
        dismiss();
        mDialog = new ApplicationDialog.Builder(context, R.style.UnbundledAccountTipDialog)
                .setContentView(new ProgressBar(context))
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelAble(true)
                .show();
    }

    public static void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // Cleared even when the dialog is not showing, so a stale dialog and its Context are not
        // kept.
        mDialog = null;
    }
}
