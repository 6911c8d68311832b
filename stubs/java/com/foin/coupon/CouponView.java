// Stand-in for the maker's coupon view, a container in the coupon list item; written from the app's layouts.
package com.foin.coupon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CouponView extends LinearLayout {

    public CouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
