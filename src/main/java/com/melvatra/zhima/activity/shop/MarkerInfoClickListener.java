/*
 * Shows the info panel for the marker stored as the tag of shopInfoLayout; the cast throws unless
 * that tag holds a Marker or null.
 */
package com.melvatra.zhima.activity.shop;

import android.view.View;

import com.amap.api.maps.model.Marker;

class MarkerInfoClickListener implements View.OnClickListener {
	final MapViewActivity activity;
    
    MarkerInfoClickListener(MapViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showMarkerInfo(((Marker) activity.shopInfoLayout.getTag()));
    }
};
