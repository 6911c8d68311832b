/*
 * Toggle drawn entirely in onDraw. It shows a rounded track, green when open and grey when closed,
 * with a white thumb at the matching end. The state lives in isOpened; setOpened and performClick
 * change it and redraw. The wished size is 51 by 31 dp, adjusted by the measure spec.
 */
package com.mx.zalderio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关。点击时先切换状态再回调点击监听，监听中isOpened()得到的是切换后的状态
 */
public class SwitchView extends View {
    private static final int COLOR_OPENED = Color.parseColor("#4CD864");
    private static final int COLOR_CLOSED = Color.parseColor("#E5E5E5");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private boolean isOpened;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Marks the view clickable so the base View touch handling turns taps into performClick
        // calls.
        setClickable(true);
    }

    public boolean isOpened() {
        return isOpened;
    }

    public void setOpened(boolean opened) {
        isOpened = opened;
        invalidate();
    }

    @Override
    public boolean performClick() {
        setOpened(!isOpened);
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // At density 3 the wished size is 153 by 93 px. resolveSize uses an EXACTLY size as given
        // and caps at an AT_MOST limit.
        setMeasuredDimension(resolveSize((int) (51 * density), widthMeasureSpec),
                resolveSize((int) (31 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Half the inner height makes both ends of the track fully round.
        float radius = height / 2;
        mRect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        mPaint.setColor(isOpened ? COLOR_OPENED : COLOR_CLOSED);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);

        // Insets the thumb by height / 16. At 93 px height: radius 46.5 and thumb radius 46.5 −
        // 5.8125 = 40.6875.
        float thumbRadius = radius - height / 16;
        // The thumb centre sits one track radius in from the chosen end, so the thumb is
        // concentric with that rounded cap.
        float centerX = isOpened ? mRect.right - radius : mRect.left + radius;
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(centerX, mRect.centerY(), thumbRadius, mPaint);
    }
}
