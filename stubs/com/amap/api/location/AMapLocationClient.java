// Stand-in for the AMap location SDK (a location device and service that can't be had here).
// The position comes from system properties, read at each start: amap.latitude,
// amap.longitude, amap.city and amap.address (default: central Beijing); amap.errorCode set to
// a non-zero code makes the fix fail with that code. The fix is handed to the listener on the
// main thread, once for a one-time location.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        started = true;
        final AMapLocation fix = new AMapLocation(
                Integer.parseInt(System.getProperty("amap.errorCode", "0")),
                Double.parseDouble(System.getProperty("amap.latitude", "39.9087")),
                Double.parseDouble(System.getProperty("amap.longitude", "116.3975")),
                System.getProperty("amap.city", "北京市"),
                System.getProperty("amap.address", "北京市东城区东长安街"));
        // Posts exactly one fix per startLocation call even when onceLocation is false, unlike the
        // real client, which keeps reporting at its interval until stopped.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (started && listener != null) {
                    listener.onLocationChanged(fix);
                }
                if (option.onceLocation) {
                    started = false;
                }
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
