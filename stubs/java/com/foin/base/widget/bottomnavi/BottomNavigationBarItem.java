// Stand-in for the maker's base-library bottom tab item (icon and label as a TextView); written from the app's layouts.
package com.foin.base.widget.bottomnavi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class BottomNavigationBarItem extends TextView {

    public BottomNavigationBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
