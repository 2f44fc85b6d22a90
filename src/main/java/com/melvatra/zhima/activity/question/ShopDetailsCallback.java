package com.melvatra.zhima.activity.question;

import com.melvatra.zhima.activity.shop.ShopDetailsActivity_;
import com.melvatra.zhima.bean.result.ShopDetailsResult;
import com.melvatra.zhima.http.ResultCallback;
import com.squareup.okhttp.Request;

class ShopDetailsCallback extends ResultCallback<ShopDetailsResult> {
    final QuestionDetailActivity activity;

    ShopDetailsCallback(QuestionDetailActivity paramQuestionDetailActivity) {
        this.activity = paramQuestionDetailActivity;
    }

    @Override
    public void onError(Request paramRequest, Exception paramException) {
        super.onError(paramRequest, paramException);
    }

    @Override
    public void onSuccess(ShopDetailsResult paramShopDetailsResult) {
        // Assumes getData() is non-null on success; a null payload would throw here.
        ShopDetailsActivity_.builder(this.activity).setStoreId(paramShopDetailsResult.getData().getStore_id()).start();
    }
}
