/*
 * Formats epoch times as 24-hour time, date, or date-and-time strings in the local time zone.
 */
package com.melvatra.zhima.util;

import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 只包含Date相关工具类
 */
public class DateUtils {

    public static String formatTime(long timestamp) {
        return DateFormat.format("HH:mm", timestamp).toString();
    }

    public static String formatDate(long timestamp) {
        return DateFormat.format("yyyy-MM-dd", timestamp).toString();
    }

    public static String formatTimestamp(String timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Long time = Long.valueOf(timestamp);
        // The string holds seconds, so it is scaled to milliseconds. Text that is not numeric
        // makes Long.valueOf throw NumberFormatException.
        String d = sdf.format(new Date(time * 1000L));
        return d;
    }
}
