// Stand-in for the AMap SDK (a map renderer and route service that can't be had here):
// the map's own controls, which draw nothing here.
package com.amap.api.maps;

public class UiSettings {
    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }
}
