/*
 * Implements DateSelectListener for EditCarInfoActivity. Year, month and day reach
 * FormatUtils.formatDate exactly as received, and the result replaces yearView's text.
 */
package com.melvatra.zhima.activity.main;

import com.melvatra.zhima.helper.DateSelectListener;
import com.melvatra.zhima.util.FormatUtils;

/**
 * Writes a picked date into yearView after FormatUtils.formatDate formatting.
 */
class DatePickedListener implements DateSelectListener {
    final EditCarInfoActivity activity;
    
    DatePickedListener(EditCarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(int year, int month, int day) {
        activity.yearView.setText(FormatUtils.formatDate(year, month, day));
    }
}
