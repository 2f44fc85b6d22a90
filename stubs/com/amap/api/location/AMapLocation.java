// Stand-in for the AMap location SDK (a location device and service that can't be had here):
// one location fix.
package com.amap.api.location;

public class AMapLocation {
    private final int errorCode;
    private final double latitude;
    private final double longitude;
    private final String city;
    private final String address;

    public AMapLocation(int errorCode, double latitude, double longitude, String city, String address) {
        this.errorCode = errorCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.address = address;
    }

    /** 0 for a good fix. */
    public int getErrorCode() {
        return errorCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }
}
