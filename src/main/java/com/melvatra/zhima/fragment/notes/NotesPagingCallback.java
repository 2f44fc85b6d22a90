/*
 * Connects RecyclerPresenter paging to NotesFragment: a first-page request becomes loadNotes(true)
 * and a next-page request loadNotes(false), which decides whether replies replace or extend the
 * list.
 */
package com.melvatra.zhima.fragment.notes;

import android.support.v4.app.Fragment;

import com.melvatra.zhima.helper.BaseRecyclerLayout;

class NotesPagingCallback extends BaseRecyclerLayout {

    final NotesFragment fragment;

    NotesPagingCallback(NotesFragment fragment, Fragment f, int layoutId) {
        super(f, layoutId);
        this.fragment = fragment;
    }

    @Override
    public void loadFirstPage() {
        fragment.loadNotes(true);
    }

    @Override
    public void loadNextPage() {
        fragment.loadNotes(false);
    }
}
