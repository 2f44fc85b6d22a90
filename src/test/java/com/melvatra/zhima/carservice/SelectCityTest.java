/*
 * Robolectric tests of the city picker against the Host test backend. open waits until the city
 * list is visible and has rows; each adapter row carries a letter heading that shows only on the
 * first row of its group. Choosing a city posts a TextHolder on EventBus's default bus and
 * finishes the picker, and Asker stands in for the receiving screen by recording each text.
 * Touching the letter index jumps the list and shows an indicator, which hides again after a
 * delay.
 */
package com.melvatra.zhima.carservice;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.melvatra.zhima.Host;
import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.common.SelectCityActivity_;
import com.melvatra.zhima.bean.event.TextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The city list from the server under its letter index, and the chosen city handed to the screen
 * that asked for it.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectCityTest {

    /** Stands for the screen that opened the city list and waits for the name. */
    public static class Asker {
        /**
         * Texts in the order they arrive; a single pick should leave exactly one.
         */
        final List<String> heard = new ArrayList<>();

        /**
         * EventBus finds this handler by its method name and calls it on the main thread, which is
         * why the test idles the main looper before reading.
         */
        public void onEventMainThread(TextHolder holder) {
            heard.add(holder.text);
        }
    }

    private SelectCityActivity_ open() {
        Host.backend();
        final SelectCityActivity_ activity = Robolectric.buildActivity(SelectCityActivity_.class).setup().get();
        Host.waitUntil(() -> activity.findViewById(R.id.city_list).getVisibility() == View.VISIBLE
                && ((ListView) activity.findViewById(R.id.city_list)).getChildCount() > 0);
        return activity;
    }

    private static String row(ListView list, int position, int id) {
        View v = list.getAdapter().getView(position, null, list).findViewById(id);
        // A hidden view reads as null, so a row without a heading gives null and not stale text.
        return v.getVisibility() == View.VISIBLE ? ((TextView) v).getText().toString() : null;
    }

    @Test
    public void chosenCityReachesTheScreenThatAsked() {
        SelectCityActivity_ activity = open();
        ListView list = (ListView) activity.findViewById(R.id.city_list);
        // hot cities first under their own heading, then the cities by initial
        assertEquals(14, list.getAdapter().getCount());
        assertEquals("热门城市", row(list, 0, R.id.item_letter));
        assertEquals(null, row(list, 1, R.id.item_letter));
        assertEquals("B", row(list, 4, R.id.item_letter));
        assertEquals("N", row(list, 8, R.id.item_letter));
        assertEquals(null, row(list, 9, R.id.item_letter));

        Asker asker = new Asker();
        // Registered only for this test and unregistered in finally, because the default bus
        // outlives the test.
        EventBus.getDefault().register(asker);
        try {
            // Row 5 is 成都, clicked on its name view.
            list.getAdapter().getView(5, null, list).findViewById(R.id.name).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("[成都]", asker.heard.toString());
            assertTrue(activity.isFinishing());
        } finally {
            EventBus.getDefault().unregister(asker);
        }
    }

    @Test
    public void letterTouchedJumpsTheListToItsFirstCity() {
        SelectCityActivity_ activity = open();
        View letters = activity.findViewById(R.id.alphabet);
        letters.draw(new Canvas(Bitmap.createBitmap(letters.getWidth(), letters.getHeight(), Bitmap.Config.ARGB_8888)));
        // The height is divided as an int by the 27 index rows, so any remainder is dropped; 14.5
        // rows down is the middle of the 15th row.
        float rowHeight = letters.getHeight() / 27;
        long now = SystemClock.uptimeMillis();
        // "N" is the 15th row of "#ABC...Z"
        letters.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, rowHeight * 14.5f, 0));
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = (ListView) activity.findViewById(R.id.city_list);
        TextView indicator = (TextView) activity.findViewById(R.id.indicator);
        assertEquals("N", indicator.getText().toString());
        assertEquals(View.VISIBLE, indicator.getVisibility());
        // The list now starts at row 8, N's first city, the same row the heading check found.
        assertEquals(8, list.getFirstVisiblePosition());
        // After 600 ms of looper time the indicator has hidden itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(View.GONE, indicator.getVisibility());
    }
}
