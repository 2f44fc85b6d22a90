/*
 * Click listener for a note row; it posts message 14 with the note's log id through EventSender
 * and does nothing else itself.
 */
package com.melvatra.zhima.adapter;

import android.view.View;

import com.melvatra.zhima.bean.bean.Notes;
import com.melvatra.zhima.event.EventSender;

/**
 * Asks for the tapped note to be deleted: message 14 carries its log id to the notes list, which
 * sends the request and refreshes.
 */
class CancelCollectCallback implements View.OnClickListener {

    final NotesAdapter adapter;
    final Notes note;

    CancelCollectCallback(NotesAdapter adapter, Notes note) {
        this.adapter = adapter;
        this.note = note;
    }

    @Override
    public void onClick(View view) {
        // Only the log id goes with the message, so the receiver must be able to act on it alone.
        EventSender.getInstance().send(14, note.getLog_id());
    }
}
