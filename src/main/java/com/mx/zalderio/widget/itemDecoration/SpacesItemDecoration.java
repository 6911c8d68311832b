/*
 * Builder-configured dividers for a vertical RecyclerView. getItemOffsets reserves a strip of the
 * set thickness below each item and, when enabled, above the first one. onDraw paints the set
 * color into those same strips. Both methods apply the same position rules, so the painted lines
 * exactly fill the reserved space. Builder fields start at zero and false, so both end lines are
 * off unless requested.
 */
package com.mx.zalderio.widget.itemDecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 纵向列表的分割线，画在item之间，可选在第一个item之前、最后一个item之后
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint mPaint;
    private final int mThickness;
    private final boolean isFirstLineVisible;
    private final boolean isLastLineVisible;

    private SpacesItemDecoration(Builder builder) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(builder.color);
        mThickness = builder.thickness;
        isFirstLineVisible = builder.firstLineVisible;
        isLastLineVisible = builder.lastLineVisible;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views without an adapter position, such as ones being removed, get no offset.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int top = position == 0 && isFirstLineVisible ? mThickness : 0;
        // With 5 items and the last line off, positions 0 to 3 get a bottom strip and position 4
        // gets none; turning the last line on gives position 4 one too.
        int bottom = position < state.getItemCount() - 1 || isLastLineVisible ? mThickness : 0;
        outRect.set(0, top, 0, bottom);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Lines span the parent's width inside its horizontal padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            // Adding the translation makes the lines follow items while they animate.
            int childTop = child.getTop() + Math.round(child.getTranslationY());
            int childBottom = child.getBottom() + Math.round(child.getTranslationY());
            if (position == 0 && isFirstLineVisible) {
                // Fills the top offset that getItemOffsets reserved above the first item.
                c.drawRect(left, childTop - mThickness, right, childTop, mPaint);
            }
            if (position < state.getItemCount() - 1 || isLastLineVisible) {
                // Drawn just below the child, inside the bottom offset reserved for the same
                // positions.
                c.drawRect(left, childBottom, right, childBottom + mThickness, mPaint);
            }
        }
    }

    public static class Builder {
        private int color;
        private int thickness;
        private boolean firstLineVisible;
        private boolean lastLineVisible;

        public Builder(Context context) {
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder thickness(int thickness) {
            this.thickness = thickness;
            return this;
        }

        public Builder firstLineVisible(boolean firstLineVisible) {
            this.firstLineVisible = firstLineVisible;
            return this;
        }

        public Builder lastLineVisible(boolean lastLineVisible) {
            this.lastLineVisible = lastLineVisible;
            return this;
        }

        public SpacesItemDecoration build() {
            return new SpacesItemDecoration(this);
        }
    }
}
