// Stand-in for the maker's base-library app info helper; written from the app's callers.
package com.foin.base.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class ApplicationUtil {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
