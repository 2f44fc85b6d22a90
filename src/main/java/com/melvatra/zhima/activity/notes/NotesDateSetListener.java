/*
 * Checks a date picked in the entry screen's date dialog and, if it is not in the future, opens
 * the time dialog.
 */
package com.melvatra.zhima.activity.notes;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.melvatra.zhima.util.ToastUtil;

import java.util.Calendar;

class NotesDateSetListener implements DatePickerDialog.OnDateSetListener {

    final AddEditNotesActivity activity;

    NotesDateSetListener(AddEditNotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar current = Calendar.getInstance();
        // Stores the date at 00:00 into the shared calendar; seconds and milliseconds keep earlier
        // values. Midnight today is not after now, so today passes and tomorrow fails.
        activity.calendar.set(year, monthOfYear, dayOfMonth, 0, 0);
        if (activity.calendar.after(current)) {
            // A rejected date stays in the calendar, but no time dialog opens.
            ToastUtil.show("记录日期不能晚于当前日期");
        } else {
            activity.showTimePicker();
        }
    }
}
