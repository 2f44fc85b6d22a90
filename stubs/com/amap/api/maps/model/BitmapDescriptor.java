// Stand-in for the AMap SDK (a map renderer and route service that can't be had here):
// an icon for a marker, kept as its drawable resource id.
package com.amap.api.maps.model;

public class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
