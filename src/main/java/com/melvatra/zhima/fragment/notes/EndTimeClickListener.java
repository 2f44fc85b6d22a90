/*
 * Passes clicks on the end-time button to onFilterClick, which uses the view id to pick the end
 * filter and open the date picker.
 */
package com.melvatra.zhima.fragment.notes;

import android.view.View;

class EndTimeClickListener implements View.OnClickListener {

    final NotesFragment_ fragment;

    EndTimeClickListener(NotesFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onFilterClick(view);
    }
}
