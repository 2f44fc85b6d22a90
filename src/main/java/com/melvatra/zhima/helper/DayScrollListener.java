/*
 * Recomputes the day picker's upper bound each time its scroll state changes, from the shown year
 * and month and today's date kept in DatePickerHelper2.
 */
package com.melvatra.zhima.helper;

import android.os.Build;
import android.widget.NumberPicker;

import com.melvatra.zhima.util.ColorUtils;

class DayScrollListener implements NumberPicker.OnScrollListener {
    final DatePickerHelper2 owner;
    final NumberPicker yearPicker;
    final NumberPicker monthPicker;
    final NumberPicker dayPicker;

    DayScrollListener(DatePickerHelper2 owner, NumberPicker yearPicker, NumberPicker monthPicker, NumberPicker dayPicker) {
        this.owner = owner;
        this.yearPicker = yearPicker;
        this.monthPicker = monthPicker;
        this.dayPicker = dayPicker;
    }

    @Override
    public void onScrollStateChange(NumberPicker view, int i) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // In today's year and month the days stop at today, so with today on the 14th the
            // picker offers 1 to 14. Any other month gets its bound from ColorUtils.getDaysInMonth
            // for the shown year and month.
            if (yearPicker.getValue() == owner.selectedYear && monthPicker.getValue() == owner.selectedMonth) {
                dayPicker.setMinValue(1);
                dayPicker.setMaxValue(owner.selectedDay);
            } else {
                monthPicker.setMinValue(1);
                dayPicker.setMaxValue(ColorUtils.getDaysInMonth(yearPicker.getValue(), monthPicker.getValue()));
            }
        }
    }
}
