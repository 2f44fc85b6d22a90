package com.melvatra.zhima.fragment.main;

import com.melvatra.zhima.bean.result.QuestionMainData;
import com.melvatra.zhima.http.ResultCallback;
import com.squareup.okhttp.Request;

/**
 * Result of a content list request; isRefresh tells showQuestions to replace or append.
 */
class QuestionListCallback extends ResultCallback<QuestionMainData> {
    final QuestionMainFragment fragment;
    final boolean isRefresh;

    QuestionListCallback(QuestionMainFragment fragment, boolean isRefresh) {
        this.fragment = fragment;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSuccess(QuestionMainData response) {
        fragment.showQuestions(response.getData(), response.getTotal_count(), isRefresh);
    }

    @Override
    public void onError(Request request, Exception e) {
        super.onError(request, e);
        // Ends the refresh or the load-more that failed.
        fragment.contentLoader.finishLoad(isRefresh, false);
        // Only a failed later page restarts page one; a failed page one is not requested again.
        if (!isRefresh) {
            fragment.contentLoader.refresh();
        }
    }
}
