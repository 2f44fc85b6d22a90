package com.melvatra.zhima.account;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melvatra.zhima.Host;
import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.main.IntegralActivity_;
import com.melvatra.zhima.http.HttpRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The points screen: the member's points log on its first tab, the rank rules on the second.
 */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {

    @Before
    public void setUp() {
        Host.backend();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheLogThenTheRulesOnTheirTabs() {
        // Host.register uses a fresh mobile, so no member from an earlier test shares this log.
        Accounts.login(Host.register("secret1"), "secret1");
        // The sign-in request completes before the screen opens, so the log holds the sign-in
        // entry and the registration reward; the test expects sign-in first, at +5, and
        // registration second, at +10.
        Host.send(new HttpRequest().url(Accounts.URL + "signIn.html"), new Accounts.Plain());
        IntegralActivity_ activity = Robolectric.setupActivity(IntegralActivity_.class);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        // Rows are laid out after the log arrives on the main looper; waitUntil idles the looper
        // every 20 ms and fails after ten seconds.
        Host.waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 1);

        View signIn = list.getChildAt(0);
        View register = list.getChildAt(1);
        assertEquals("每日签到", text(signIn, R.id.item_text));
        assertEquals("+5", text(signIn, R.id.count));
        assertEquals(View.VISIBLE, signIn.findViewById(R.id.data_layout).getVisibility());
        // Both entries were made today by this test, so the header shows today's date in
        // yyyy-MM-dd.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(signIn, R.id.data_textview));
        assertEquals("注册奖励", text(register, R.id.item_text));
        assertEquals("+10", text(register, R.id.count));
        // the same day's second entry shows no date header of its own
        assertEquals(View.GONE, register.findViewById(R.id.data_layout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.integral_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rating_rules_layout).getVisibility());

        activity.findViewById(R.id.rating_rules).performClick();
        // Idling runs the work the click posted, so the visibility checks below see the switched
        // tabs.
        shadowOf(Looper.getMainLooper()).idle();
        View rules = activity.findViewById(R.id.rating_rules_layout);
        assertEquals(View.GONE, activity.findViewById(R.id.integral_layout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rating_rules_layout).getVisibility());
        // The rules tab's level thresholds are checked only at their two ends, 0 for the first
        // level and 10000 for the ninth.
        assertEquals("0", text(rules, R.id.leve1));
        assertEquals("10000", text(rules, R.id.leve9));
        assertTrue(text(rules, R.id.rules_context).startsWith("积分规则"));
    }

    @Test
    public void aDayOfTenOrMoreEntriesKeepsOneDateHeader() {
        Accounts.login(Host.register("secret1"), "secret1");
        // Ten questions give ten entries on the same day as the registration, so the registration
        // entry comes eleventh, at adapter position 10.
        for (int i = 0; i < 10; i++) {
            Host.send(new HttpRequest().url(Accounts.URL + "postQuestion.html").param("memberType", "1")
                    .param("content", "Q" + i).param("category", "1"), new Accounts.Plain());
        }
        IntegralActivity_ activity = Robolectric.setupActivity(IntegralActivity_.class);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        Host.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 10);
        // Rows off screen have no bound holder, so the list is scrolled first and then polled
        // until position 10 has one.
        list.scrollToPosition(10);
        Host.waitUntil(() -> list.findViewHolderForAdapterPosition(10) != null);
        View register = list.findViewHolderForAdapterPosition(10).itemView;
        assertEquals("注册奖励", text(register, R.id.item_text));
        assertEquals(View.GONE, register.findViewById(R.id.data_layout).getVisibility());
    }

}
