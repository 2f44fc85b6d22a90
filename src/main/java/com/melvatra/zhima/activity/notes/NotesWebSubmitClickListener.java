/*
 * Click listener that calls pickDateIfEditable() on the NotesWebActivity_ it was built with, on
 * every click.
 */
package com.melvatra.zhima.activity.notes;

import android.view.View;

class NotesWebSubmitClickListener implements View.OnClickListener {
    final NotesWebActivity_ activity;

    NotesWebSubmitClickListener(NotesWebActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pickDateIfEditable();
    }
}
