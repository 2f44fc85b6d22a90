package com.melvatra.zhima.activity.notes;

import android.view.View;

class NotesWebSelectTypeClickListener implements View.OnClickListener {
    final NotesWebActivity_ activity;

    NotesWebSelectTypeClickListener(NotesWebActivity_ webActivity) {
        activity = webActivity;
    }

    @Override
    public void onClick(View v) {
        // This click handler calls save.
        activity.save();
    }
}
