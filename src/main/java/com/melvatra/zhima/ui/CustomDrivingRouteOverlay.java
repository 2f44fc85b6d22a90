/*
 * Draws a driving route on an AMap map the way the library's DrivingRouteOverlay does, but with
 * the app's own start and end pins.
 */
package com.melvatra.zhima.ui;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.overlay.DrivingRouteOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.melvatra.zhima.R;

public class CustomDrivingRouteOverlay extends DrivingRouteOverlay {

    public CustomDrivingRouteOverlay(Context context, AMap amap, DrivePath drivePath,
                                     LatLonPoint start, LatLonPoint end) {
        super(context, amap, drivePath, start, end);
    }

    @Override
    protected void addStartAndEndMarker() {
        // Replaces the base overlay's default pins. The markers are stored in the inherited
        // startMarker and endMarker fields, not in locals, so the base overlay keeps handling them
        // together with the rest of the route.
        startMarker = mAMap.addMarker(new MarkerOptions()
                .position(startPoint)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_origin))
                .title("我的位置"));
        // Only the start pin's info window is opened here, so its title shows at once.
        startMarker.showInfoWindow();

        endMarker = mAMap.addMarker(new MarkerOptions()
                .position(endPoint).icon(BitmapDescriptorFactory.fromResource(R.drawable.map_end))
                .title("终点"));

    }
}
