/*
 * Starts the main screen and checks the home tab. The banner, the hot question list and the year's
 * spending must load. The day's first start opens the sliding menu and a later one does not. The
 * home entries open their screens or switch tabs. Started screens are read from Robolectric's
 * record of intents, and opened reduces each to its class name without the package prefix.
 */
package com.melvatra.zhima.start;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.melvatra.zhima.Host;
import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.MainActivity;
import com.melvatra.zhima.widget.IndicatePager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab: banner and its link, hot questions, the day's first start, and its entries to the other screens. */
@RunWith(RobolectricTestRunner.class)
public class HomepageTest {

    @Test
    public void bannerAndHotQuestionsLoadAndTheDaysFirstStartOpensTheMenu() {
        MainActivity main = StartTest.start();
        IndicatePager banner = (IndicatePager) main.findViewById(R.id.ad);
        RecyclerView questions = (RecyclerView) main.findViewById(R.id.main_page_question_list);
        // Three indicator dots stand for three banner pages, and the question adapter must have at
        // least one item.
        Host.waitUntil(() -> banner.getIndicateView().getChildCount() == 3
                && questions.getAdapter() != null && questions.getAdapter().getItemCount() > 0);
        // The menu opening is waited for by advancing the main looper one second, which runs work
        // delayed up to then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(main.getSlidingMenu().isMenuShowing());
        ViewPager pages = banner.getViewPager();
        // Page 1's image has no link and starts nothing. Page 0's image opens its URL with
        // ACTION_VIEW.
        pages.getChildAt(1).findViewById(R.id.homepage_ad_image).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        pages.getChildAt(0).findViewById(R.id.homepage_ad_image).performClick();
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://zhima.example/activity/wash-card.html", link.getDataString());

        // A second start within the same test is not the day's first, so after the same one-second
        // wait the menu stays closed.
        MainActivity later = StartTest.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(later.getSlidingMenu().isMenuShowing());
    }

    @Test
    public void aMembersSpendingIsShownUnderThisYear() {
        // A new member has no spending. The year label is the current year from Calendar with the
        // year suffix appended.
        Host.newMember();
        MainActivity main = StartTest.start();
        TextView records = (TextView) main.findViewById(R.id.month_money_count);
        Host.waitUntil(() -> "总计0笔支出".equals(records.getText().toString()));
        assertEquals("0.00", ((TextView) main.findViewById(R.id.year_money)).getText().toString());
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) + "年", ((TextView) main.findViewById(R.id.year)).getText().toString());
    }

    @Test
    public void entriesOpenTheirScreens() {
        MainActivity main = StartTest.start();
        RadioGroup tabs = (RadioGroup) main.findViewById(R.id.radio_group);
        // No member is set up in this test, so the record and message entries both lead to login.
        assertEquals("activity.main.RescueActivity_", opened(main, R.id.rescue));
        assertEquals("activity.common.SelectCityActivity_", opened(main, R.id.area));
        assertEquals("activity.login.LoginActivity_", opened(main, R.id.record));
        assertEquals("activity.login.LoginActivity_", opened(main, R.id.msg_root));

        // The more-questions entry switches to tab 3 at once. The park entry reaches tab 2 later,
        // so its check waits.
        main.findViewById(R.id.check_more_question).performClick();
        assertEquals(R.id.radio_button3, tabs.getCheckedRadioButtonId());
        main.findViewById(R.id.park).performClick();
        Host.waitUntil(() -> tabs.getCheckedRadioButtonId() == R.id.radio_button2);
        assertEquals("ShopListFragment_", Owners.shown(main));
    }

    /**
     * Clicks the entry and returns the started class name minus the app package. For example,
     * "com.melvatra.zhima.activity.main.RescueActivity_" gives "activity.main.RescueActivity_". A
     * NullPointerException follows if nothing was started.
     */
    static String opened(MainActivity main, int entry) {
        main.findViewById(entry).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        return started.getComponent().getClassName().substring("com.melvatra.zhima.".length());
    }
}
