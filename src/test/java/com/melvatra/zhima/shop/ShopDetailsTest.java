/*
 * Drives the shop details screen, built from the intent its generated builder makes for a store
 * id, and follows it to the pages it opens: activity details, the full review list, the dialer and
 * the map. Each test first makes the session a member's or a guest's, then opens the page. The
 * open helper returns only once the name, the review area and the activity list have all loaded.
 * Collect state is checked on the open page and again on a freshly built page. Clicks that leave a
 * page are checked through the next intent recorded by Robolectric's activity shadow.
 */
package com.melvatra.zhima.shop;

import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;

import com.melvatra.zhima.Host;
import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.login.LoginActivity_;
import com.melvatra.zhima.activity.shop.MapViewActivity_;
import com.melvatra.zhima.activity.shop.ShopActiveDetailsActivity_;
import com.melvatra.zhima.activity.shop.ShopDetailsActivity_;
import com.melvatra.zhima.activity.shop.ShopEvaluateActivity_;
import com.melvatra.zhima.bean.bean.Shop;
import com.melvatra.zhima.util.UserSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.melvatra.zhima.shop.Shopper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A shop's page, opened with the intent the shop list builds, and the pages it leads to.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopDetailsTest {

    /**
     * Runs before every test; each test then sets up its own member or guest session before
     * opening any page.
     */
    @Before
    public void start() {
        Host.backend();
        Host.heapImages();
    }

    /**
     * Builds the activity from the builder's intent and runs it through setup, which creates,
     * starts and resumes it. It then waits, so that assertions never read views that are still
     * empty.
     */
    private ShopDetailsActivity_ open(String storeId) {
        ShopDetailsActivity_ activity = Robolectric.buildActivity(ShopDetailsActivity_.class,
                ShopDetailsActivity_.builder(RuntimeEnvironment.getApplication()).setStoreId(storeId).get()).setup().get();
        // The review part holds once the review block and the no-review block differ in
        // visibility, meaning the page has chosen one of them. The list part needs at least one
        // activity, so this helper only suits shops that have one.
        Host.waitUntil(() -> text(activity, R.id.txt_shop_name).length() > 0
                && activity.findViewById(R.id.ll_evaluate).getVisibility() != activity.findViewById(R.id.fl_no_evaluate).getVisibility()
                && ((ListView) activity.findViewById(R.id.lst_activity)).getAdapter().getCount() > 0);
        return activity;
    }

    /**
     * Uses store "1", whose fixture has a name, phone, an authentication mark, one review with a
     * reply and exactly one activity.
     */
    @Test
    public void showsTheShopItsLatestReviewAndActivityAndCollectsAndUncollectsIt() {
        Host.newMember();
        ShopDetailsActivity_ activity = open("1");
        assertEquals("速洁汽车美容（朝阳店）", text(activity, R.id.txt_shop_name));
        assertEquals("010-64000001", text(activity, R.id.txt_shop_phone));
        assertEquals("已认证", text(activity, R.id.txt_auth_mark));
        assertEquals("洗得很干净，服务态度好。", text(activity, R.id.txt_evaluate_content));
        assertEquals("感谢您的支持，欢迎再来！", text(activity, R.id.txt_reply_evaluate_content));
        ListView activities = (ListView) activity.findViewById(R.id.lst_activity);
        assertEquals(1, activities.getAdapter().getCount());
        assertEquals("收藏", text(activity, R.id.txt_collect));
        // The starting count is read rather than fixed, so the later checks hold for any count:
        // from 5, collecting must show 6 and uncollecting must show 5 again.
        int collected = Integer.parseInt(text(activity, R.id.collect_num));

        // The first click collects: the label switches to its collected wording and the count
        // rises by one.
        activity.findViewById(R.id.fl_collect).performClick();
        Host.waitUntil(() -> text(activity, R.id.txt_collect).equals("已收藏"));
        assertEquals(String.valueOf(collected + 1), text(activity, R.id.collect_num));
        // A new page built for the same store must also show the collected label, so the state is
        // read back from the shop data and not only from the toggled view.
        assertEquals("已收藏", text(open("1"), R.id.txt_collect));

        // The second click on the same page uncollects. The count returns to the value read
        // before, and a toast confirms the change.
        activity.findViewById(R.id.fl_collect).performClick();
        Host.waitUntil(() -> text(activity, R.id.txt_collect).equals("收藏"));
        assertEquals(String.valueOf(collected), text(activity, R.id.collect_num));
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertEquals("收藏", text(open("1"), R.id.txt_collect));
    }

    @Test
    public void collectingOrBookingAsksAGuestToLogInAndAShopWithoutBookingSaysSo() {
        UserSession.setUserId("");
        ShopDetailsActivity_ activity = open("1");
        // As a guest, collecting starts LoginActivity_ instead of changing anything, and the
        // collect label stays enabled.
        activity.findViewById(R.id.fl_collect).performClick();
        assertEquals(LoginActivity_.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.findViewById(R.id.txt_collect).isEnabled());
        // Booking as a guest also leads to login. Each getNextStartedActivity call consumes one
        // recorded intent, so this checks the second start.
        activity.findViewById(R.id.fl_subscribe).performClick();
        assertEquals(LoginActivity_.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // With a member in place, the booking click reaches the shop's own booking check rather
        // than the login redirect.
        Host.newMember();
        // Store "4" is built directly, without the open helper, and waits only for its name; the
        // helper's wait also demands loaded reviews and activities.
        ShopDetailsActivity_ noBooking = Robolectric.buildActivity(ShopDetailsActivity_.class,
                ShopDetailsActivity_.builder(RuntimeEnvironment.getApplication()).setStoreId("4").get()).setup().get();
        Host.waitUntil(() -> text(noBooking, R.id.txt_shop_name).length() > 0);
        noBooking.findViewById(R.id.fl_subscribe).performClick();
        assertEquals("该店铺暂未开通预约服务", ShadowToast.getTextOfLatestToast());
        // The toast is the only outcome; no activity is started.
        assertEquals(null, shadowOf(noBooking).getNextStartedActivity());
    }

    @Test
    public void anActivityShowsItsDetailsCallsTheShopAndLeadsToTheMap() {
        Host.newMember();
        ShopDetailsActivity_ details = open("1");
        ListView activities = (ListView) details.findViewById(R.id.lst_activity);
        // getView with a null convertView inflates a new row for position 0. Clicking its root
        // starts the activity details page even though the row is not attached to the list.
        activities.getAdapter().getView(0, null, activities).findViewById(R.id.ll_activity_root).performClick();
        Intent intent = shadowOf(details).getNextStartedActivity();
        assertEquals(ShopActiveDetailsActivity_.class.getName(), intent.getComponent().getClassName());

        // The recorded intent is replayed into Robolectric, so the details screen receives exactly
        // the extras the shop page put in it.
        ShopActiveDetailsActivity_ activity = Robolectric.buildActivity(ShopActiveDetailsActivity_.class, intent).setup().get();
        Host.waitUntil(() -> text(activity, R.id.active_title).length() > 0);
        assertEquals("洗车季卡特惠", text(activity, R.id.active_title));
        assertEquals("2024-01-01 至 2030-12-31", text(activity, R.id.active_time));
        assertEquals("北京市朝阳区望京街10号", text(activity, R.id.active_address));
        assertEquals("季卡十次洗车只要199元，限时办理。", text(activity, R.id.active_content));

        // The connect click first shows a confirm dialog that names the shop. Only after its
        // positive button is pressed does an ACTION_CALL intent appear, with a tel: URI built from
        // the shop's phone.
        activity.findViewById(R.id.tv_active_connect).performClick();
        assertEquals("拨打商家: 速洁汽车美容（朝阳店） 的电话吗？", Shopper.confirm());
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse("tel:010-64000001"), call.getData());

        // From the activity page, the map opens with entrance 0 and a shop list whose first shop
        // is store "1". The shop list tab uses entrance 1 instead.
        activity.findViewById(R.id.tv_map_lead).performClick();
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapViewActivity_.class.getName(), map.getComponent().getClassName());
        assertEquals(0, map.getIntExtra("entrance", -1));
        assertEquals("1", ((List<Shop>) map.getSerializableExtra("shopList")).get(0).getStore_id());
    }

    @Test
    public void allReviewsListTheShopsScoresAndAddingOneNeedsABookingToReview() {
        Host.newMember();
        ShopDetailsActivity_ details = open("1");
        // The full review list is built from the intent recorded when show_all_evaluates was
        // clicked.
        details.findViewById(R.id.show_all_evaluates).performClick();
        ShopEvaluateActivity_ activity = Robolectric.buildActivity(ShopEvaluateActivity_.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        Host.waitUntil(() -> text(activity, R.id.evaluate_num_text).length() > 0);
        assertEquals("有1位车主对本店的服务做出点评哦！", text(activity, R.id.evaluate_num_text));
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) activity.findViewById(R.id.recycler_view);
        // The RecyclerView lays out its rows after its adapter gets data, so the test waits for
        // the single row before reading it.
        Host.waitUntil(() -> list.getChildCount() == 1);
        assertEquals("洗得很干净，服务态度好。", text(list.getChildAt(0), R.id.comment));
        // The row adds a prefix to the merchant's reply, which the details page shows bare.
        assertEquals("商家回复：感谢您的支持，欢迎再来！", text(list.getChildAt(0), R.id.reply));

        // A member with no booking is refused with a toast when adding a review.
        activity.findViewById(R.id.add_evaluate).performClick();
        assertEquals("您没有可以点评的预约", ShadowToast.getTextOfLatestToast());
    }
}
