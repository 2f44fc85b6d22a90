/*
 * Exercises the shop map screen against the Host backend. shops() fetches search results through
 * HttpRequest, open() launches the map with those shops and an entrance value, and the tests
 * inspect markers, camera and the bottom info sheet. With entrance 1, each shop gets a marker, and
 * clicking one fills the sheet and centres the camera on it. Route search then swaps the shop
 * markers for a start and an end marker; a first back press restores the shops and a second
 * finishes. With entrance 0, the screen routes to the first shop at once. The amap.* system
 * properties make location or route search fail, and @After clears them.
 */
package com.melvatra.zhima.shop;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.PopupWindow;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.melvatra.zhima.Host;
import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.shop.MapViewActivity_;
import com.melvatra.zhima.activity.shop.ShopDetailsActivity_;
import com.melvatra.zhima.bean.bean.Shop;
import com.melvatra.zhima.bean.result.ShopListResult;
import com.melvatra.zhima.http.HttpRequest;
import com.melvatra.zhima.http.ResultCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static com.melvatra.zhima.shop.Shopper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The map of shops, opened as the shop list's map entry (entrance 1) and a shop's navigation
 * (entrance 0) open it, on the AMap stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MapTest {

    @Before
    public void start() {
        // The backend must be up before shops() can query it; other tests call Host.backend()
        // again to bring the server back after Host.serverDown().
        Host.backend();
        Host.heapImages();
    }

    @After
    public void located() {
        // Cleared after every test so no later test inherits a forced location or route failure.
        System.clearProperty("amap.errorCode");
        System.clearProperty("amap.routeErrorCode");
    }

    /** The shops of a search near Tiananmen, as the shop list has them. */
    private static List<Shop> shops(String key) {
        // Only onSuccess sets the reference, and the method polls it through Host.waitUntil before
        // reading the data.
        AtomicReference<ShopListResult> found = new AtomicReference<>();
        new HttpRequest().url("http://api.carservice.example/AppService/Customer/searchStore.html")
                .param("pageNo", "1").param("pageSize", "10").param("sKey", key)
                .param("lat", "39.9087").param("lng", "116.3975")
                .execute(new ResultCallback<ShopListResult>() {
                    @Override
                    public void onSuccess(ShopListResult result) {
                        found.set(result);
                    }
                });
        Host.waitUntil(() -> found.get() != null);
        // Copied into an ArrayList, which is Serializable, because open() casts the list to
        // Serializable for the intent extra.
        return new ArrayList<>(found.get().getData());
    }

    private static MapViewActivity_ open(List<Shop> shops, int entrance) {
        // setup() runs the activity through create, start and resume before the looper is
        // advanced.
        MapViewActivity_ activity = Robolectric.buildActivity(MapViewActivity_.class,
                MapViewActivity_.builderForContext(RuntimeEnvironment.getApplication())
                        .withShopList((Serializable) shops).withEntrance(entrance).get()).setup().get();
        // One second of main-looper time lets the map's delayed work, such as placing markers and
        // opening the first info window, run before the tests read it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    private static AMap map(MapViewActivity_ activity) {
        return ((MapView) activity.findViewById(R.id.map_view)).getMap();
    }

    private static String sheet(MapViewActivity_ activity, int id) {
        return text(activity.findViewById(R.id.shop_info_layout), id);
    }

    private static void settle() {
        // Two seconds of looper time cover a route search or location result arriving.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void showsShopsAsMarkersWithTheirInfoAndDrivesToOne() {
        List<Shop> shops = shops("洗车");
        MapViewActivity_ activity = open(shops, 1);
        AMap map = map(activity);
        // One marker per shop; the first marker's info window is open, and both it and the bottom
        // sheet show the first shop.
        assertEquals(shops.size(), map.getMapScreenMarkers().size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_root).getVisibility());
        Marker first = map.getMapScreenMarkers().get(0);
        assertTrue(first.isInfoWindowShown());
        // The info window's content is looked up inside map_view, while the sheet has its own name
        // view.
        assertEquals(shops.get(0).getStore_name(), text(activity.findViewById(R.id.map_view), R.id.name));
        assertEquals(shops.get(0).getStore_name(), sheet(activity, R.id.name));

        Marker second = map.getMapScreenMarkers().get(1);
        map.clickMarker(second);
        assertEquals(shops.get(1).getStore_name(), sheet(activity, R.id.name));
        assertEquals(shops.get(1).getStore_address(), sheet(activity, R.id.address));
        // The distance shows digits, a point, exactly two decimals and "km", for example "3.47km".
        assertTrue(sheet(activity, R.id.distance).matches("\\d+\\.\\d\\dkm"));
        // Clicking a marker sets zoom 14 and centres the camera on that marker's position.
        assertEquals(14f, map.getCameraPosition().zoom, 0);
        assertEquals(second.getPosition(), map.getCameraPosition().target);

        activity.findViewById(R.id.route_search).performClick();
        settle();
        // After a route search only two markers remain: the user's position first and the
        // destination second, at the clicked shop's latitude.
        assertEquals(2, map.getMapScreenMarkers().size());
        assertEquals("我的位置", map.getMapScreenMarkers().get(0).getTitle());
        assertEquals("终点", map.getMapScreenMarkers().get(1).getTitle());
        assertEquals(second.getPosition().latitude, map.getMapScreenMarkers().get(1).getPosition().latitude, 1e-9);

        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.id_toolbar);
        // The toolbar's navigation button is taken from index 0 or 1, whichever holds the
        // ImageButton, since the child order can vary.
        View back = toolbar.getChildAt(0) instanceof android.widget.ImageButton ? toolbar.getChildAt(0) : toolbar.getChildAt(1);
        // The first back press leaves route mode and brings back every shop marker without
        // finishing; the second finishes the activity.
        back.performClick();
        settle();
        assertFalse(activity.isFinishing());
        assertEquals(shops.size(), map.getMapScreenMarkers().size());
        back.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedRouteSearchKeepsTheShopsOnTheMap() {
        List<Shop> shops = shops("洗车");
        MapViewActivity_ activity = open(shops, 1);
        AMap map = map(activity);
        map.clickMarker(map.getMapScreenMarkers().get(1));
        // A route error code makes the search fail, so a failure toast shows and the shop markers
        // stay in their original order.
        System.setProperty("amap.routeErrorCode", "1802");
        activity.findViewById(R.id.route_search).performClick();
        settle();
        assertEquals("路径规划失败", ShadowToast.getTextOfLatestToast());
        assertEquals(shops.size(), map.getMapScreenMarkers().size());
        assertEquals(shops.get(0).getStore_name(), map.getMapScreenMarkers().get(0).getTitle());
    }

    @Test
    public void checkingAShopOpensItOrOffersCallAndRouteWhenItTakesNoBookings() {
        List<Shop> shops = shops("养护");
        MapViewActivity_ activity = open(shops, 1);
        AMap map = map(activity);
        Marker reservable = null;
        Marker none = null;
        // Markers are split by the Shop stored as their object, with is_reserved "1" meaning
        // bookable; the last marker of each kind is kept, so this search must return at least one
        // shop of each kind.
        for (Marker marker : map.getMapScreenMarkers()) {
            if ("1".equals(((Shop) marker.getObject()).getIs_reserved())) {
                reservable = marker;
            } else {
                none = marker;
            }
        }
        map.clickMarker(reservable);
        // For a bookable shop, the check button opens the shop details screen with that shop's id
        // as the storeId extra.
        activity.findViewById(R.id.check_shop).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopDetailsActivity_.class.getName(), details.getComponent().getClassName());
        assertEquals(((Shop) reservable.getObject()).getStore_id(), details.getStringExtra("storeId"));

        map.clickMarker(none);
        // For a shop that takes no bookings, a popup offers a call or a route. The call asks for
        // confirmation and starts ACTION_CALL with a tel: URI; the map entry closes the popup and
        // routes to the shop.
        activity.findViewById(R.id.check_shop).performClick();
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.phone).performClick();
        assertEquals("是否立即拨打联系电话：010-64000004？", Shopper.confirm());
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse("tel:010-64000004"), call.getData());
        popup.getContentView().findViewById(R.id.map).performClick();
        settle();
        assertFalse(popup.isShowing());
        assertEquals("终点", map.getMapScreenMarkers().get(1).getTitle());
    }

    @Test
    public void aShopsNavigationDrivesToItAtOnceAndAFailedFixSaysSo() {
        List<Shop> shops = shops("蓝鲸");
        MapViewActivity_ activity = open(shops, 0);
        settle();
        AMap map = map(activity);
        // Entrance 0 hides the bottom sheet and routes to the shop straight away, with the user's
        // marker first and the shop second.
        assertEquals(View.GONE, activity.findViewById(R.id.bottom_root).getVisibility());
        assertEquals("我的位置", map.getMapScreenMarkers().get(0).getTitle());
        assertEquals(Double.parseDouble(shops.get(0).getStore_latitude()),
                map.getMapScreenMarkers().get(1).getPosition().latitude, 1e-9);

        // A location error code set before the second open makes the fix fail, so it shows a toast
        // and leaves no markers at all.
        System.setProperty("amap.errorCode", "12");
        MapViewActivity_ failed = open(shops, 0);
        assertEquals("定位失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, map(failed).getMapScreenMarkers().size());
    }
}
