/*
 * Confirms the popup for a shop by running the route search on the map screen and then dismissing
 * the popup.
 */
package com.melvatra.zhima.activity.shop;

import android.view.View;
import android.widget.PopupWindow;

import com.melvatra.zhima.bean.bean.Shop;

import java.util.ArrayList;

class ShopPopupConfirmListener implements View.OnClickListener {
	final Shop shop;
    final MapViewActivity activity;
    final PopupWindow popup;

    ShopPopupConfirmListener(MapViewActivity activity, Shop shop, PopupWindow popup) {
        this.activity = activity;
        this.shop = shop;
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        ArrayList<Shop> shops = new ArrayList<Shop>();
        shops.add(shop);
        // The search runs before dismiss, so the popup stays visible until that call returns.
        activity.searchRouteToShop();
        popup.dismiss();
    }
};
