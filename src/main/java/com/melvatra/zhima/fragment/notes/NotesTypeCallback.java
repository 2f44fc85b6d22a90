/*
 * Receives type statistics: it replaces the fragment's typeList and rebuilds the type dialog from
 * it, after which onFilterClick stops ignoring clicks.
 */
package com.melvatra.zhima.fragment.notes;

import com.melvatra.zhima.bean.result.NotesTypeResult;
import com.melvatra.zhima.http.ResultCallback;

class NotesTypeCallback extends ResultCallback<NotesTypeResult> {

    final NotesFragment fragment;
    NotesTypeCallback(NotesFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(NotesTypeResult result) {
        fragment.typeList = result.getData();
        fragment.showTypeDialog();
    }
}
