/*
 * Builds zero-padded clock and date strings, readable file sizes, and masked phone numbers.
 */
package com.melvatra.zhima.util;

import java.text.DecimalFormat;

/**
 * 只包含格式化相关工具类
 */
public class FormatUtils {

    public static String formatClock(int hour, int minute) {
        String sh = String.valueOf(hour);
        String sm = String.valueOf(minute);
        StringBuffer sb = new StringBuffer();
        // Pads only a one-character value: 9 and 5 give 09:05, while 12 and 30 give 12:30.
        if (sh.length() == 1) {
            sb.append("0").append(sh);
        } else {
            sb.append(sh);
        }
        sb.append(":");
        if (sm.length() == 1) {
            sb.append("0").append(sm);
        } else {
            sb.append(sm);
        }
        return sb.toString();
    }

    public static String formatDate(int year, int month, int day) {
        String sy = String.valueOf(year);
        String sm = String.valueOf(month);
        String sd = String.valueOf(day);
        StringBuffer sb = new StringBuffer();
        // The year is never padded; month 3 and day 7 give year-03-07.
        sb.append(sy).append("-");
        if (sm.length() == 1) {
            sb.append("0").append(sm).append("-");
        } else {
            sb.append(sm).append("-");
        }

        if (sd.length() == 1) {
            sb.append("0").append(sd);
        } else {
            sb.append(sd);
        }
        return sb.toString();
    }

    public static String formatFileSize(long size) {
        DecimalFormat df = new DecimalFormat("#.##");

        String sizeStr = "";
        // Each unit divides by its power of 1024 and keeps up to two decimals with no trailing
        // zeros. For example, 999 gives 999B, 1024 gives 1KB, and 1536 gives 1.5KB.
        if (size < 1024) {
            sizeStr = size + "B";
        } else if (size >= 1024 && size < 1024 * 1024) {
            sizeStr = df.format(size / 1024.0) + "KB";
        } else if (size >= 1024 * 1024 && size < 1024 * 1024 * 1024) {
            sizeStr = df.format(size / (1024.0 * 1024)) + "MB";
        } else {
            sizeStr = df.format(size / (1024.0 * 1024 * 1024)) + "GB";
        }
        return sizeStr;
    }

    public static String maskPhoneNumber(String phone) {
        if(!StringUtils.isValidMobile(phone)){
            return "";
        }
        // Keeps characters 0–2 and everything from index 7 on, so an 11-character number shows its
        // first three and last four characters around ****. A number that fails isValidMobile
        // gives an empty string.
        return phone.substring(0,3)+"****"+phone.substring(7);
    }
}
