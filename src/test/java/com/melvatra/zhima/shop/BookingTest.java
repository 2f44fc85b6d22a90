/*
 * Books a shop's services through the booking screen and exposes the steps as static helpers,
 * which MyOrderTest reuses to create orders. openBooking starts from the shop's page, and
 * pickServices runs the separate service screen and hands its result back by hand. pickDateAndTime
 * drives the two picker dialogs, and book chains the steps with a phone number and confirm. The
 * tests check the values shown after each pick and the order in which an incomplete booking is
 * refused: date, then phone, then services.
 */
package com.melvatra.zhima.shop;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.melvatra.zhima.Host;
import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.shop.ShopDetailsActivity_;
import com.melvatra.zhima.activity.shop.SubscribeActivity_;
import com.melvatra.zhima.activity.shop.SubscribeServiceActivity_;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static com.melvatra.zhima.shop.Shopper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Booking a shop from its page: services picked on their own screen, a date and a time from the
 * pickers, the phone number, then the order posted.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {

    /** The booking screen of a shop, opened from the shop's page. */
    static SubscribeActivity_ openBooking(String storeId) {
        // Called before the shop page is built, so the page's requests run against the backend
        // that Host sets up.
        Host.backend();
        ShopDetailsActivity_ details = Robolectric.buildActivity(ShopDetailsActivity_.class,
                ShopDetailsActivity_.builder(RuntimeEnvironment.getApplication()).setStoreId(storeId).get()).setup().get();
        // Waits until the shop name is shown, so the page has loaded before subscribe is tapped.
        Host.waitUntil(() -> text(details, R.id.txt_shop_name).length() > 0);
        details.findViewById(R.id.fl_subscribe).performClick();
        // The booking screen is built from the intent the shop page started, so it gets exactly
        // the extras that page put there.
        return Robolectric.buildActivity(SubscribeActivity_.class, shadowOf(details).getNextStartedActivity()).setup().get();
    }

    /** Picks the named services on the service screen and hands its answer back. */
    static void pickServices(SubscribeActivity_ booking, String... names) {
        booking.findViewById(R.id.service).performClick();
        // The service screen is started for a result, so this intent is kept to pair with the
        // result delivered below.
        Intent pick = shadowOf(booking).getNextStartedActivityForResult().intent;
        SubscribeServiceActivity_ services = Robolectric.buildActivity(SubscribeServiceActivity_.class, pick).setup().get();
        ListView list = (ListView) services.findViewById(R.id.service_list);
        Host.waitUntil(() -> list.getChildCount() > 0);
        for (String name : names) {
            View item = find(list, name);
            item.performClick();
            // Idling the main looper after each tap lets the work posted by that selection run
            // before the next tap.
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        services.findViewById(R.id.confirm).performClick();
        // The service screen finishes only when it accepts the pick. With no service picked it
        // stays open after its toast, no result is delivered, and the booking keeps its previous
        // services.
        if (services.isFinishing()) {
            shadowOf(booking).receiveResult(pick, shadowOf(services).getResultCode(), shadowOf(services).getResultIntent());
        }
    }

    /**
     * Searches depth-first for a row with id R.id.root whose name text equals name, and returns
     * null when none matches, which makes the caller's performClick fail. A subtree that matches
     * is searched twice, once to test it and once to return the match.
     */
    private static View find(ViewGroup group, String name) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getId() == R.id.root && name.equals(text(child, R.id.name))) {
                return child;
            }
            if (child instanceof ViewGroup && find((ViewGroup) child, name) != null) {
                return find((ViewGroup) child, name);
            }
        }
        return null;
    }

    /** Taps a day (tomorrow) in the date picker and takes the time picker's time, each with OK. */
    static void pickDateAndTime(Activity booking) {
        booking.findViewById(R.id.date).performClick();
        booking.getFragmentManager().executePendingTransactions();
        // executePendingTransactions above commits the dialog fragment, so it can be found by its
        // tag.
        DatePickerDialog date = (DatePickerDialog) booking.getFragmentManager().findFragmentByTag("日期选择器");
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // All three fields come from the same Calendar after adding one day, so month and year
        // ends roll over: the last day of a month gives the 1st of the next.
        date.onDayOfMonthSelected(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        date.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.ok).performClick();
        booking.findViewById(R.id.time).performClick();
        booking.getFragmentManager().executePendingTransactions();
        DialogFragment time = (DialogFragment) booking.getFragmentManager().findFragmentByTag("时间选择器");
        // The time dialog's OK accepts whatever time it opened with; the test only checks that the
        // result has the shape of two digits, a colon and two digits.
        time.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.ok).performClick();
    }

    /** Books the named services of a shop through its booking screen. */
    static void book(String storeId, String... services) {
        SubscribeActivity_ booking = openBooking(storeId);
        pickServices(booking, services);
        pickDateAndTime(booking);
        ((EditText) booking.findViewById(R.id.phone)).setText("13912345678");
        // Confirms, then waits until the screen finishes, which is how a successful booking ends.
        booking.findViewById(R.id.confirm).performClick();
        Host.waitUntil(booking::isFinishing);
    }

    @Test
    public void booksPickedServicesAtThePickedDateAndTime() {
        Host.newMember();
        SubscribeActivity_ booking = openBooking("2");
        pickServices(booking, "大保养", "四轮定位");
        // Picked services are shown joined by commas, in the order they were tapped.
        assertEquals("大保养,四轮定位", text(booking, R.id.service));
        pickDateAndTime(booking);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // %tF formats tomorrow as year, month and day joined by dashes, the form the date field is
        // expected to show.
        assertEquals(String.format("%tF", tomorrow), text(booking, R.id.date));
        assertTrue(text(booking, R.id.time).matches("\\d\\d:\\d\\d"));
        ((EditText) booking.findViewById(R.id.phone)).setText("13912345678");

        booking.findViewById(R.id.confirm).performClick();
        Host.waitUntil(booking::isFinishing);
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBookingNeedsADateATimeAPhoneAndAtLeastOneService() {
        Host.newMember();
        SubscribeActivity_ booking = openBooking("3");
        // Each confirm is refused for the first missing field in turn: date, then phone, then
        // services.
        booking.findViewById(R.id.confirm).performClick();
        assertEquals("请选择预约日期", ShadowToast.getTextOfLatestToast());
        pickDateAndTime(booking);
        booking.findViewById(R.id.confirm).performClick();
        assertEquals("请填写联系电话", ShadowToast.getTextOfLatestToast());
        ((EditText) booking.findViewById(R.id.phone)).setText("13912345678");
        booking.findViewById(R.id.confirm).performClick();
        assertEquals("请选择预约服务项目", ShadowToast.getTextOfLatestToast());

        // Confirming the service screen with nothing picked is refused there, so no result comes
        // back and the booking still lacks services.
        pickServices(booking);
        assertEquals("请至少选择1个服务项", ShadowToast.getTextOfLatestToast());
        booking.findViewById(R.id.confirm).performClick();
        assertEquals("请选择预约服务项目", ShadowToast.getTextOfLatestToast());
        assertFalse(booking.isFinishing());

        pickServices(booking, "补胎");
        // The second pick is expected to carry the earlier choice in, so tapping 补胎 again
        // unselects it and only 换胎 remains.
        pickServices(booking, "补胎", "换胎");
        assertEquals("换胎", text(booking, R.id.service));
        booking.findViewById(R.id.confirm).performClick();
        Host.waitUntil(booking::isFinishing);
        assertTrue(booking.isFinishing());
    }
}
