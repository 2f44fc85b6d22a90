/*
 * Caps the month picker whenever its scroll state changes: at today's month while the year picker
 * shows the current year, otherwise at 12.
 */
package com.melvatra.zhima.helper;

import android.os.Build;
import android.widget.NumberPicker;

class MonthScrollListener implements NumberPicker.OnScrollListener {
    final DatePickerHelper2 owner;
    final NumberPicker yearPicker;

    MonthScrollListener(DatePickerHelper2 owner, NumberPicker yearPicker) {
        this.owner = owner;
        this.yearPicker = yearPicker;
    }

    @Override
    public void onScrollStateChange(NumberPicker view, int i) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // In June of the current year only 1 to 6 are offered. The year picker has no
            // listener, so this runs only when the month picker is scrolled.
            if (yearPicker.getValue() == owner.selectedYear) {
                view.setMaxValue(owner.selectedMonth);
            } else {
                view.setMaxValue(12);
            }
        }
    }
}
