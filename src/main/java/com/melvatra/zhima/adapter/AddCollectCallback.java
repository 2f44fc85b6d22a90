/*
 * Click listener for a note row; it opens NotesWebActivity_ in edit mode with the note's type and
 * id and the session's user id.
 */
package com.melvatra.zhima.adapter;

import android.view.View;

import com.melvatra.zhima.activity.notes.NotesWebActivity_;
import com.melvatra.zhima.bean.bean.Notes;
import com.melvatra.zhima.util.UserSession;

/**
 * Opens the tapped note in the log page in edit mode; bound only for the owner of the notes.
 */
class AddCollectCallback implements View.OnClickListener {

    final NotesAdapter adapter;
    final Notes note;

    AddCollectCallback(NotesAdapter adapter, Notes note) {
        this.adapter = adapter;
        this.note = note;
    }

    @Override
    public void onClick(View view) {
        // The user id comes from the session and not from the list, so the page always edits as
        // the signed-in user.
        NotesWebActivity_.intentFor(adapter.context)
                .setLogType(note.getLog_type())
                .setLogId(note.getLog_id())
                .setUserId(UserSession.getUserId())
                .setEdit(true)
                .start();
    }
}
