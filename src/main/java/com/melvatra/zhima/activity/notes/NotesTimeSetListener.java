/*
 * Combines the hour and minute picked in the time dialog with the date already in the entry
 * screen's calendar, rejects a future moment and otherwise writes the date and time into the time
 * view.
 */
package com.melvatra.zhima.activity.notes;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.melvatra.zhima.util.DateUtils;
import com.melvatra.zhima.util.ToastUtil;

import java.util.Calendar;

class NotesTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    final AddEditNotesActivity activity;

    NotesTimeSetListener(AddEditNotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        Calendar current = Calendar.getInstance();
        // Keeps the day set by the date listener and replaces only hour and minute, so the date
        // step must run first.
        activity.calendar.set(activity.calendar.get(Calendar.YEAR)
                , activity.calendar.get(Calendar.MONTH)
                , activity.calendar.get(Calendar.DAY_OF_MONTH)
                , hourOfDay, minute);
        // E.g. at 14:30 today, 15:00 is rejected and the time view keeps its old text, while 14:00
        // is written.
        if (activity.calendar.after(current)) {
            ToastUtil.show("记录时间不能晚于当前时间");
        } else {
            // Date and time are joined by one space; this text is what save later sends as
            // log_date.
            activity.time.setText(DateUtils.formatDate(activity.calendar.getTimeInMillis()) + " " + DateUtils.formatTime(activity.calendar.getTimeInMillis()));
        }
    }
}
