/*
 * On success, opens the shop details screen for the store id in the response. Errors get only the
 * base callback's handling.
 */
package com.melvatra.zhima.activity.question;

import com.melvatra.zhima.activity.shop.ShopDetailsActivity_;
import com.melvatra.zhima.bean.result.ShopDetailsResult;
import com.melvatra.zhima.http.ResultCallback;
import com.squareup.okhttp.Request;

class ShopDetailsCallback extends ResultCallback<ShopDetailsResult> {
    final QuestionDetailActivity activity;

    ShopDetailsCallback(QuestionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Request request, Exception e) {
        super.onError(request, e);
    }

    @Override
    public void onSuccess(ShopDetailsResult result) {
        ShopDetailsActivity_.builder(this.activity).setStoreId(result.getData().getStore_id()).start();
    }
}
