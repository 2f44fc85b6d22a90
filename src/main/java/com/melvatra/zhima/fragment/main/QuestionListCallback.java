package com.melvatra.zhima.fragment.main;

import com.melvatra.zhima.bean.result.QuestionMainData;
import com.melvatra.zhima.http.ResultCallback;
import com.squareup.okhttp.Request;

/**
 * Result of a content list request; loadMore tells showQuestions to append or replace.
 */
class QuestionListCallback extends ResultCallback<QuestionMainData> {
    final QuestionMainFragment fragment;
    final boolean loadMore;

    QuestionListCallback(QuestionMainFragment fragment, boolean loadMore) {
        this.fragment = fragment;
        this.loadMore = loadMore;
    }

    @Override
    public void onSuccess(QuestionMainData response) {
        fragment.showQuestions(response.getData(), response.getTotal_count(), loadMore);
    }

    @Override
    public void onError(Request request, Exception e) {
        super.onError(request, e);
        // Ends the loading state before retrying from the first page.
        fragment.contentLoader.finishLoad(false, false);
        // Every failure restarts page one, so a failing server keeps requesting.
        fragment.contentLoader.refresh();
    }
}
