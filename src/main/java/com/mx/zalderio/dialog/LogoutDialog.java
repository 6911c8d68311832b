/*
 * Shows a non-cancelable sign-out dialog whose only button signs the user out and starts
 * LoginActivity in a fresh task. The static field remembers the shown dialog, so a second call
 * while it is still showing returns early, and the click clears the field so a later call can
 * build a new one.
 */
package com.mx.zalderio.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.foin.base.dialog.ApplicationDialog;
import com.foin.base.utils.DisplayUtil;
import com.mx.zalderio.R;
import com.mx.zalderio.activity.LoginActivity;
import com.mx.zalderio.utils.UserUtil;

public class LogoutDialog {
    private static ApplicationDialog mForceSignOutDialog;

    /**
     * 登录失效，强制退出登录并跳转登录页
     */
    public static void buildForceSignOutDialog(Context context) {
        // 多个请求同时返回登录失效时只弹一次
        if (mForceSignOutDialog != null && mForceSignOutDialog.isShowing()) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_view_no_title_tip, null);
        TextView tipTextView = view.findViewById(R.id.tip_text);
        TextView confirmTextView = view.findViewById(R.id.confirm);
        tipTextView.setText("登录已失效，请重新登录");
        // Hiding the ignore button leaves re-login as the only way out, together with
        // setCancelAble(false) below.
        view.findViewById(R.id.ignore).setVisibility(View.GONE);
        confirmTextView.setText("重新登录");
        confirmTextView.setOnClickListener(v -> {
            // The listener reads the static field at click time; the show() chain below assigns it
            // before any click can happen.
            mForceSignOutDialog.dismiss();
            mForceSignOutDialog = null;
            UserUtil.userSignOut();
            Intent intent = new Intent(context, LoginActivity.class);
            // NEW_TASK lets a non-Activity context start the screen, and CLEAR_TASK removes the
            // existing back stack so the user cannot go back to signed-in screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        });

        mForceSignOutDialog = new ApplicationDialog.Builder(context, R.style.UnbundledAccountTipDialog)
                .setContentView(view)
                .setWidthAndHeight((int) DisplayUtil.dp2px(260), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelAble(false)
                .show();
    }
}
