/*
 * When the date dialog closes, formats activity.calendar with DateUtils.formatDate into
 * activity.title and shows it in dateView, so the calendar's current value appears however the
 * dialog was closed.
 */
package com.melvatra.zhima.activity.notes;

import android.content.DialogInterface;

import com.melvatra.zhima.util.DateUtils;

/**
 * 日期选择框关闭监听类
 */
class NotesWebDateDismissListener implements DialogInterface.OnDismissListener {
    final NotesWebActivity activity;

    NotesWebDateDismissListener(NotesWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.title = DateUtils.formatDate(activity.calendar.getTimeInMillis());
        activity.dateView.setText(activity.title);
    }
}
