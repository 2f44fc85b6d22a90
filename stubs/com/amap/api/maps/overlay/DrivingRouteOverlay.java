// Stand-in for the AMap SDK (a map renderer and route service that can't be had here):
// draws a driving path on a map: a marker at each end (addStartAndEndMarker, which an app may
// replace), and the camera over the whole path.
package com.amap.api.maps.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;

public class DrivingRouteOverlay {
    protected AMap mAMap;
    protected LatLng startPoint;
    protected LatLng endPoint;
    protected Marker startMarker;
    protected Marker endMarker;

    public DrivingRouteOverlay(Context context, AMap amap, DrivePath path, LatLonPoint start, LatLonPoint end) {
        mAMap = amap;
        startPoint = new LatLng(start.getLatitude(), start.getLongitude());
        endPoint = new LatLng(end.getLatitude(), end.getLongitude());
    }

    /** The direct path has no nodes between its ends, so there is nothing to show or hide. */
    public void setNodeIconVisibility(boolean visible) {
    }

    /**
     * Adds just the end markers; the real overlay also draws the route line.
     */
    public void addToMap() {
        addStartAndEndMarker();
    }

    protected void addStartAndEndMarker() {
        startMarker = mAMap.addMarker(new MarkerOptions().position(startPoint).title("起点"));
        endMarker = mAMap.addMarker(new MarkerOptions().position(endPoint).title("终点"));
    }

    public void removeFromMap() {
        if (startMarker != null) {
            startMarker.remove();
        }
        if (endMarker != null) {
            endMarker.remove();
        }
    }

    /** Centres the camera between the two ends. */
    public void zoomToSpan() {
        // Only recentres, keeping the zoom; the real one fits the whole route in view.
        mAMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(
                (startPoint.latitude + endPoint.latitude) / 2,
                (startPoint.longitude + endPoint.longitude) / 2)));
    }
}
