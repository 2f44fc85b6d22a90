/*
 * Hosts the shop list fragment and checks how it loads, pages, filters and opens shops. Most tests
 * use a bare BaseActivity; the tab tests use the real MainActivity. In the bare host the list
 * stays empty until a LocationData event is posted on the default EventBus, so locate posts one
 * and waits for the list to settle. shown reads the adapter's data and returns null until an
 * adapter exists. Each filter, whether search, service class or reserve state, reloads the list,
 * and the tests check the resulting sizes against the shop fixtures.
 */
package com.melvatra.zhima.shop;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.melvatra.zhima.Host;
import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.BaseActivity;
import com.melvatra.zhima.activity.MainActivity;
import com.melvatra.zhima.activity.shop.MapViewActivity_;
import com.melvatra.zhima.activity.shop.ShopDetailsActivity_;
import com.melvatra.zhima.adapter.ShopAdapter;
import com.melvatra.zhima.bean.bean.Shop;
import com.melvatra.zhima.bean.event.LocationData;
import com.melvatra.zhima.fragment.shop.ShopListFragment;
import com.melvatra.zhima.fragment.shop.ShopListFragment_;
import com.melvatra.zhima.widget.recyclerview.WrapRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shop list tab, put in its activity with the call the main screen makes, fed the located
 * position as the main screen's location listener posts it.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopListTest {
    /**
     * Both fields are reassigned before every test, and the helpers below all read the fragment
     * through them.
     */
    private BaseActivity activity;
    private ShopListFragment fragment;

    @Before
    public void openTab() {
        Host.newProcess();
        Host.heapImages();
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // The bare activity gets a container with R.id.content, so switchFragment has a view with
        // that id to place the fragment into.
        FrameLayout content = new FrameLayout(activity);
        content.setId(R.id.content);
        activity.setContentView(content);
        fragment = ShopListFragment_.builder().build();
        activity.switchFragment(R.id.content, null, fragment);
        // The helpers call fragment.getView() without a null check, so setup waits until the view
        // exists.
        Host.waitUntil(() -> fragment.getView() != null);
    }

    private WrapRecyclerView list() {
        return (WrapRecyclerView) fragment.getView().findViewById(R.id.recycler_view);
    }

    /**
     * A null result means no adapter has been set yet, and locate's wait treats that as still
     * loading.
     */
    private List<Shop> shown() {
        return list().getAdapter() == null ? null : ((ShopAdapter) list().getAdapter()).getData();
    }

    /**
     * Posts a location fix in Beijing at the given latitude and longitude, as the main screen's
     * listener would.
     */
    private void locate(double lat, double lng) {
        EventBus.getDefault().post(new LocationData(new AMapLocation(0, lat, lng, "北京市", ""), null));
        // The list counts as settled only when data is present, the list is not in LOADING and the
        // refresh spinner has stopped. Checking size before all three hold could read a page that
        // is only partly loaded.
        Host.waitUntil(() -> shown() != null && list().getState() != WrapRecyclerView.State.LOADING
                && !((android.support.v4.widget.SwipeRefreshLayout) fragment.getView().findViewById(R.id.refresh_layout)).isRefreshing());
    }

    /**
     * Fires the toolbar's map item through the menu itself, the same path a tap on the item takes.
     */
    private void openMap() {
        ((android.support.v7.widget.Toolbar) fragment.getView().findViewById(R.id.id_toolbar)).getMenu()
                .performIdentifierAction(R.id.menu_map, 0);
    }

    @Test
    public void listsShopsNearestFirstPagesToTheEndAndOpensThemOnTheMap() {
        // Before any fix the list is empty, so the map action shows a toast and starts nothing.
        openMap();
        assertEquals("没有商家", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The first page holds 10 shops, nearest first. The nearest shows "0m" because its
        // coordinates match the fix.
        locate(39.9990, 116.3550);
        assertEquals(10, shown().size());
        RecyclerView.ViewHolder first = list().findViewHolderForAdapterPosition(0);
        assertEquals("蓝鲸洗车", ((TextView) first.itemView.findViewById(R.id.name)).getText().toString());
        assertEquals("0m", ((TextView) first.itemView.findViewById(R.id.distance)).getText().toString());

        // Showing the last row and then reporting SCROLL_STATE_IDLE asks for the next page. 16 is
        // 10 plus 6, and the second page is shorter than the first, so the list reaches END.
        // Another idle report keeps END, and no third load follows.
        list().scrollToPosition(9);
        Host.waitUntil(() -> list().findViewHolderForAdapterPosition(9) != null);
        list().onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        Host.waitUntil(() -> shown().size() == 16);
        assertEquals(WrapRecyclerView.State.END, list().getState());
        list().onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(WrapRecyclerView.State.END, list().getState());

        // The holder captured before paging still belongs to position 0. Its click opens the
        // details page with storeId "10" as a String extra.
        first.itemView.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopDetailsActivity_.class.getName(), details.getComponent().getClassName());
        assertEquals("10", details.getStringExtra("storeId"));

        // After paging, the map gets entrance 1 and all 16 loaded shops, not only the first page.
        openMap();
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapViewActivity_.class.getName(), map.getComponent().getClassName());
        assertEquals(1, map.getIntExtra("entrance", -1));
        assertEquals(16, ((List<?>) map.getSerializableExtra("shopList")).size());
    }

    /**
     * Pending transactions are run first so the fragment added by the tab click is in the
     * manager's list. If none is a ShopListFragment, an AssertionError ends the test.
     */
    private static ShopListFragment shopTab(MainActivity main) {
        main.getSupportFragmentManager().executePendingTransactions();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShopListFragment) {
                return (ShopListFragment) f;
            }
        }
        throw new AssertionError("no shop tab");
    }

    @Test
    public void theShopTabListsTheShopsAroundTheFixMadeAtStart() {
        MainActivity main = Host.launch().get();
        main.findViewById(R.id.radio_button2).performClick();
        ShopListFragment tab = shopTab(main);
        Host.waitUntil(() -> tab.getShops() != null && !tab.getShops().isEmpty());
        assertEquals("东四停车场", tab.getShops().get(0).getStore_name());
        assertEquals("2.9km", tab.getShops().get(0).getDistance());
    }

    @Test
    public void aHomepageShortcutTappedFirstListsItsKindOnly() {
        MainActivity main = Host.launch().get();
        main.findViewById(R.id.item1).performClick();
        RadioGroup tabs = (RadioGroup) main.findViewById(R.id.radio_group);
        assertEquals(R.id.radio_button2, tabs.getCheckedRadioButtonId());
        ShopListFragment tab = shopTab(main);
        Host.waitUntil(() -> tab.getShops() != null && tab.getShops().size() == 7);
        assertEquals("维修", ((TextView) tab.getView().findViewById(R.id.service_name)).getText().toString());
        for (Shop shop : tab.getShops()) {
            // The \b boundaries match 5, 6 or 7 only as whole numbers. "2,6" passes, while "16" or
            // "57" fails. The shop name is the failure message.
            assertTrue(shop.getStore_name(), shop.getSclass_id().matches(".*\\b[567]\\b.*"));
            assertFalse(shop.getDistance().isEmpty());
        }
    }

    @Test
    public void searchServiceClassAndReserveFiltersReloadFromTheFirstPage() {
        locate(39.9990, 116.3550);
        // The reserve label starts at its default wording before any filter is chosen.
        assertEquals("预约状态", ((TextView) fragment.getView().findViewById(R.id.reserve_text)).getText().toString());
        EditText search = (EditText) fragment.getView().findViewById(R.id.search_text);
        search.setText("轮胎");
        // The IME search action reloads the list with the keyword, giving 5 matching shops.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.waitUntil(() -> shown().size() == 5);
        assertEquals("驰远轮胎（海淀店）", shown().get(0).getStore_name());

        // The keyword is emptied before the class filter is chosen; the class reload that follows
        // expects 6 shops.
        search.setText("");
        fragment.getView().findViewById(R.id.service_class).performClick();
        // The popup is taken from the application shadow's latest popup window.
        PopupWindow types = shadowOf(activity.getApplication()).getLatestPopupWindow();
        RecyclerView items = (RecyclerView) types.getContentView().findViewById(R.id.service_type_layout);
        // The wait needs more than two rows: row 0 is the "all" entry and row 1 is the first
        // service class.
        Host.waitUntil(() -> items.getChildCount() > 2);
        assertEquals("全部", ((TextView) items.getChildAt(0).findViewById(R.id.tv_sample)).getText().toString());
        // Choosing a class closes the popup, shows the class name in the bar and reloads the list.
        items.getChildAt(1).performClick();
        Host.waitUntil(() -> shown().size() == 6);
        assertFalse(types.isShowing());
        assertEquals("洗车", ((TextView) fragment.getView().findViewById(R.id.service_name)).getText().toString());
        assertEquals("车管家养护", shown().get(1).getStore_name());

        // The reserve entry keeps only bookable shops, each with is_reserved "1", and changes the
        // label.
        fragment.getView().findViewById(R.id.reserve_layout).performClick();
        PopupWindow reserve = shadowOf(activity.getApplication()).getLatestPopupWindow();
        reserve.getContentView().findViewById(R.id.reserve).performClick();
        Host.waitUntil(() -> shown().size() == 5);
        for (Shop shop : shown()) {
            assertEquals(shop.getStore_name(), "1", shop.getIs_reserved());
        }
        assertEquals("可预约", ((TextView) fragment.getView().findViewById(R.id.reserve_text)).getText().toString());

        // The views captured above are reused. Row 0 lifts the class filter and brings back a full
        // first page of 10.
        fragment.getView().findViewById(R.id.service_class).performClick();
        items.getChildAt(0).performClick();
        Host.waitUntil(() -> shown().size() == 10);
        reserve.getContentView().findViewById(R.id.all).performClick();
        // Picking "all" in the reserve popup is proven by any shop with is_reserved "0", which the
        // reserve filter would exclude.
        Host.waitUntil(() -> shown().stream().anyMatch(shop -> shop.getIs_reserved().equals("0")));
        assertEquals("预约状态", ((TextView) fragment.getView().findViewById(R.id.reserve_text)).getText().toString());
    }
}
