/*
 * Opens ShopDetailsActivity_ for one shop, passing only its store id.
 */
package com.melvatra.zhima.adapter;

import android.content.Context;
import android.view.View;

import com.melvatra.zhima.activity.shop.ShopDetailsActivity_;
import com.melvatra.zhima.bean.bean.Shop;

/**
 * Opens the details of the shop bound at creation.
 */
class ShopClickListener implements View.OnClickListener {

    final Context context;
    final Shop shop;

    ShopClickListener(Context context, Shop shop) {
        this.context = context;
        this.shop = shop;
    }

    @Override
    public void onClick(View v) {
        // Only the id is passed, so the details screen has to fetch the rest itself.
        ShopDetailsActivity_.builder(context).setStoreId(shop.getStore_id()).start();
    }
}
