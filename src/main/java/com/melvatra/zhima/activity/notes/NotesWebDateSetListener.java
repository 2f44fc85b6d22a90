/*
 * Copies the picked year, month and day into activity.calendar and fixes the time at 23:59; the
 * month stays zero-based as DatePicker delivers it, and seconds are left unchanged.
 */
package com.melvatra.zhima.activity.notes;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * 日期设置监听类
 */
class NotesWebDateSetListener implements DatePickerDialog.OnDateSetListener {
    final NotesWebActivity activity;

    NotesWebDateSetListener(NotesWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {
        activity.calendar.set(selectedYear, selectedMonth, selectedDay, 23, 59);
    }
}
