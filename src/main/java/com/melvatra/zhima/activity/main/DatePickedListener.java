package com.melvatra.zhima.activity.main;

import com.melvatra.zhima.helper.DateSelectListener;
import com.melvatra.zhima.util.ColorUtils;

/**
 * Writes a picked date into yearView after ColorUtils.formatDate formatting.
 */
class DatePickedListener implements DateSelectListener {
    final EditCarInfoActivity activity;
    
    DatePickedListener(EditCarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(int year, int month, int day) {
        // Month and day are joined without zero padding, e.g. 2016, 3, 7 gives "2016-3-7" before
        // formatting.
        activity.yearView.setText(ColorUtils.formatDate(String.valueOf(year) + "-" + String.valueOf(month) + "-" + String.valueOf(day)));
    }
}
