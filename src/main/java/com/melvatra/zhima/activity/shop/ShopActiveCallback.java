/*
 * Stores the store's activity list on ShopDetailsActivity and redraws it once the request
 * succeeds; a null result leaves the current list and views untouched.
 */
package com.melvatra.zhima.activity.shop;

import com.melvatra.zhima.bean.result.ShopActiveResult;
import com.melvatra.zhima.http.ResultCallback;

class ShopActiveCallback extends ResultCallback<ShopActiveResult> {
	final ShopDetailsActivity activity;

    ShopActiveCallback(ShopDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ShopActiveResult result) {
        if (result != null) {
            activity.activities = result.getData();
            activity.refreshActivities();
        }
    }
};
