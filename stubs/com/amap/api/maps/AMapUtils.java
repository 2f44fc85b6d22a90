// Stand-in for the AMap SDK (a map renderer and route service that can't be had here):
// the straight-line distance between two points, in metres, on a sphere of the Earth's mean radius.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class AMapUtils {
    private AMapUtils() {
    }

    public static float calculateLineDistance(LatLng from, LatLng to) {
        double lat1 = Math.toRadians(from.latitude);
        double lat2 = Math.toRadians(to.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(to.longitude - from.longitude);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (float) (6371008.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }
}
