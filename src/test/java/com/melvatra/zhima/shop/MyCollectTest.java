/*
 * Checks the collected-shops list against the shop pages. A shop collected while the list is open
 * appears without reopening it, cancelling a row removes it, and a fresh list screen shows the
 * same count. collect() drives a shop's details page into the collected state and waits for its
 * label to confirm it. count() reads the list's adapter, so the waits test the data, and also the
 * child count wherever row views are read.
 */
package com.melvatra.zhima.shop;

import android.support.v7.widget.RecyclerView;

import com.melvatra.zhima.Host;
import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.shop.MyCollectActivity_;
import com.melvatra.zhima.activity.shop.ShopDetailsActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.melvatra.zhima.shop.Shopper.text;
import static org.junit.Assert.assertEquals;

/**
 * My collected shops, opened as the user centre opens them: the list follows what the shop pages
 * collect, and a shop is cancelled from it.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCollectTest {

    private static void collect(String storeId) {
        ShopDetailsActivity_ details = Robolectric.buildActivity(ShopDetailsActivity_.class,
                ShopDetailsActivity_.builder(RuntimeEnvironment.getApplication()).setStoreId(storeId).get()).setup().get();
        // Waiting for the shop name makes sure the page has loaded before collect is tapped. The
        // second wait confirms the collect took effect before the caller moves on.
        Host.waitUntil(() -> text(details, R.id.txt_shop_name).length() > 0);
        details.findViewById(R.id.fl_collect).performClick();
        Host.waitUntil(() -> text(details, R.id.txt_collect).equals("已收藏"));
    }

    private static int count(RecyclerView list) {
        // Returns -1 while no adapter is set, so a list still loading is not mistaken for an empty
        // one.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void listsCollectedShopsFollowsNewOnesAndCancelsOne() {
        Host.backend();
        Host.heapImages();
        Host.newMember();
        collect("1");
        MyCollectActivity_ mine = Robolectric.buildActivity(MyCollectActivity_.class,
                MyCollectActivity_.builderForContext(RuntimeEnvironment.getApplication()).get()).setup().get();
        RecyclerView list = (RecyclerView) mine.findViewById(R.id.recycler_view);
        Host.waitUntil(() -> count(list) == 1);

        collect("3");
        // Child views lag behind the adapter, so the wait also needs two rows laid out before the
        // rows are read.
        Host.waitUntil(() -> count(list) == 2 && list.getChildCount() >= 2);
        assertEquals("驰远轮胎（海淀店）", text(list.getChildAt(0), R.id.name));
        assertEquals("北京市朝阳区望京街10号", text(list.getChildAt(1), R.id.address));

        // Cancelling the first row leaves the other shop as the only entry.
        list.getChildAt(0).findViewById(R.id.cancel).performClick();
        Host.waitUntil(() -> count(list) == 1 && list.getChildCount() >= 1);
        assertEquals("速洁汽车美容（朝阳店）", text(list.getChildAt(0), R.id.name));

        // A new screen loads the list again, so a count of 1 there shows the cancel lasted beyond
        // the first screen.
        MyCollectActivity_ again = Robolectric.buildActivity(MyCollectActivity_.class,
                MyCollectActivity_.builderForContext(RuntimeEnvironment.getApplication()).get()).setup().get();
        RecyclerView reopened = (RecyclerView) again.findViewById(R.id.recycler_view);
        Host.waitUntil(() -> count(reopened) == 1);
    }
}
