/*
 * Hands the data from a successful service request straight to the activity's bindServices and
 * does no checks or changes of its own.
 */
package com.melvatra.zhima.activity.shop;

import com.melvatra.zhima.bean.result.ShopServiceResult;
import com.melvatra.zhima.http.ResultCallback;

class SubscribeServiceCallback extends ResultCallback<ShopServiceResult> {
	final SubscribeServiceActivity activity;

    SubscribeServiceCallback(SubscribeServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ShopServiceResult result) {
        activity.bindServices(result.getData());
    }
};
