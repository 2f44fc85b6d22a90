// Stand-in for the AMap SDK (a map renderer and route service that can't be had here):
// the map of a MapView: its markers, its camera and the user's position. Turning on the user's
// position activates the location source on the main thread, as the real map does once loaded.
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    private final MapView mapView;
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LatLng target = new LatLng(39.90923, 116.397428);
    private float zoom = 10;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private AMapLocation myLocation;
    private InfoWindowAdapter infoWindowAdapter;
    private OnMarkerClickListener onMarkerClickListener;
    private Marker infoWindowMarker;
    private View infoWindow;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setLocationSource(LocationSource locationSource) {
        this.locationSource = locationSource;
    }

    /**
     * Ignores the style here; the real map uses it to draw the user's position marker and accuracy
     * circle.
     */
    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && !myLocationEnabled) {
            myLocationEnabled = true;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (myLocationEnabled && locationSource != null) {
                        locationSource.activate(new LocationSource.OnLocationChangedListener() {
                            @Override
                            public void onLocationChanged(AMapLocation location) {
                                myLocation = location;
                            }
                        });
                    }
                }
            });
        } else if (!enabled && myLocationEnabled) {
            myLocationEnabled = false;
            if (locationSource != null) {
                locationSource.deactivate();
            }
        }
    }

    /** The last position the location source handed to the map, or null. */
    public AMapLocation getMyLocation() {
        return myLocation;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    /** The markers now on the map, in the order they were added. */
    public List<Marker> getMapScreenMarkers() {
        // Returns every marker, on screen or not; the real map returns only markers inside the
        // visible screen area.
        return new ArrayList<>(markers);
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            target = update.target;
        }
        if (update.zoom != null) {
            zoom = update.zoom;
        }
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(target, zoom);
    }

    /** Removes every marker and the info window. */
    public void clear() {
        markers.clear();
        hideInfoWindow();
    }

    public void removeMarker(Marker marker) {
        markers.remove(marker);
        if (marker == infoWindowMarker) {
            hideInfoWindow();
        }
    }

    /** A tap on the marker, as the map hands it on: to the listener, else the info window. */
    public void clickMarker(Marker marker) {
        if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
            marker.showInfoWindow();
        }
    }

    public void showInfoWindow(Marker marker) {
        hideInfoWindow();
        View view = null;
        if (infoWindowAdapter != null) {
            view = infoWindowAdapter.getInfoWindow(marker);
            if (view == null) {
                view = infoWindowAdapter.getInfoContents(marker);
            }
        }
        infoWindowMarker = marker;
        infoWindow = view;
        // With no adapter, or when both adapter methods return null, nothing is added here; the
        // real map then shows its default window of title and snippet.
        if (view != null) {
            mapView.addView(view);
        }
    }

    public boolean isInfoWindowShown(Marker marker) {
        return marker == infoWindowMarker;
    }

    private void hideInfoWindow() {
        if (infoWindow != null) {
            mapView.removeView(infoWindow);
        }
        infoWindow = null;
        infoWindowMarker = null;
    }
}
