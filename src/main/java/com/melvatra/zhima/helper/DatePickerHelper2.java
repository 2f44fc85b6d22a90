/*
 * Shows an AlertDialog with year, month and day NumberPickers that start on today's date and offer
 * dates from 1980 up to today. The selected fields hold today's date, and MonthScrollListener and
 * DayScrollListener read them from this owner to cap the month and day pickers on scroll.
 * DateConfirmListener passes the picked values to dateListener. Call setDateSelectListener before
 * showing the dialog.
 */
package com.melvatra.zhima.helper;

import android.content.Context;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import com.melvatra.zhima.R;

import java.util.Calendar;

public class DatePickerHelper2 {
    private Context context;

    public DatePickerHelper2(Context context) {
        this.context = context;
    }

    /**
     * Today's date with a 1-based month, filled by showDatePicker; the scroll listeners use it as
     * the upper bound.
     */
    int selectedYear, selectedMonth, selectedDay;

    DateSelectListener dateListener;

    public void showDatePicker() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_datatime_picker, null);
        Calendar calendar = Calendar.getInstance();
        final NumberPicker yearPicker = (NumberPicker) view.findViewById(R.id.picker_year);
        final NumberPicker monthPicker = (NumberPicker) view.findViewById(R.id.picker_month);
        final NumberPicker dayPicker = (NumberPicker) view.findViewById(R.id.picker_day);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            selectedYear = calendar.get(Calendar.YEAR);
            // Calendar months are 0-based, so 1 is added to keep the pickers in 1 to 12; in March
            // MONTH is 2 and the picker shows 3.
            selectedMonth = calendar.get(Calendar.MONTH) + 1;
            selectedDay = calendar.get(Calendar.DATE);

            yearPicker.setMaxValue(calendar.get(Calendar.YEAR));
            yearPicker.setMinValue(1980);
            yearPicker.setValue(selectedYear);
            yearPicker.setFocusable(true);
            yearPicker.setFocusableInTouchMode(true);


            // The cap starts at today's month because the year picker starts on the current year;
            // MonthScrollListener raises it to 12 for other years.
            monthPicker.setMaxValue(calendar.get(Calendar.MONTH) + 1);
            monthPicker.setMinValue(1);
            monthPicker.setValue(selectedMonth);
            monthPicker.setFocusable(true);
            monthPicker.setFocusableInTouchMode(true);

            monthPicker.setOnScrollListener(new MonthScrollListener(this, yearPicker));

            // A fixed cap of 31 until DayScrollListener narrows it when the day picker is
            // scrolled.
            dayPicker.setMaxValue(31);
            dayPicker.setMinValue(1);
            dayPicker.setFocusable(true);
            dayPicker.setFocusableInTouchMode(true);
            dayPicker.setValue(selectedDay);
            dayPicker.setOnScrollListener(new DayScrollListener(this, yearPicker, monthPicker, dayPicker));

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("请选择日期：")
                    .setView(view)
                    .setPositiveButton("确定", new DateConfirmListener(this, yearPicker, monthPicker, dayPicker))
                    .create();
            builder.create().show();
        }
    }

    public void setDateSelectListener(DateSelectListener listener) {
        dateListener = listener;
    }
}
