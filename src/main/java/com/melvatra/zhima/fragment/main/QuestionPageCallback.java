/*
 * Handles a model-list response. On success the data, total count and loadMore flag go to
 * showModels; on failure modelLoader's current load is ended.
 */
package com.melvatra.zhima.fragment.main;

import com.melvatra.zhima.bean.result.QuestionMainData;
import com.melvatra.zhima.http.ResultCallback;
import com.squareup.okhttp.Request;

class QuestionPageCallback extends ResultCallback<QuestionMainData> {
    final QuestionMainFragment fragment;
    final boolean loadMore;

    QuestionPageCallback(QuestionMainFragment fragment, boolean loadMore) {
        this.fragment = fragment;
        this.loadMore = loadMore;
    }

    @Override
    public void onSuccess(QuestionMainData response) {
        fragment.showModels(response.getData(), response.getTotal_count(), loadMore);
    }

    @Override
    public void onError(Request request, Exception e) {
        super.onError(request, e);
        // Passes false as the first argument whatever loadMore is, as the affice callback does.
        fragment.modelLoader.finishLoad(false, false);//请求错误
    }
}
