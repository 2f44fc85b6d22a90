/*
 * Checks the left menu of the main screen: the located city's weather, fuel prices and traffic
 * limit, and the dialog that details the limit. It also checks the owner's notice counts, which
 * stay blank until a login sets them. The amap.city system property chooses the city for a test
 * and is cleared after each one.
 */
package com.melvatra.zhima.start;

import android.app.Dialog;
import android.widget.TextView;

import com.melvatra.zhima.Host;
import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The left menu: weather, fuel prices and the traffic limit of the city where the phone is; the owner's notices. */
@RunWith(RobolectricTestRunner.class)
public class LeftMenuTest {

    /**
     * Clearing the property keeps one test's city from carrying into the next test's start.
     */
    @After
    public void locateNormally() {
        System.clearProperty("amap.city");
    }

    static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void theMenuShowsTheLocatedCitysWeatherFuelAndTrafficLimitThenTheOwnersNotices() {
        MainActivity main = StartTest.start();
        // The menu fills in later, so the test waits for the city, the second fuel price and the
        // limit text together.
        Host.waitUntil(() -> !text(main, R.id.menu_city).isEmpty() && !text(main, R.id.menu_oil2_price).isEmpty()
                && !text(main, R.id.menu_limit).isEmpty());
        assertEquals("北京", text(main, R.id.menu_city));
        assertTrue(text(main, R.id.menu_temperature).contains("℃"));
        assertEquals("92#", text(main, R.id.menu_oil1_title));
        assertEquals("95#", text(main, R.id.menu_oil2_title));
        assertNotEquals("不限行", text(main, R.id.menu_limit));

        // For a city with a limit, tapping the limit row shows a dialog with road data, and its
        // close button hides it.
        main.findViewById(R.id.menu_limit_layout).performClick();
        Dialog limit = ShadowDialog.getLatestDialog();
        assertTrue(limit.isShowing());
        assertNotEquals("暂无数据", ((TextView) limit.findViewById(R.id.limit_road)).getText().toString());
        limit.findViewById(R.id.limit_close).performClick();
        assertFalse(limit.isShowing());

        // The notice count is blank before login. The tab 4 click as a guest starts login, which
        // is completed with a newly registered account, and the counts then read "0".
        assertEquals("", text(main, R.id.menu_item4));
        main.findViewById(R.id.radio_button4).performClick();
        Owners.logIn(shadowOf(main).getNextStartedActivity(), Host.register("123456"));
        Host.waitUntil(() -> "0".equals(text(main, R.id.menu_item1)) && "0".equals(text(main, R.id.menu_item4)));
    }

    @Test
    public void aCityWithoutTrafficLimitOffersNoLimitDialog() {
        // The property is set before the main screen starts, so the fix made at startup uses it.
        System.setProperty("amap.city", "上海市");
        MainActivity main = StartTest.start();
        Host.waitUntil(() -> "上海".equals(text(main, R.id.menu_city)) && "不限行".equals(text(main, R.id.menu_limit)));
        // The latest dialog before the tap is kept, so that an unchanged dialog after the tap
        // proves none was opened.
        Dialog before = ShadowDialog.getLatestDialog();
        main.findViewById(R.id.menu_limit_layout).performClick();
        assertEquals(before, ShadowDialog.getLatestDialog());
    }
}
