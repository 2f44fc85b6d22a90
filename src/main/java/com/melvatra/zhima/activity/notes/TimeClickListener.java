/*
 * Sends a tap on the entry screen's time view to handleClick, which opens the date picker for that
 * id.
 */
package com.melvatra.zhima.activity.notes;

import android.view.View;

class TimeClickListener implements View.OnClickListener {
    final AddEditNotesActivity_ activity;

    TimeClickListener(AddEditNotesActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.handleClick(view);
    }
}
