/*
 * Receives one page of notes. On success it ends the loading state, hands the rows to updateList
 * and then requests type stats; on error it ends loading with the failure flag.
 */
package com.melvatra.zhima.fragment.notes;

import com.melvatra.zhima.bean.result.NotesResult;
import com.melvatra.zhima.http.ResultCallback;
import com.squareup.okhttp.Request;

class NotesLoadCallback extends ResultCallback<NotesResult> {

    final NotesFragment fragment;
    final boolean isRefresh;

    NotesLoadCallback(NotesFragment fragment, boolean isRefresh) {
        this.fragment = fragment;
        this.isRefresh = isRefresh;
    }


    @Override
    public void onSuccess(NotesResult result) {
        fragment.listPager.finishLoad(isRefresh, true);
        fragment.updateList(isRefresh, result);
        fragment.loadTypeStats();
    }

    @Override
    public void onError(Request request, Exception e) {
        // The base error handling runs first, then the presenter is told the load failed.
        super.onError(request, e);
        fragment.listPager.finishLoad(isRefresh, false);
    }
}
