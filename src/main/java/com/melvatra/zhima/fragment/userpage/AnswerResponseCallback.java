/*
 * Delivers one page of answers to MyAnswerFragment: on success it hands the list, the total count
 * and the refresh flag fixed at construction to showAnswers; on failure it runs the base error
 * handling and then ends the presenter's loading with both flags false.
 */
package com.melvatra.zhima.fragment.userpage;

import com.melvatra.zhima.bean.result.AnswerData;
import com.melvatra.zhima.http.ResultCallback;
import com.squareup.okhttp.Request;

class AnswerResponseCallback extends ResultCallback<AnswerData> {

    final MyAnswerFragment fragment;
    final boolean isRefresh;

    AnswerResponseCallback(MyAnswerFragment fragment, boolean isRefresh) {
        this.fragment = fragment;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSuccess(AnswerData data) {
        fragment.showAnswers(data.getData(), data.getTotal_count(), isRefresh);
    }

    @Override
    public void onError(Request request, Exception e) {
        super.onError(request, e);
        fragment.pageLoader.finishLoad(false, false);
    }
}
