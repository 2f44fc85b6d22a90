/*
 * Receives a page of questions for MyCarQuestionFragment and passes the list, the total count and
 * the refresh flag given at construction to showQuestions. On failure it runs the base handling
 * first, then reports finishLoad(false, false) to the fragment's pageLoader.
 */
package com.melvatra.zhima.fragment.userpage;

import com.melvatra.zhima.bean.result.QuestionMainData;
import com.melvatra.zhima.http.ResultCallback;
import com.squareup.okhttp.Request;

class CarQuestionCallback extends ResultCallback<QuestionMainData> {

    final MyCarQuestionFragment fragment;
    final boolean refresh;

    CarQuestionCallback(MyCarQuestionFragment fragment, boolean refresh) {
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(QuestionMainData result) {
        fragment.showQuestions(result.getData(),result.getTotal_count(),refresh);
    }

    @Override
    public void onError(Request request, Exception e) {
        super.onError(request, e);
        fragment.pageLoader.finishLoad(false, false);
    }
}
