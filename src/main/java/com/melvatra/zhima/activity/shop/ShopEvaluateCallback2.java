/*
 * On a successful review request, keeps the returned review data on ShopDetailsActivity and shows
 * the latest review; a null result leaves the review already shown.
 */
package com.melvatra.zhima.activity.shop;

import com.melvatra.zhima.bean.result.ShopEvaluateResult;
import com.melvatra.zhima.http.ResultCallback;

class ShopEvaluateCallback2 extends ResultCallback<ShopEvaluateResult> {
	final ShopDetailsActivity activity;

    ShopEvaluateCallback2(ShopDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ShopEvaluateResult result) {
        if (result != null) {
            activity.shopEvaluate = result.getData();
            activity.showLatestReview();
        }
    }
};
