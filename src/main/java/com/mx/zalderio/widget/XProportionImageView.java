/*
 * ImageView whose height always follows from its measured width at a 1.58:1 ratio, overriding the
 * height from the spec.
 */
package com.mx.zalderio.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 按宽高比1.58:1（身份证比例）根据宽度确定高度的ImageView
 */
public class XProportionImageView extends AppCompatImageView {
    private static final float PROPORTION = 1.58f;

    public XProportionImageView(Context context) {
        super(context);
    }

    public XProportionImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // For example, a width of 632 px gives 632 / 1.58 = 400 px of height.
        setMeasuredDimension(width, Math.round(width / PROPORTION));
    }
}
