/*
 * On a successful favorite request, this sets the shop's favorite flag and raises its collect
 * count. It then refreshes the button label and count text, re-enables the button and posts event
 * 16.
 */
package com.melvatra.zhima.activity.shop;

import com.melvatra.zhima.bean.result.Result;
import com.melvatra.zhima.event.EventSender;
import com.melvatra.zhima.http.ResultCallback;
import com.melvatra.zhima.util.ToastUtil;

class CollectShopCallback extends ResultCallback<Result> {

    final ShopDetailsActivity shopDetailsActivity;

    CollectShopCallback(ShopDetailsActivity shopDetailsActivity) {
        this.shopDetailsActivity = shopDetailsActivity;
    }

    @Override
    public void onSuccess(Result result) {
        ToastUtil.show("已收藏");
        shopDetailsActivity.shop.setIn_favorite("1");
        // The count is held as a string, so it is parsed and raised by one: "12" becomes "13". A
        // non-numeric value throws NumberFormatException.
        int num = Integer.parseInt(shopDetailsActivity.shop.getStore_collect()) + 1;
        shopDetailsActivity.shop.setStore_collect(String.valueOf(num));
        shopDetailsActivity.collectButton.setText("已收藏");
        shopDetailsActivity.collectNum.setText(shopDetailsActivity.shop.getStore_collect());
        shopDetailsActivity.collectButton.setEnabled(true);
        EventSender.getInstance().send(16, null);
    }
}
