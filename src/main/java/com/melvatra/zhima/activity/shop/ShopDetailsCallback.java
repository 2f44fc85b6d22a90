/*
 * On a successful store details request, stores the returned shop on ShopDetailsActivity and
 * redraws the details; a null result changes nothing.
 */
package com.melvatra.zhima.activity.shop;

import com.melvatra.zhima.bean.result.ShopDetailsResult;
import com.melvatra.zhima.http.ResultCallback;

class ShopDetailsCallback extends ResultCallback<ShopDetailsResult> {
	final ShopDetailsActivity activity;

    ShopDetailsCallback(ShopDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ShopDetailsResult result) {
        if (result != null) {
            activity.shop = result.getData();
            activity.showShopDetail();
        }
    }
};
