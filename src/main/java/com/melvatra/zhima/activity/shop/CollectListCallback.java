/*
 * Handles one page load of the collected-stores list and keeps the refresh flag, so the activity
 * can treat a first page apart from later pages and the helper can end the matching loading state.
 */
package com.melvatra.zhima.activity.shop;

import com.squareup.okhttp.Request;
import com.melvatra.zhima.bean.result.CollectListResult;
import com.melvatra.zhima.http.ResultCallback;

class CollectListCallback extends ResultCallback<CollectListResult> {
	final MyCollectActivity activity;
    final boolean refreshing;
    
    CollectListCallback(MyCollectActivity activity, boolean refreshing) {
        this.activity = activity;
        this.refreshing = refreshing;
    }

    @Override
    public void onSuccess(CollectListResult result) {
        activity.onCollectLoaded(refreshing, result);
        activity.refreshHelper.finishLoad(refreshing, true);
    }

    @Override
    public void onError(com.squareup.okhttp.Request request, Exception e) {
        // A failed load still ends the loading state, passing false where a success passes true.
        super.onError(request, e);
        activity.refreshHelper.finishLoad(refreshing, false);
    }
};
