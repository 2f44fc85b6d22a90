/*
 * Opens NotesWebActivity_ for the tapped note, passing its log type and log id, and starts it from
 * the adapter's context.
 */
package com.melvatra.zhima.adapter;

import android.view.View;

import com.melvatra.zhima.activity.notes.NotesWebActivity_;
import com.melvatra.zhima.bean.bean.Notes;

class NotesDetailClickListener implements View.OnClickListener{
    final NotesAdapter adapter;
    final Notes notes;
    NotesDetailClickListener(NotesAdapter adapter, Notes notes)
    {
        this.adapter =adapter;
        this.notes = notes;
    }

    @Override
    public void onClick(final  View v) {
        NotesWebActivity_.intentFor(adapter.context)
                .setLogType(notes.getLog_type())
                .setLogId(notes.getLog_id())
                .start();
    }


}
