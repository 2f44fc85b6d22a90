/*
 * Click listener for a note-type row; it opens NotesWebActivity_ with the adapter's add mode and
 * user id and the row's log type.
 */
package com.melvatra.zhima.adapter;

import android.view.View;

import com.melvatra.zhima.activity.notes.NotesWebActivity_;
import com.melvatra.zhima.bean.bean.NotesType;

/**
 * Opens the log page of the tapped type, passing on the add mode and the user.
 */
class NotesTypeItemClickListener implements View.OnClickListener {
    final NotesTypeAdapter adapter;
    final NotesType type;

    NotesTypeItemClickListener(NotesTypeAdapter adapter, NotesType type) {
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        // The mode and user are read from the adapter at click time, not copied when the listener
        // is made.
        NotesWebActivity_.intentFor(adapter.context)
                .setAdd(adapter.isAdd)
                .setUserId(adapter.userId)
                .setLogType(type.getLog_type())
                .start();
    }
}
