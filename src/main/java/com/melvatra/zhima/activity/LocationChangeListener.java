/*
 * Receives AMap location results and posts each one as a sticky LocationData event on the default
 * EventBus. A result with error code 0 is posted with the location and no city name. A null
 * result, or any non-zero error code, is posted with no location and the fixed city name "北京".
 * Every callback therefore posts one event.
 */
package com.melvatra.zhima.activity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.melvatra.zhima.bean.event.LocationData;

import de.greenrobot.event.EventBus;

class LocationChangeListener implements AMapLocationListener {
    final MainActivity activity;

    LocationChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location != null) {
            if (location.getErrorCode() == 0) {
                EventBus.getDefault().postSticky(new LocationData(location, null));
            } else {
                EventBus.getDefault().postSticky(new LocationData(null, "北京"));
            }
        } else {
            EventBus.getDefault().postSticky(new LocationData(null, "北京"));
        }
    }
}
