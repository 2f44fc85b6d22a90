/*
 * Runs the route search to the shop again on the map screen each time its view is clicked.
 */
package com.melvatra.zhima.activity.shop;

import android.view.View;

class MapRefreshClickListener implements View.OnClickListener {
	final MapViewActivity activity;
    
    MapRefreshClickListener(MapViewActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        activity.searchRouteToShop();
    }
};
