/*
 * TextView whose text paint carries a horizontal linear gradient, recreated to match the view's
 * width.
 */
package com.mx.zalderio.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 文字为水平渐变色的TextView
 */
public class GradientColorTextView extends AppCompatTextView {
    private static final int START_COLOR = Color.parseColor("#F6D9A8");
    private static final int END_COLOR = Color.parseColor("#D8A25E");

    public GradientColorTextView(Context context) {
        super(context);
    }

    public GradientColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilt on every size change because the gradient spans from x = 0 to the current width
        // w. CLAMP keeps any glyph beyond either end in that end's color.
        getPaint().setShader(new LinearGradient(0, 0, w, 0, START_COLOR, END_COLOR, Shader.TileMode.CLAMP));
    }
}
