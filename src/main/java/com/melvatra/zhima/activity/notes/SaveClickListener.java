/*
 * Sends a tap on the entry screen's save view to handleClick, which picks the save action by view
 * id.
 */
package com.melvatra.zhima.activity.notes;

import android.view.View;

class SaveClickListener implements View.OnClickListener {
    final AddEditNotesActivity_ activity;

    SaveClickListener(AddEditNotesActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.handleClick(view);
    }
}
