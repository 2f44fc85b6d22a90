package com.melvatra.zhima.fragment.notes;

import com.melvatra.zhima.bean.result.NotesTypeResult;
import com.melvatra.zhima.http.ResultCallback;

class NotesTypeCallback extends ResultCallback<NotesTypeResult> {

    final NotesFragment fragment;
    NotesTypeCallback(NotesFragment fragment_){
        fragment = fragment_;
    }

    @Override
    public void onSuccess(NotesTypeResult result) {
        fragment.typeList = result.getData();
        fragment.showTypeDialog();
    }
}
