// Stand-in for the maker's base-library status bar icon helper; written from the app's callers.
package com.foin.base.utils;

import android.app.Activity;
import android.view.Window;

import androidx.core.view.WindowCompat;

public class StatusbarColorUtils {

    public static void setStatusBarDarkIcon(Activity activity, boolean dark) {
        Window window = activity.getWindow();
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(dark);
    }
}
