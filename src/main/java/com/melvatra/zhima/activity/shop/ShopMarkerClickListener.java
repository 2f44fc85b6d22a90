/*
 * Reacts to a click on a shop marker's view by reading the Shop stored on the marker. When
 * is_reserved is "0" it shows the no-reserve popup, when it is "1" it opens store details, and any
 * other value does nothing.
 */
package com.melvatra.zhima.activity.shop;

import android.view.View;

import com.amap.api.maps.model.Marker;
import com.melvatra.zhima.bean.bean.Shop;

class ShopMarkerClickListener implements View.OnClickListener {
	final Marker marker;
    final MapViewActivity activity;

    ShopMarkerClickListener(MapViewActivity activity, Marker marker) {
        this.activity = activity;
        this.marker = marker;
    }

    @Override
    public void onClick(View view) {
        Shop shop = (Shop) marker.getObject();
        if ("0".equals(shop.getIs_reserved())) {
            activity.showNoReservePopup(shop);
        } else if ("1".equals(shop.getIs_reserved())) {
            ShopDetailsActivity_.builder(activity).setStoreId(shop.getStore_id()).start();
        }
    }
};
