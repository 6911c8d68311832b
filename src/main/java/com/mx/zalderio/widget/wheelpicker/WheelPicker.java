/*
 * Vertical wheel picker that draws its items as text stacked one row height apart, shifted by
 * mOffset, with the item nearest the centre in the darker color. Drags change mOffset directly,
 * kept between 0 and the last item's offset. On release, a Scroller either flings to a snapped row
 * or eases back to the nearest one, and computeScroll copies its position into mOffset each frame.
 * setData resets the wheel to the first item, and getCurrentItemPosition rounds mOffset to an item
 * index.
 */
package com.mx.zalderio.widget.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖向滚轮选择器，拖动或快速滑动后停在最近的一项，中间一项为选中项
 */
public class WheelPicker extends View {
    /**
     * Sets the wished height; with 5 rows, two items show above and two below the centre.
     */
    private static final int VISIBLE_ITEM_COUNT = 5;
    private static final int COLOR_SELECTED = Color.parseColor("#333333");
    private static final int COLOR_NORMAL = Color.parseColor("#999999");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller mScroller;
    private final int mMinimumFlingVelocity;
    private final int mMaximumFlingVelocity;
    private final int mItemHeight;
    private VelocityTracker mVelocityTracker;

    /**
     * Items can be any objects; each is measured and drawn through String.valueOf.
     */
    private List mData = new ArrayList();
    /**
     * 滚动距离，第position项在中间时为position * mItemHeight
     */
    private int mOffset;
    /**
     * Y of the previous touch event, used for each move's delta.
     */
    private float mLastY;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        // Row height is 2.5 times the text size; at a scale of 3, 16 sp is 48 px of text and 120
        // px rows.
        mItemHeight = (int) (mPaint.getTextSize() * 2.5f);
        mScroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mMinimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setData(List data) {
        mData = data == null ? new ArrayList() : data;
        // Stops a running fling so it cannot write an offset left over from the old list.
        mScroller.forceFinished(true);
        mOffset = 0;
        // Requests layout because the width depends on the widest item text.
        requestLayout();
        invalidate();
    }

    public int getCurrentItemPosition() {
        if (mData.isEmpty()) {
            return 0;
        }
        // With 120 px rows and mOffset 250, 250 / 120 ≈ 2.08 rounds to 2; the result is then
        // clamped into the list's index range.
        return Math.max(0, Math.min(mData.size() - 1, Math.round((float) mOffset / mItemHeight)));
    }

    private int getMaxOffset() {
        // With an empty list the product is −mItemHeight, which is clamped to 0.
        return Math.max(0, (mData.size() - 1) * mItemHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxTextWidth = 0;
        for (Object item : mData) {
            maxTextWidth = Math.max(maxTextWidth, mPaint.measureText(String.valueOf(item)));
        }
        // Adds one row height to the widest text as side room.
        int width = (int) maxTextWidth + mItemHeight + getPaddingLeft() + getPaddingRight();
        int height = mItemHeight * VISIBLE_ITEM_COUNT + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // Half of ascent plus descent is subtracted from the row centre so the glyphs sit centred
        // on it.
        float textOffset = (mPaint.descent() + mPaint.ascent()) / 2;
        int current = getCurrentItemPosition();
        for (int i = 0; i < mData.size(); i++) {
            float itemCenterY = centerY + i * mItemHeight - mOffset;
            // Skips rows that lie more than one row height outside the view.
            if (itemCenterY < -mItemHeight || itemCenterY > getHeight() + mItemHeight) {
                continue;
            }
            mPaint.setColor(i == current ? COLOR_SELECTED : COLOR_NORMAL);
            canvas.drawText(String.valueOf(mData.get(i)), centerX, itemCenterY - textOffset, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mLastY = event.getY();
                // Stops parents, such as scrolling containers, from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up lowers Y, which raises the offset and brings later items to
                // the centre; the clamp keeps the offset between 0 and the last item's offset.
                mOffset = Math.max(0, Math.min(getMaxOffset(), mOffset + (int) (mLastY - event.getY())));
                mLastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Measures velocity in pixels per second, capped at the system maximum.
                mVelocityTracker.computeCurrentVelocity(1000, mMaximumFlingVelocity);
                int velocity = (int) mVelocityTracker.getYVelocity();
                if (Math.abs(velocity) > mMinimumFlingVelocity) {
                    // Negated because a downward fling must lower the offset. The bounds limit the
                    // fling to 0 through the last item.
                    mScroller.fling(0, mOffset, 0, -velocity, 0, 0, 0, getMaxOffset());
                    // Rounds the end point to a whole row so the fling stops on an item; for
                    // example, 370 with 120 px rows becomes 360.
                    mScroller.setFinalY(Math.round((float) mScroller.getFinalY() / mItemHeight) * mItemHeight);
                } else {
                    // A slow release eases from the current offset to the nearest row.
                    mScroller.startScroll(0, mOffset, 0, getCurrentItemPosition() * mItemHeight - mOffset);
                }
                // Released after each gesture; the next touch obtains a fresh tracker.
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                invalidate();
                break;
        }
        // Consumes every event so the view receives the rest of the gesture.
        return true;
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            // Copies the scroller's position into mOffset and redraws until the scroll finishes.
            mOffset = mScroller.getCurrY();
            invalidate();
        }
    }
}
