/*
 * Opens ShopDetailsActivity_ for the store of the order captured at construction. It passes that
 * order's store id and starts from the activity of the OrderAdapter's fragment. The shop is taken
 * from the order object, not from any view state.
 */
package com.melvatra.zhima.fragment.userpage;

import android.view.View;

import com.melvatra.zhima.activity.shop.ShopDetailsActivity_;
import com.melvatra.zhima.bean.bean.OrderDetail;

/** 订单点击店铺点击事件 */
class OrderShopClickListener implements View.OnClickListener{
    final OrderDetail detail;
    final OrderAdapter adapter;

    OrderShopClickListener(OrderAdapter adapter, OrderDetail detail) {
        this.adapter = adapter;
        this.detail = detail;
    }

    @Override public void onClick(View v) {
        ShopDetailsActivity_
                .builder(adapter.fragment.getActivity())
                .setStoreId(detail.getStore_id())
                .start();
    }
}
