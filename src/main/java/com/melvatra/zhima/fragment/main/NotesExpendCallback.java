/*
 * Receives a NotesExpendResult from an HTTP request and, on success, hands it to the fragment's
 * showExpend; only the success case is overridden here.
 */
package com.melvatra.zhima.fragment.main;

import com.melvatra.zhima.bean.result.NotesExpendResult;
import com.melvatra.zhima.http.ResultCallback;

class NotesExpendCallback extends ResultCallback<NotesExpendResult>{
    final HomepageFragment fragment;

    NotesExpendCallback(HomepageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(NotesExpendResult data) {
        fragment.showExpend(data);

    }
}
