/*
 * Drives the booking list screen and the screens it leads to against the Host backend. Bookings
 * are made with BookingTest.book, acceptOrder on the backend moves chosen ones along, and each tab
 * fragment is found in the fragment manager and polled through its RecyclerView adapter count. The
 * first test cancels a new booking, checks the cancelled tab, dials the shop from an accepted one,
 * writes a review and feeds its result back, then reads the review list. The second test shows
 * that a review result marks a row loaded by the list's second page. Activity controllers let the
 * list be paused while the review runs and restarted to take its result.
 */
package com.melvatra.zhima.shop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RatingBar;

import com.melvatra.zhima.Host;
import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.main.MyCommentActivity_;
import com.melvatra.zhima.activity.main.MyOrderActivity_;
import com.melvatra.zhima.activity.shop.AddEvaluateActivity_;
import com.melvatra.zhima.adapter.BaseListAdapter;
import com.melvatra.zhima.bean.bean.OrderDetail;
import com.melvatra.zhima.bean.result.OrderData;
import com.melvatra.zhima.fragment.userpage.MyAlreadySubscribeFragment;
import com.melvatra.zhima.fragment.userpage.MyCancelSubscribeFragment;
import com.melvatra.zhima.fragment.userpage.MyNewSubscribeFragment;
import com.melvatra.zhima.http.HttpRequest;
import com.melvatra.zhima.widget.recyclerview.WrapRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.melvatra.zhima.shop.Shopper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My bookings in their three tabs, a review of an answered one, and my reviews, each screen opened
 * as the user centre opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrderTest {

    private static RecyclerView list(Fragment fragment) {
        return (RecyclerView) fragment.getView().findViewById(R.id.recycler_view);
    }

    private static int count(Fragment fragment) {
        // Returns -1 while the fragment has no view or its list has no adapter, so a wait for a
        // given count neither throws early nor matches 0 by accident.
        RecyclerView.Adapter adapter = fragment.getView() == null ? null : list(fragment).getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

    private static OrderDetail row(Fragment fragment, int position) {
        // The adapter must be a BaseListAdapter whose items are OrderDetail, or the casts throw.
        return (OrderDetail) ((BaseListAdapter) list(fragment).getAdapter()).getItem(position);
    }

    private static <T> T tab(MyOrderActivity_ activity, Class<T> type) {
        // Returns the first fragment of the requested type; if none is attached, it fails the test
        // with an AssertionError naming the type.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type);
    }

    @Test
    public void listsEachStateCancelsANewOneCallsTheShopAndReviewsAnAnsweredOne() {
        Host.backend();
        Host.heapImages();
        Host.newMember();
        // Three bookings: two of the same service at shop "2" and one at shop "3". The list shows
        // the newest first, so row 0 is the last one booked.
        BookingTest.book("2", "大保养");
        BookingTest.book("2", "大保养");
        BookingTest.book("3", "补胎");
        MyOrderActivity_ orders = Robolectric.buildActivity(MyOrderActivity_.class,
                MyOrderActivity_.newIntentBuilder(RuntimeEnvironment.getApplication()).get()).setup().get();
        MyNewSubscribeFragment fresh = tab(orders, MyNewSubscribeFragment.class);
        Host.waitUntil(() -> count(fresh) == 3);
        assertEquals("驰远轮胎（海淀店）", text(list(fresh).getChildAt(0), R.id.name));
        assertEquals("补胎", text(list(fresh).getChildAt(0), R.id.service));
        // The two acceptances differ only in acceptOrder's second argument. Below, the order given
        // 0 still refuses a review, while the one given 3 opens the review screen.
        String answered = row(fresh, 1).getOrder_id();
        assertTrue(Host.backend().acceptOrder(answered, 0));
        assertTrue(Host.backend().acceptOrder(row(fresh, 2).getOrder_id(), 3));

        // After the cancel, the new tab empties: the cancelled row leaves it, and the two accepted
        // orders already belong to the done tab.
        list(fresh).getChildAt(0).findViewById(R.id.cancel).performClick();
        assertEquals("您确定要取消预约吗", Shopper.confirm());
        Host.waitUntil(() -> "取消预约成功".equals(ShadowToast.getTextOfLatestToast()) && count(fresh) == 0);
        // A successful cancel switches the pager to index 2, the cancelled tab, where the row
        // shows its status and the user-cancel reason.
        assertEquals(2, ((android.support.v4.view.ViewPager) orders.findViewById(R.id.id_view_pager)).getCurrentItem());
        MyCancelSubscribeFragment cancelled = tab(orders, MyCancelSubscribeFragment.class);
        Host.waitUntil(() -> count(cancelled) == 1);
        assertEquals("已取消", text(list(cancelled).getChildAt(0), R.id.status));
        assertEquals("用户取消预约", text(list(cancelled).getChildAt(0), R.id.reason));

        // A second list screen opens on tab 1 through setTab; its controller is kept to drive the
        // lifecycle around the review screen.
        ActivityController<MyOrderActivity_> screen = Robolectric.buildActivity(MyOrderActivity_.class,
                MyOrderActivity_.newIntentBuilder(RuntimeEnvironment.getApplication()).setTab(1).get()).setup();
        MyOrderActivity_ again = screen.get();
        MyAlreadySubscribeFragment done = tab(again, MyAlreadySubscribeFragment.class);
        Host.waitUntil(() -> count(done) == 2);
        assertEquals(answered, row(done, 0).getOrder_id());
        assertEquals("点评", text(list(done).getChildAt(0), R.id.comment_txt));
        // An accepted booking cannot be cancelled in the app: the button asks to phone the shop
        // and starts ACTION_DIAL, not ACTION_CALL.
        list(done).getChildAt(0).findViewById(R.id.cancel).performClick();
        assertEquals("确定拨打电话 010-64000002 ，让商家取消预约吗？", Shopper.confirm());
        Intent dial = shadowOf(again).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:010-64000002"), dial.getData());
        list(done).getChildAt(0).findViewById(R.id.comment).performClick();
        assertEquals("店铺回复2小时之后才能点评", ShadowToast.getTextOfLatestToast());
        assertEquals("点评", text(list(done).getChildAt(1), R.id.comment_txt));

        list(done).getChildAt(1).findViewById(R.id.comment).performClick();
        Intent opened = shadowOf(again).getNextStartedActivity();
        // The list is paused and stopped, as it would be under the review screen, and the review
        // is launched from the started intent after passing it through Host.parcelled.
        screen.pause().stop();
        AddEvaluateActivity_ review = Robolectric.buildActivity(AddEvaluateActivity_.class, Host.parcelled(opened)).setup().get();
        review.findViewById(R.id.submit).performClick();
        assertEquals("服务还没评分", ShadowToast.getTextOfLatestToast());
        // Ratings by index: 0 gives 5, 1 gives 4, 2 gives 5, 3 gives 4 and 4 gives 0. Only the
        // last bar stays unrated, so the refusal now names it; the first refusal named the first
        // bar, so the bars are checked in this order.
        int[] bars = {R.id.service_credit, R.id.envoriment_credit, R.id.master_credit, R.id.speed_credit, R.id.profession_credit};
        for (int i = 0; i < bars.length; i++) {
            ((RatingBar) review.findViewById(bars[i])).setRating(i == 4 ? 0 : 5 - i % 2);
        }
        review.findViewById(R.id.submit).performClick();
        assertEquals("专业还没评分", ShadowToast.getTextOfLatestToast());
        ((RatingBar) review.findViewById(R.id.profession_credit)).setRating(3);
        review.findViewById(R.id.submit).performClick();
        assertEquals("您还没有填写点评内容", ShadowToast.getTextOfLatestToast());
        ((EditText) review.findViewById(R.id.content)).setText("保养很细致");
        review.findViewById(R.id.submit).performClick();
        Host.waitUntil(review::isFinishing);
        assertEquals("点评成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(review).getResultCode());
        Intent result = shadowOf(review).getResultIntent();
        // The returned order carries allow_review "0", which the list uses to mark the row as
        // reviewed.
        assertEquals("0", ((OrderDetail) result.getSerializableExtra("item")).getAllow_review());

        // Restart, then deliver the result, then resume, so the result arrives before the screen
        // resumes, as when returning from another activity.
        screen.restart();
        shadowOf(again).receiveResult(opened, Activity.RESULT_OK, Host.parcelled(result));
        screen.resume();
        Host.waitUntil(() -> text(list(done).getChildAt(1), R.id.comment_txt).equals("已点评"));
        assertFalse(list(done).getChildAt(1).findViewById(R.id.comment).isEnabled());
        assertEquals("点评", text(list(done).getChildAt(0), R.id.comment_txt));

        MyCommentActivity_ mine = Robolectric.buildActivity(MyCommentActivity_.class,
                MyCommentActivity_.newIntentBuilder(RuntimeEnvironment.getApplication()).get()).setup().get();
        RecyclerView reviews = (RecyclerView) mine.findViewById(R.id.recycler_view);
        Host.waitUntil(() -> reviews.getChildCount() == 1);
        // The review list shows the reviewed order's shop, the text and the ratings as entered:
        // service 5 becomes "5.0" and profession 3 becomes "3.0".
        assertEquals("途安汽修中心", text(reviews.getChildAt(0), R.id.tv_shop_name));
        assertEquals("保养很细致", text(reviews.getChildAt(0), R.id.tv_comment_content));
        assertEquals("5.0", text(reviews.getChildAt(0), R.id.service_credit));
        assertEquals("3.0", text(reviews.getChildAt(0), R.id.profession_credit));
    }

    @Test
    public void aReviewOfAnOrderOnALaterPageMarksItsRow() {
        Host.backend();
        Host.heapImages();
        Host.newMember();
        // Eleven bookings is one more than the first page holds, as the wait for 10 rows below
        // shows.
        for (int i = 0; i < 11; i++) {
            BookingTest.book("2", "大保养");
        }
        // All bookings are fetched in one 20-row page so each can be accepted with 3, the value
        // that allowed a review in the first test.
        HttpRequest booked = new HttpRequest().url("http://api.carservice.example/AppService/Customer/getMyServiceOrder.html")
                .param("filter", "3").param("pageNo", "1").param("pageSize", "20");
        for (OrderDetail order : Host.send(booked, new Host.Answer<OrderData>() { }).result.getData()) {
            assertTrue(Host.backend().acceptOrder(order.getOrder_id(), 3));
        }
        ActivityController<MyOrderActivity_> screen = Robolectric.buildActivity(MyOrderActivity_.class,
                MyOrderActivity_.newIntentBuilder(RuntimeEnvironment.getApplication()).setTab(1).get()).setup();
        MyAlreadySubscribeFragment done = tab(screen.get(), MyAlreadySubscribeFragment.class);
        Host.waitUntil(() -> count(done) == 10);
        WrapRecyclerView list = (WrapRecyclerView) list(done);
        // Scrolling to the last row of the first page and reporting the idle scroll state directly
        // asks the list for its next page, which brings the count to 11.
        list.scrollToPosition(9);
        Host.waitUntil(() -> list.findViewHolderForAdapterPosition(9) != null);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        Host.waitUntil(() -> count(done) == 11);
        list.scrollToPosition(10);
        Host.waitUntil(() -> list.findViewHolderForAdapterPosition(10) != null);

        // The row at position 10 came from the second page, so its review result must find it
        // there.
        list.findViewHolderForAdapterPosition(10).itemView.findViewById(R.id.comment).performClick();
        Intent opened = shadowOf(screen.get()).getNextStartedActivity();
        screen.pause().stop();
        AddEvaluateActivity_ review = Robolectric.buildActivity(AddEvaluateActivity_.class, Host.parcelled(opened)).setup().get();
        for (int bar : new int[]{R.id.service_credit, R.id.envoriment_credit, R.id.master_credit, R.id.speed_credit, R.id.profession_credit}) {
            ((RatingBar) review.findViewById(bar)).setRating(5);
        }
        ((EditText) review.findViewById(R.id.content)).setText("准时");
        review.findViewById(R.id.submit).performClick();
        Host.waitUntil(review::isFinishing);
        screen.restart();
        shadowOf(screen.get()).receiveResult(opened, Activity.RESULT_OK, Host.parcelled(shadowOf(review).getResultIntent()));
        screen.resume();
        Host.waitUntil(() -> "已点评".equals(text(list.findViewHolderForAdapterPosition(10).itemView, R.id.comment_txt)));
        // Only the reviewed row changes; its neighbour at position 9 still offers a review.
        assertEquals("点评", text(list.findViewHolderForAdapterPosition(9).itemView, R.id.comment_txt));
    }
}
