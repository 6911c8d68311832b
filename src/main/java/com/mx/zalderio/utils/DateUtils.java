/*
 * Formats a millisecond timestamp as a short label relative to the current clock. It returns the
 * first bucket that fits, from newest to oldest. format creates a new SimpleDateFormat in the
 * default locale on each call.
 */
package com.mx.zalderio.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    private static final long MINUTE = 60 * 1000;
    private static final long HOUR = 60 * MINUTE;

    /**
     * 显示简短时间：刚刚、x分钟前、x小时前（当天）、昨天 HH:mm、MM-dd HH:mm（当年）、yyyy-MM-dd
     *
     * @param time 毫秒时间戳
     */
    public static String getShortTime(long time) {
        long now = System.currentTimeMillis();
        long diff = now - time;
        // A future timestamp also lands here, because a negative diff is below one minute.
        if (diff < MINUTE) {
            return "刚刚";
        }
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(now);
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        if (diff < HOUR) {
            // Integer division truncates; for example, a diff of 150000 ms gives 150000 / 60000 =
            // 2 minutes.
            return diff / MINUTE + "分钟前";
        }
        // Reached only when diff is at least an hour. Any time since local midnight shows whole
        // hours, so 3 h 59 min shows as 3.
        if (time >= today.getTimeInMillis()) {
            return diff / HOUR + "小时前";
        }
        Calendar yesterday = (Calendar) today.clone();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        if (time >= yesterday.getTimeInMillis()) {
            return "昨天 " + format("HH:mm", time);
        }
        Calendar thisYear = (Calendar) today.clone();
        // Moves the midnight copy to the first day of the current year.
        thisYear.set(Calendar.DAY_OF_YEAR, 1);
        if (time >= thisYear.getTimeInMillis()) {
            return format("MM-dd HH:mm", time);
        }
        return format("yyyy-MM-dd", time);
    }

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
