/*
 * Receives the day chosen in the date picker and stores it in the fragment's pickerCalendar at
 * 23:59, where DateDismissListener reads it.
 */
package com.melvatra.zhima.fragment.notes;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

class NotesDateSetListener implements DatePickerDialog.OnDateSetListener {

    final NotesFragment fragment;

    NotesDateSetListener(NotesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int yy, int mm, int dd) {
        fragment.selectedCalendar = Calendar.getInstance();
        // The month arrives zero-based from DatePicker, and Calendar.set also takes it zero-based,
        // so it is passed on unchanged.
        fragment.pickerCalendar.set(yy, mm, dd, 23, 59);
    }
}
