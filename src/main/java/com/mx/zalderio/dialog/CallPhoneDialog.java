/*
 * Shows a small confirm dialog whose message is the phone number. The left button only closes it,
 * while the right one closes it and then hands the number to the system dialer, so the call itself
 * is left to the user.
 */
package com.mx.zalderio.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.foin.base.dialog.ApplicationDialog;
import com.foin.base.utils.DisplayUtil;
import com.mx.zalderio.R;

public class CallPhoneDialog {

    /**
     * 拨打电话确认框，确认后跳转到拨号界面
     */
    public static void buildCallPhoneDialog(Context context, String phone) {
        // Inflated with a null parent, so the root's XML layout params are dropped and the size
        // comes from setWidthAndHeight below.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_view_no_title_tip, null);
        TextView tipTextView = view.findViewById(R.id.tip_text);
        TextView ignoreTextView = view.findViewById(R.id.ignore);
        TextView confirmTextView = view.findViewById(R.id.confirm);
        tipTextView.setText(phone);
        ignoreTextView.setText("取消");
        confirmTextView.setText("呼叫");

        // The width is 260 dp converted to pixels and the height wraps content; a tap outside or
        // back can also cancel it.
        ApplicationDialog dialog = new ApplicationDialog.Builder(context, R.style.UnbundledAccountTipDialog)
                .setContentView(view)
                .setWidthAndHeight((int) DisplayUtil.dp2px(260), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelAble(true)
                .show();

        ignoreTextView.setOnClickListener(v -> dialog.dismiss());
        confirmTextView.setOnClickListener(v -> {
            dialog.dismiss();
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call,
            // so no call permission is needed.
            context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        });
    }
}
