/*
 * Shows a list of shops on a map, locates the user once, and plans a driving route to a shop.
 * `initMap` runs when the layout is set. It casts `shopList`, registers this activity as the map's
 * location source, marker handler and info-window handler, and builds the bottom sheet and loading
 * dialog. The map then calls `activate`. The first good fix in `onLocationChanged` centres the
 * map, schedules the shop markers and, depending on `entrance`, either plans a route to the first
 * shop at once or shows the bottom bar. Tapping a marker fills and expands the shop sheet, and a
 * route result replaces the markers with the drawn path.
 */
package com.melvatra.zhima.activity.shop;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.LocationSource.OnLocationChangedListener;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.BaseActivity;
import com.melvatra.zhima.bean.bean.Shop;
import com.melvatra.zhima.ui.CallClickListener;
import com.melvatra.zhima.ui.CustomDrivingRouteOverlay;
import com.melvatra.zhima.util.StringUtils;
import com.melvatra.zhima.util.ToastUtil;
import com.melvatra.zhima.widget.LoadingDialog;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.List;

public class MapViewActivity extends BaseActivity implements AMapLocationListener, AMap.InfoWindowAdapter, AMap.OnMarkerClickListener, LocationSource, RouteSearch.OnRouteSearchListener {
    /**
     * Read from the intent. A value of 0 plans a route to the first shop right after the first
     * fix, and 1 shows the bottom bar instead. Any other value leaves the bar as the layout set
     * it.
     */
    protected int entrance;
    /**
     * Raw extra that `initMap` casts to `List<Shop>` without a type check.
     */
    Serializable shopList;
    protected LinearLayout rootLayout;
    MapView mapView;
    LinearLayout shopInfoLayout;
    TextView nameText;
    TextView distanceText;
    TextView addressText;
    protected LinearLayout bottomLayout;
    protected TextView routeSearchButton;
    protected TextView checkShopButton;
    List<Shop> shops;
    AMap aMap;
    /**
     * `myLocation` is set from the first fix and `targetLocation` from the last tapped shop
     * marker. The distance and route code read both, so both must be set before those run.
     */
    private LatLng myLocation, targetLocation;
    private AMapLocationClient locationClient;
    private OnLocationChangedListener locationListener;
    private BottomSheetBehavior bottomSheet;
    /**
     * Ensures only the first accepted fix moves the camera and schedules the markers.
     */
    private boolean firstLocate = true;
    private LoadingDialog loadingDialog;
    boolean routeDrawn = false;

    /**
     * Latitude and longitude strings are parsed with `Double.valueOf`, so a null or non-numeric
     * value throws. The title and snippet become the name and address shown in the info window.
     */
    Marker createMarker(Shop shop) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(Double.valueOf(shop.getStore_latitude()), Double.valueOf(shop.getStore_longitude())));
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_location));
        markerOptions.title(shop.getStore_name());
        markerOptions.snippet(shop.getStore_address());
        return aMap.addMarker(markerOptions);
    }

    /**
     * Works like `searchRouteToShop` but takes explicit destination coordinates, and is used for
     * the first-shop route started from `onLocationChanged`. The query asks for drive mode 2 with
     * no pass-by points or areas to avoid. The result arrives in `onDriveRouteSearched`.
     */
    private void searchRoute(double lat, double lng) {
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(myLocation.latitude, myLocation.longitude), new LatLonPoint(lat, lng));
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 2, null, null, "");
        RouteSearch routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);
        routeSearch.calculateDriveRouteAsyn(query);
        loadingDialog.setLoadingText("正在规划路径");
        loadingDialog.show();
    }

    /**
     * Markers whose attached object is not a `Shop` are ignored. The camera moves twice: first to
     * centre on the marker, then to zoom level 14. The marker is stored as the sheet's tag, and
     * the sheet, route button and check button get listeners bound to it.
     */
    void showMarkerInfo(Marker marker) {
        if (marker.getObject() != null && marker.getObject() instanceof Shop) {
            targetLocation = marker.getPosition();
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(targetLocation));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
            marker.showInfoWindow();
            nameText.setText(marker.getTitle());
            addressText.setText(marker.getSnippet());
            distanceText.setText(formatDistance());
            bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            shopInfoLayout.setTag(marker);
            shopInfoLayout.setOnClickListener(new MarkerInfoClickListener(this));
            routeSearchButton.setOnClickListener(new MapRefreshClickListener(this));
            checkShopButton.setOnClickListener(new ShopMarkerClickListener(this, marker));
        }
    }

    /**
     * Popup anchored to the bottom of `rootLayout` with two choices. One is handled by
     * `ShopPopupConfirmListener`; the other passes the shop's phone number to `CallClickListener`.
     */
    void showNoReservePopup(Shop shop) {
        View root = getLayoutInflater().inflate(R.layout.popup_no_reserve, null);
        FrameLayout mapLayout = (FrameLayout) root.findViewById(R.id.map);
        FrameLayout phoneLayout = (FrameLayout) root.findViewById(R.id.phone);
        PopupWindow popupWindow = new PopupWindow(this);
        popupWindow.setContentView(root);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // An empty background drawable, together with outside touch enabled, lets a tap outside
        // close the popup on platform versions that require a background for that.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        mapLayout.setOnClickListener(new ShopPopupConfirmListener(this, shop, popupWindow));
        phoneLayout.setOnClickListener(new CallClickListener(this, shop.getStore_tel()));
        popupWindow.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
    }

    private void setupLocationStyle() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker));
        myLocationStyle.strokeColor(getResources().getColor(R.color.colorPrimary));
        myLocationStyle.radiusFillColor(getResources().getColor(R.color.translucency));
        myLocationStyle.strokeWidth(1.0f);
        aMap.setMyLocationStyle(myLocationStyle);
    }

    private void initBottomSheet() {
        bottomSheet = BottomSheetBehavior.from(shopInfoLayout);
    }

    /**
     * Markers are added one second later through the map view's message queue, and only when the
     * shop list has at least one entry.
     */
    final void addShopMarkers() {
        if (shops != null && shops.size() > 0) {
            mapView.postDelayed(new MarkerRefreshRunnable(this), 1000);
        }
    }

    /**
     * Straight-line distance in kilometres with two decimals. For example, 1234.5 m gives 1.2345
     * and prints "1.23km", while 50 m prints "0.05km" because the pattern keeps one integer digit.
     */
    private String formatDistance() {
        float meter = AMapUtils.calculateLineDistance(myLocation, targetLocation);
        DecimalFormat decimalFormat = new DecimalFormat("##0.00");
        return decimalFormat.format(meter / 1000) + "km";
    }

    /**
     * Plans a drive from the user's fix to `targetLocation`, which is the last shop whose marker
     * was tapped.
     */
    final void searchRouteToShop() {
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(myLocation.latitude, myLocation.longitude), new LatLonPoint(targetLocation.latitude, targetLocation.longitude));
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 2, null, null, "");
        RouteSearch routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);
        routeSearch.calculateDriveRouteAsyn(query);
        loadingDialog.setLoadingText("正在规划路径");
        loadingDialog.show();
    }

    /**
     * Must run after the views are bound, since it reads `mapView`, `shopInfoLayout` and the
     * toolbar. Setting the location source and enabling my-location leads the map to call
     * `activate`.
     */
    protected void initMap() {
        aMap = mapView.getMap();
        shops = (List<Shop>) shopList;
        aMap.setLocationSource(this);
        aMap.setInfoWindowAdapter(this);
        aMap.setOnMarkerClickListener(this);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setMyLocationEnabled(true);
        setupLocationStyle();
        initBottomSheet();
        getToolbar().setNavigationOnClickListener(new MapViewBackClickListener(this));
        loadingDialog = new LoadingDialog(this);
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        locationListener = onLocationChangedListener;
        locationClient = new AMapLocationClient(this);
        AMapLocationClientOption locationClientOption = new AMapLocationClientOption();
        locationClient.setLocationListener(this);
        locationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationClientOption.setNeedAddress(true);
        locationClientOption.setOnceLocation(true);
        locationClientOption.setWifiActiveScan(true);
        locationClientOption.setMockEnable(false);
        locationClient.setLocationOption(locationClientOption);
        locationClient.startLocation();
    }

    @Override
    public void deactivate() {
        locationListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return new FrameLayout(this);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        LinearLayout root = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_map_marker_info, null);
        TextView nameText = (TextView) root.findViewById(R.id.name);
        TextView addressText = (TextView) root.findViewById(R.id.address);
        nameText.setText(marker.getTitle());
        if (StringUtils.isEmpty(marker.getSnippet())) {
            addressText.setVisibility(View.GONE);
        } else {
            addressText.setText(marker.getSnippet());
        }
        return root;
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        // The `MapView` needs the activity's lifecycle calls forwarded here and in `onResume`,
        // `onPause`, `onSaveInstanceState` and `onDestroy`.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
        // The dialog is dismissed and the sheet collapsed on every outcome, success or not.
        loadingDialog.dismiss();
        bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        // Only code 1000 with at least one path draws a route. Code 1000 with no path, and any
        // other code, each give their own toast.
        if (errorCode == 1000) {
            if (driveRouteResult != null && driveRouteResult.getPaths() != null && driveRouteResult.getPaths().size() > 0) {
                // The map is cleared only for a route, so on failure the shop markers stay.
                aMap.clear();
                // Clearing this listener stops the route button from starting another search once
                // a route is on the map.
                routeSearchButton.setOnClickListener(null);
                routeDrawn = true;
                // Only the first returned path is drawn, with node icons hidden, and the camera
                // then zooms to fit it.
                DrivePath drivePath = driveRouteResult.getPaths().get(0);
                CustomDrivingRouteOverlay overlay = new CustomDrivingRouteOverlay(
                        this, aMap, drivePath,
                        driveRouteResult.getStartPos(),
                        driveRouteResult.getTargetPos());
                overlay.removeFromMap();
                overlay.setNodeIconVisibility(false);// 设置节点marker是否显示
                overlay.addToMap();
                overlay.zoomToSpan();
            } else {
                ToastUtil.show("暂无路径规划");
            }
        } else {
            ToastUtil.show("路径规划失败");
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A fix counts only while the listener is still set and the error code is 0. Any other
        // case, including a fix arriving after `deactivate`, shows a failure toast.
        if (locationListener != null && aMapLocation != null
                && aMapLocation.getErrorCode() == 0) {
            locationListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
            if (firstLocate) {
                myLocation = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(myLocation));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
                addShopMarkers();
                firstLocate = false;
                if (entrance == 0) {
                    bottomLayout.setVisibility(View.GONE);
                    // Needs a non-empty shop list, since it reads the first shop's coordinates.
                    searchRoute(Double.parseDouble(shops.get(0).getStore_latitude()), Double.parseDouble(shops.get(0).getStore_longitude()));
                } else if (entrance == 1) {
                    bottomLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            ToastUtil.show("定位失败");
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        showMarkerInfo(marker);
        // Returning false leaves the map's default marker handling in place after the sheet has
        // been filled.
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {

    }
}
