/*
 * Inflates a layout of four tab views and a message badge into this LinearLayout. Each tab click
 * goes to select, which marks only the tab at that position as selected and then notifies the
 * listener, if one is set. The badge starts hidden, and setMessageCount shows it only for counts
 * above zero.
 */
package com.mx.zalderio.widget.bottomNavi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mx.zalderio.R;

/**
 * 首页底部导航：首页、客户、消息、我的，消息带未读数角标
 */
public class BottomNavigationBar extends LinearLayout {
    /**
     * The array order set in the constructor defines each tab's position index.
     */
    private final View[] mTabs;
    private final TextView mMessageCountTv;

    private OnTabSelectedListener mOnTabSelectedListener;

    public BottomNavigationBar(Context context) {
        this(context, null);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_bottom_navigation_bar, this, true);
        mTabs = new View[]{
                findViewById(R.id.home),
                findViewById(R.id.customer),
                findViewById(R.id.message),
                findViewById(R.id.mine)
        };
        mMessageCountTv = findViewById(R.id.message_count);
        for (int i = 0; i < mTabs.length; i++) {
            // Copied into a final local so each lambda captures its own index.
            final int position = i;
            mTabs[i].setOnClickListener(v -> select(position));
        }
        // Hides the badge from the start.
        setMessageCount(0);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        this.mOnTabSelectedListener = onTabSelectedListener;
    }

    /**
     * 选中tab并回调监听，0首页 1客户 2消息 3我的
     */
    public void select(int position) {
        // A position outside 0..3 deselects every tab but is still passed to the listener.
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setSelected(i == position);
        }
        // Without a listener, clicks still update the selection.
        if (mOnTabSelectedListener != null) {
            mOnTabSelectedListener.onTabSelected(position);
        }
    }

    /**
     * 未读消息数，大于0时显示角标
     */
    public void setMessageCount(int count) {
        if (count > 0) {
            mMessageCountTv.setText(String.valueOf(count));
            mMessageCountTv.setVisibility(View.VISIBLE);
        } else {
            mMessageCountTv.setVisibility(View.GONE);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }
}
