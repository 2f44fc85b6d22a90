/*
 * Each test launches the main activity fresh and drives it through clicks, then reads the tabs,
 * the visible fragment and other views. The user centre tab is gated by login: its tab click
 * starts the login screen. logInUnder plays the lifecycle around that login so that the main
 * screen is resumed when it ends. Location is steered through the amap.errorCode system property,
 * which locateNormally clears after every test so that it does not carry into the next one.
 */
package com.melvatra.zhima.start;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.melvatra.zhima.Host;
import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.MainActivity;
import com.melvatra.zhima.util.UserSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import android.content.Intent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen as the launcher opens it: tabs, the login gate, the guides, the location fix, leaving. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Shared with PushTest and UpdateTest; it returns only the activity, so callers cannot drive
     * that activity's lifecycle.
     */
    static MainActivity start() {
        return Host.launch().get();
    }

    /** Logs in on the login screen that the main screen opened, with the main screen stopped under it. */
    private static void logInUnder(ActivityController<MainActivity> main, String mobile) {
        Intent login = shadowOf(main.get()).getNextStartedActivity();
        assertEquals("com.melvatra.zhima.activity.login.LoginActivity_", login.getComponent().getClassName());
        // Stopping before the login and restarting after it mirror a return from the login screen;
        // the tab choice is checked only after this return.
        main.pause().stop();
        Owners.logIn(login, mobile);
        main.restart().resume();
    }

    @After
    public void locateNormally() {
        System.clearProperty("amap.errorCode");
    }

    @Test
    public void theHomeTabShowsTheLocatedCityAndBackAsksBeforeLeaving() {
        MainActivity main = start();
        assertEquals(R.id.radio_button1, ((RadioGroup) main.findViewById(R.id.radio_group)).getCheckedRadioButtonId());
        assertEquals("HomepageFragment_", Owners.shown(main));
        TextView area = (TextView) main.findViewById(R.id.area);
        // A normal fix names the city with 市; compare the failed fix below.
        Host.waitUntil(() -> "北京市".equals(area.getText().toString()));

        main.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您确定要退出知马吗？", ((TextView) exit.findViewById(android.R.id.message)).getText().toString());
        // The negative button keeps the app running: the dialog closes and the activity is not
        // finishing.
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling runs the dismissal that the click posted, before isShowing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void aFailedFixStillNamesACity() {
        // With error code 12 set, the area still gets a name: 北京, without the 市 of a normal fix.
        System.setProperty("amap.errorCode", "12");
        MainActivity main = start();
        TextView area = (TextView) main.findViewById(R.id.area);
        Host.waitUntil(() -> "北京".equals(area.getText().toString()));
    }

    @Test
    public void tabsSwitchScreensAndTheUserCentreWaitsForALogin() {
        ActivityController<MainActivity> screen = Host.launch();
        MainActivity main = screen.get();
        RadioGroup tabs = (RadioGroup) main.findViewById(R.id.radio_group);
        main.findViewById(R.id.radio_button2).performClick();
        assertEquals("ShopListFragment_", Owners.shown(main));
        main.findViewById(R.id.radio_button3).performClick();
        assertEquals("QuestionMainFragment_", Owners.shown(main));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_non_login).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tv_user_name).getVisibility());

        main.findViewById(R.id.radio_button4).performClick();
        // The tab click is refused while logged out, so tab 3 stays checked and its fragment stays
        // shown.
        assertEquals(R.id.radio_button3, tabs.getCheckedRadioButtonId());
        assertEquals("QuestionMainFragment_", Owners.shown(main));
        logInUnder(screen, Host.register("123456"));
        // A newly registered owner lands on the user centre with guide3 showing; an existing
        // member, in the next test, lands on the home tab instead.
        Host.waitUntil(() -> tabs.getCheckedRadioButtonId() == R.id.radio_button4);
        assertEquals("UserCenterFragment_", Owners.shown(main));
        assertEquals(View.VISIBLE, main.findViewById(R.id.guide3).getVisibility());
    }

    @Test
    public void aMemberBackFromTheLoginGateLandsOnTheHomeTab() {
        String mobile = Host.newMember();
        // Clears the stored user id so that the app starts logged out, then logs in as a member
        // who already exists.
        UserSession.setUserId("");
        ActivityController<MainActivity> screen = Host.launch();
        MainActivity main = screen.get();
        main.findViewById(R.id.radio_button2).performClick();
        assertEquals("ShopListFragment_", Owners.shown(main));
        main.findViewById(R.id.radio_button4).performClick();
        assertEquals("ShopListFragment_", Owners.shown(main));
        logInUnder(screen, mobile);
        RadioGroup tabs = (RadioGroup) main.findViewById(R.id.radio_group);
        // The member lands on the home tab, not on the shop list that was open before the login.
        Host.waitUntil(() -> tabs.getCheckedRadioButtonId() == R.id.radio_button1);
        assertEquals("HomepageFragment_", Owners.shown(main));
    }

    @Test
    public void aRecreatedMainScreenHoldsEachScreenOnce() {
        ActivityController<MainActivity> screen = Host.launch();
        TextView area = (TextView) screen.get().findViewById(R.id.area);
        Host.waitUntil(() -> "北京市".equals(area.getText().toString()));
        // recreate destroys and re-creates the activity; the count of 2 covers every fragment in
        // the manager, so a second copy of any screen would raise it.
        screen.recreate();
        MainActivity main = screen.get();
        main.getSupportFragmentManager().executePendingTransactions();
        assertEquals(2, main.getSupportFragmentManager().getFragments().size());
        assertEquals("HomepageFragment_", Owners.shown(main));
    }

    @Test
    public void theGuidesShowInTurnAndOnlyOnce() {
        MainActivity main = start();
        View first = main.findViewById(R.id.guide1);
        View second = main.findViewById(R.id.guide2);
        assertEquals(View.VISIBLE, first.getVisibility());
        assertEquals(View.GONE, second.getVisibility());
        first.performClick();
        assertEquals(View.GONE, first.getVisibility());
        assertEquals(View.VISIBLE, second.getVisibility());
        second.performClick();
        assertEquals(View.GONE, second.getVisibility());

        // A second launch in the same test must not bring the guides back, so their shown state
        // outlives the activity.
        MainActivity again = start();
        assertEquals(View.GONE, again.findViewById(R.id.guide1).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.guide2).getVisibility());
        // Checked as not VISIBLE, so both GONE and INVISIBLE pass.
        assertTrue(again.findViewById(R.id.guide3).getVisibility() != View.VISIBLE);
    }
}
