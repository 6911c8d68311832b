// Stand-in for the maker's base-library grid that shows all its rows inside a scrolling parent.
package com.foin.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class NoExpandGridView extends GridView {

    public NoExpandGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
