/*
 * Click listener that calls save() on the NotesWebActivity_ it was built with, whenever the view
 * is clicked.
 */
package com.melvatra.zhima.activity.notes;

import android.view.View;

class NotesWebSelectTypeClickListener implements View.OnClickListener {
    final NotesWebActivity_ activity;

    NotesWebSelectTypeClickListener(NotesWebActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.save();
    }
}
