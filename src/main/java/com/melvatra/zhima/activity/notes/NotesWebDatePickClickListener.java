package com.melvatra.zhima.activity.notes;

import android.view.View;

class NotesWebDatePickClickListener implements View.OnClickListener {
    final NotesWebActivity_ activity;

    NotesWebDatePickClickListener(NotesWebActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This click handler opens the keyboard in add or edit mode.
        activity.showKeyboardIfEditable();
    }
}
