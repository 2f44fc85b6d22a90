/*
 * Gives the back button two steps: while a route is drawn it clears the map, redraws the shop
 * markers and drops the route flag; otherwise it closes the screen.
 */
package com.melvatra.zhima.activity.shop;

import android.view.View;

class MapViewBackClickListener implements View.OnClickListener {
	final MapViewActivity activity;
    
    MapViewBackClickListener(MapViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.routeDrawn) {
            activity.aMap.clear();
            activity.addShopMarkers();
            activity.routeDrawn = false;
        } else {
            activity.finish();
        }
    }
};
