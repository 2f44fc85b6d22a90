/*
 * Handles the reply to a delete request: on success it reloads the notes list from the first page,
 * so removed entries leave the screen.
 */
package com.melvatra.zhima.fragment.notes;

import com.melvatra.zhima.bean.result.Result;
import com.melvatra.zhima.http.ResultCallback;

class DeleteNotesCallback extends ResultCallback<Result> {

    final NotesFragment fragment;

    DeleteNotesCallback(NotesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Result result) {
        fragment.listPager.refresh();
    }
}
