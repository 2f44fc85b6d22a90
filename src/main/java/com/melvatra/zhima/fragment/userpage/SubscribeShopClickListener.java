/*
 * Opens ShopDetailsActivity_ for the store of the captured order, passing its store id. It starts
 * from the fragment's activity field, whereas OrderShopClickListener calls getActivity() instead.
 */
package com.melvatra.zhima.fragment.userpage;

import android.view.View;

import com.melvatra.zhima.activity.shop.ShopDetailsActivity_;
import com.melvatra.zhima.bean.bean.OrderDetail;

/** 预约点击店铺点击事件 */
class SubscribeShopClickListener implements View.OnClickListener{

    final OrderDetail detail;
    final NewSubscribeAdapter adapter;

    SubscribeShopClickListener(NewSubscribeAdapter adapter, OrderDetail detail) {
        this.adapter = adapter;
        this.detail = detail;
    }

    @Override public void onClick(View v) {
        ShopDetailsActivity_
                .builder(adapter.fragment.activity)
                .setStoreId(detail.getStore_id())
                .start();
    }
}
