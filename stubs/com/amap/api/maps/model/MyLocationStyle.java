// Stand-in for the AMap SDK (a map renderer and route service that can't be had here):
// how the user's own position is drawn.
package com.amap.api.maps.model;

public class MyLocationStyle {
    /**
     * Setters drop their arguments; the real style keeps them.
     */
    public MyLocationStyle myLocationIcon(BitmapDescriptor myLocationIcon) {
        return this;
    }

    public MyLocationStyle strokeColor(int strokeColor) {
        return this;
    }

    public MyLocationStyle radiusFillColor(int radiusFillColor) {
        return this;
    }

    public MyLocationStyle strokeWidth(float strokeWidth) {
        return this;
    }
}
