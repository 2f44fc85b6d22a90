// Stand-in for the AMap SDK (a map renderer and route service that can't be had here):
// what gives the map the user's position. The map activates it once showing the user's position
// is turned on, and hands it a listener for the fixes.
package com.amap.api.maps;

import com.amap.api.location.AMapLocation;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        /**
         * Takes AMapLocation here; the real listener takes android.location.Location.
         */
        void onLocationChanged(AMapLocation location);
    }
}
