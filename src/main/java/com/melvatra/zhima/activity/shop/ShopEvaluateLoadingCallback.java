/*
 * Links the review list's paging to the review screen's loader. A first-page request reloads with
 * refresh set, and a next-page request appends with refresh cleared.
 */
package com.melvatra.zhima.activity.shop;

import android.app.Activity;

import com.melvatra.zhima.helper.BaseRecyclerLayout;

class ShopEvaluateLoadingCallback extends BaseRecyclerLayout {

    final ShopEvaluateActivity activity;

    ShopEvaluateLoadingCallback(ShopEvaluateActivity activity, Activity hostActivity, int id) {
        super(hostActivity, id);
        this.activity = activity;
    }

    @Override
    public void loadNextPage() {
        ShopEvaluateActivity.callLoadReviews(activity, false);
    }

    @Override
    public void loadFirstPage() {
        ShopEvaluateActivity.callLoadReviews(activity, true);
    }
}
