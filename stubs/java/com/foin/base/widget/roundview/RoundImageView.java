// Stand-in for the maker's base-library round image view; written from the app's layouts.
package com.foin.base.widget.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundImageView extends ImageView {

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
