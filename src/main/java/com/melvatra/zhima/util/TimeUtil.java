package com.melvatra.zhima.util;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class TimeUtil {
    public static int currentHour() {
        return new GregorianCalendar().get(Calendar.HOUR_OF_DAY);
    }

    // True when the given time in seconds lies more than two hours in the past
    public static boolean isExpired(String timestamp) {
        try {
            // A non-numeric or null timestamp lands in the catch and counts as not expired.
            long time = Long.parseLong(timestamp);
            long current = System.currentTimeMillis() / 1000;
            // 60 * 60 * 2 = 7200 seconds; a time of 1000 expires once the clock passes 8200.
            if (time + 60 * 60 * 2 < current) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }
}
