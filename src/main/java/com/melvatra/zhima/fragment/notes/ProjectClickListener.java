/*
 * Passes clicks on the project button to onFilterClick, which selects the type filter and shows
 * the type dialog.
 */
package com.melvatra.zhima.fragment.notes;

import android.view.View;

class ProjectClickListener implements View.OnClickListener {

    final NotesFragment_ fragment;

    ProjectClickListener(NotesFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onFilterClick(view);
    }
}
