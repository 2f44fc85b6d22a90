/*
 * Places one map marker for each shop in activity.shops and attaches the shop to its marker so
 * click handlers can read it back. It opens the info panel of the first marker only, and an empty
 * list adds nothing.
 */
package com.melvatra.zhima.activity.shop;

import com.amap.api.maps.model.Marker;
import com.melvatra.zhima.bean.bean.Shop;

class MarkerRefreshRunnable implements Runnable {
	final MapViewActivity activity;
    
    MarkerRefreshRunnable(MapViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        for (int i = 0; i < activity.shops.size(); i++) {
            Shop shop = activity.shops.get(i);
            Marker marker = activity.createMarker(shop);
            marker.setObject(shop);
            if (i == 0) {
                activity.showMarkerInfo(marker);
            }
        }

    }
};
