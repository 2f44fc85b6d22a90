/*
 * Pairs a location fix with its address text in two public fields, set by the constructor and
 * freely writable afterwards.
 */
package com.melvatra.zhima.bean.event;

import com.amap.api.location.AMapLocation;

public class LocationData {

    public LocationData(AMapLocation location, String address) {
        this.location = location;
        this.address = address;
    }

    public AMapLocation location;
    public String address;
}
