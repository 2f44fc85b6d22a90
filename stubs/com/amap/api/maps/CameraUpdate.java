// Stand-in for the AMap SDK (a map renderer and route service that can't be had here):
// a move of the camera: to a new centre, to a new zoom level, or both.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class CameraUpdate {
    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
