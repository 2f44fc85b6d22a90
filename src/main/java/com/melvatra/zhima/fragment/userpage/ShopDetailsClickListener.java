/*
 * Opens the store details screen for the tapped order's store, started from the fragment's
 * activity with the store id.
 */
package com.melvatra.zhima.fragment.userpage;

import android.view.View;

import com.melvatra.zhima.activity.shop.ShopDetailsActivity_;
import com.melvatra.zhima.bean.bean.OrderDetail;

class ShopDetailsClickListener implements View.OnClickListener {

    final OrderAdapter2 adapter;

    final OrderDetail detail;

    ShopDetailsClickListener(OrderAdapter2 adapter, OrderDetail detail) {
        this.adapter = adapter;
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        ShopDetailsActivity_.builder(adapter.fragment.activity).setStoreId(detail.getStore_id()).start();
    }
}
