/*
 * Receives the confirmed date, with the month numbered 1 to 12.
 */
package com.melvatra.zhima.helper;

public interface DateSelectListener {
    void onDateSet(int year, int month, int day);
}
