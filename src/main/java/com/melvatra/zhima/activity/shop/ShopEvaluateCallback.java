/*
 * Delivers one page of shop reviews to the review screen, then tells its list helper whether the
 * load succeeded. The isRefresh flag, fixed when the request was made, goes to both calls. This
 * lets the screen and the helper tell a first-page reload from an appended page.
 */
package com.melvatra.zhima.activity.shop;

import com.melvatra.zhima.bean.result.ShopEvaluateResult;
import com.melvatra.zhima.http.ResultCallback;
import com.squareup.okhttp.Request;

class ShopEvaluateCallback extends ResultCallback<ShopEvaluateResult> {

    final ShopEvaluateActivity activity;
    final boolean           isRefresh;

    ShopEvaluateCallback(ShopEvaluateActivity activity, boolean isRefresh) {
        this.activity = activity;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSuccess(ShopEvaluateResult result) {
        ShopEvaluateActivity.callShowReviews(activity, isRefresh, result);
        activity.listHelper.finishLoad(isRefresh, true);
    }

    @Override
    public void onError(Request request, Exception e) {
        super.onError(request, e);
        // On failure no reviews are shown, but the helper is still told the load ended, with the
        // same refresh flag.
        activity.listHelper.finishLoad(isRefresh, false);
    }
}
