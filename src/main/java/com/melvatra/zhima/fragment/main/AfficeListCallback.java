/*
 * Handles the affice list response. On success it passes the list, the total count and the
 * loadMore flag to showAffice; on failure it ends afficeLoader's current load.
 */
package com.melvatra.zhima.fragment.main;

import com.melvatra.zhima.bean.result.QuestionMainData;
import com.melvatra.zhima.http.ResultCallback;
import com.squareup.okhttp.Request;

class AfficeListCallback extends ResultCallback<QuestionMainData> {
    final QuestionMainFragment fragment;
    final boolean loadMore;

    AfficeListCallback(QuestionMainFragment fragment, boolean loadMore) {
        this.fragment = fragment;
        this.loadMore = loadMore;
    }

    @Override
    public void onSuccess(QuestionMainData response) {
        fragment.showAffice(response.getAffice_list(), response.getTotal_count(), loadMore);
    }

    @Override
    public void onError(Request request, Exception e) {
        super.onError(request, e);
        // Passes false as the first argument whatever loadMore is.
        fragment.afficeLoader.finishLoad(false, false);//请求错误
    }
}
