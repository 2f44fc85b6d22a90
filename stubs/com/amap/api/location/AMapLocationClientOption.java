// Stand-in for the AMap location SDK (a location device and service that can't be had here).
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    /**
     * Only onceLocation affects the stub client; the real SDK also honours these other settings.
     */
    AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    boolean needAddress;
    boolean onceLocation;
    boolean wifiActiveScan;
    boolean mockEnable;

    public void setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
    }

    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    public void setWifiActiveScan(boolean wifiActiveScan) {
        this.wifiActiveScan = wifiActiveScan;
    }

    public void setMockEnable(boolean mockEnable) {
        this.mockEnable = mockEnable;
    }
}
