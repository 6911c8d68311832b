/*
 * Configures a title bar that is already part of the activity's layout. The Builder looks up the
 * status-bar spacer, back icon, title and menu text by id, and each setter writes straight to
 * those views. By default the back icon finishes the activity; setNavigationClickListener replaces
 * that behaviour. builder() only sets the status-bar spacer's height to the value DisplayUtil
 * reports.
 */
package com.mx.zalderio.widget.navigation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.foin.base.utils.DisplayUtil;
import com.mx.zalderio.R;

/**
 * 标题栏，作用于页面布局中include的view_navigation_bar
 */
public class NavigationBar {

    public static class Builder {
        private final View mStatusBarV;
        private final ImageView mBackIv;
        private final TextView mTitleTv;
        private final TextView mMenuTv;

        /**
         * The activity's content must already contain these ids, because findViewById returns null
         * for an id it cannot find.
         */
        public Builder(final Activity activity) {
            mStatusBarV = activity.findViewById(R.id.status_bar_view);
            mBackIv = activity.findViewById(R.id.back_icon);
            mTitleTv = activity.findViewById(R.id.title_text);
            mMenuTv = activity.findViewById(R.id.menu_text);
            // 默认返回关闭当前页面
            mBackIv.setOnClickListener(v -> activity.finish());
        }

        public Builder setTitle(String title) {
            mTitleTv.setText(title);
            return this;
        }

        public Builder setTitle(int resId) {
            mTitleTv.setText(resId);
            return this;
        }

        public Builder setMenuText(String text) {
            mMenuTv.setText(text);
            // Setting menu text also makes the menu visible; no method here hides it again.
            mMenuTv.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setMenuText(int resId) {
            mMenuTv.setText(resId);
            mMenuTv.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setMenuTextColor(int color) {
            mMenuTv.setTextColor(color);
            return this;
        }

        public Builder setMenuClickListener(View.OnClickListener listener) {
            mMenuTv.setOnClickListener(listener);
            return this;
        }

        public Builder setNavigationClickListener(View.OnClickListener listener) {
            // Replaces the default handler that finishes the activity.
            mBackIv.setOnClickListener(listener);
            return this;
        }

        /**
         * 设置项直接作用于标题栏，此方法可重复调用
         */
        public void builder() {
            // 内容延伸到状态栏下，占位view高度为状态栏高度
            ViewGroup.LayoutParams params = mStatusBarV.getLayoutParams();
            // Changes the existing LayoutParams and sets them back, so the spacer is laid out
            // again at the new height.
            params.height = DisplayUtil.getNotificationHeight();
            mStatusBarV.setLayoutParams(params);
        }
    }
}
