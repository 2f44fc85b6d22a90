/*
 * Forwards clicks on the add view to the fragment's onAddNewClick, which opens the note-type
 * screen in add mode.
 */
package com.melvatra.zhima.fragment.notes;

import android.view.View;

class AddNotesClickListener implements View.OnClickListener {

    final NotesFragment_ fragment;

    AddNotesClickListener(NotesFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onAddNewClick();
    }
}
