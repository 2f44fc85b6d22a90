/*
 * Receives one year's statistics: onSuccess hands them to bindDetails, and onFinish ends the
 * presenter's loading state.
 */
package com.melvatra.zhima.fragment.notes;

import com.melvatra.zhima.bean.result.NotesExpendResult;
import com.melvatra.zhima.http.ResultCallback;

class StatisticsLoadCallback extends ResultCallback<NotesExpendResult> {

    final StatisticsFragment fragment;

    StatisticsLoadCallback(StatisticsFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Always reported as a successful refresh, since this screen has only one page.
        fragment.listPager.finishLoad(true,true);
    }

    @Override
    public void onSuccess(NotesExpendResult result) {
        fragment.bindDetails(result.getData());
    }
}
