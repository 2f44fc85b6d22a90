// Stand-in for the AMap SDK (a map renderer and route service that can't be had here):
// one driving path; here the direct line between the two ends.
package com.amap.api.services.route;

public class DrivePath {
    /**
     * Only the length is held in this stub; an AMap path also gives its steps.
     */
    private final float distance;

    DrivePath(float distance) {
        this.distance = distance;
    }

    /** The length of the path in metres. */
    public float getDistance() {
        return distance;
    }
}
