package com.melvatra.zhima.util;

import android.graphics.Color;

import java.util.Calendar;

public class ColorUtils {

    /**
     * Reads "#rrggbb", "#aarrggbb" or the same without "#"; anything else gives gray.
     */
    public static int parseColor(String color) {
        try {
            return Color.parseColor(color.startsWith("#") ? color : "#" + color);
        } catch (RuntimeException e) {
            return Color.GRAY;
        }
    }

    /**
     * The month counts from 1.
     */
    public static int getDaysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
