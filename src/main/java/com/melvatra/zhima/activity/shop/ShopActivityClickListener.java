/*
 * Opens the details screen for one shop activity when its row is clicked. It passes that
 * activity's id and the whole shop object held by the screen that owns the adapter.
 */
package com.melvatra.zhima.activity.shop;

import android.view.View;

import com.melvatra.zhima.bean.bean.ShopActive;

class ShopActivityClickListener implements View.OnClickListener {

    final ShopActivityAdapter adapter;
    final ShopActive shopActive;

    ShopActivityClickListener(ShopActivityAdapter adapter, ShopActive shopActive) {
        this.adapter = adapter;
        this.shopActive = shopActive;
    }

    @Override
    public void onClick(View v) {
        ShopActiveDetailsActivity_
                .builder(adapter.activity)
                .withActivityId(shopActive.getActivity_id())
                .withShopDetails(adapter.activity.shop)
                .start();
    }

}
