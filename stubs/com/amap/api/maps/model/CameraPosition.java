// Stand-in for the AMap SDK (a map renderer and route service that can't be had here):
// where the map looks: its centre and zoom level.
package com.amap.api.maps.model;

public class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
