/*
 * Applies a date chosen in a picker dialog to the notes fragment's start or end filter when the
 * dialog closes, then refreshes the list.
 */
package com.melvatra.zhima.fragment.notes;

import android.content.DialogInterface;

import com.melvatra.zhima.util.DateUtils;

class DateDismissListener implements DialogInterface.OnDismissListener{

    final NotesFragment fragment;
    final boolean isStart;

    DateDismissListener(NotesFragment fragment,boolean isStart){
        this.fragment = fragment;
        this.isStart = isStart;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // A picker cancelled without a date set leaves the filter as it was.
        if (fragment.selectedCalendar == null) return;
        // Clearing the marker makes a later dismiss with no new selection return early instead of
        // reapplying the old date.
        fragment.selectedCalendar = null;
        String time = DateUtils.formatDate(fragment.pickerCalendar.getTimeInMillis());
        if (isStart) {
            fragment.startTimeMillis = fragment.pickerCalendar.getTimeInMillis();
            fragment.startTime = time;
        } else {
            // The end bound keeps only the formatted text; no millis field is set here.
            fragment.endTime = time;
        }
        fragment.listPager.refresh();
    }
}
