// Stand-in for the maker's base-library dialog and its Builder; written from the app's callers.
package com.foin.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class ApplicationDialog extends Dialog {

    private ApplicationDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private final Context mContext;
        private final int mThemeResId;
        private View mContentView;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean mCancelable = true;
        private boolean mFromBottom;

        public Builder(Context context, int themeResId) {
            mContext = context;
            mThemeResId = themeResId;
        }

        public Builder setContentView(View view) {
            mContentView = view;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        public Builder setCancelAble(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder fromBottom(boolean fromBottom) {
            mFromBottom = fromBottom;
            return this;
        }

        public ApplicationDialog show() {
            ApplicationDialog dialog = new ApplicationDialog(mContext, mThemeResId);
            dialog.setContentView(mContentView);
            dialog.setCancelable(mCancelable);
            Window window = dialog.getWindow();
            window.setLayout(mWidth, mHeight);
            if (mFromBottom) {
                window.setGravity(Gravity.BOTTOM);
            }
            dialog.show();
            return dialog;
        }
    }
}
