/*
 * Robolectric tests of the user tab of MainActivity, run against the Host test backend. Each test
 * registers a fresh member and taps the tab while logged out, which must lead to the login screen.
 * It then logs in through Accounts and waits until the name and points have loaded. The first test
 * checks the member header and that the daily sign-in adds points only once. The second walks
 * every entry to the screen it starts, then clears the session's user id and checks that the
 * guarded entries fall back to login.
 */
package com.melvatra.zhima.account;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.melvatra.zhima.Host;
import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.MainActivity;
import com.melvatra.zhima.activity.login.LoginActivity_;
import com.melvatra.zhima.activity.main.EditCarInfoActivity_;
import com.melvatra.zhima.activity.main.EditUserBaseActivity_;
import com.melvatra.zhima.activity.main.IntegralActivity_;
import com.melvatra.zhima.activity.main.MyCommentActivity_;
import com.melvatra.zhima.activity.main.MyOrderActivity_;
import com.melvatra.zhima.activity.main.MyQAActivity_;
import com.melvatra.zhima.activity.msg.MsgCenterActivity_;
import com.melvatra.zhima.activity.notes.NotesActivity_;
import com.melvatra.zhima.activity.settings.SettingsActivity_;
import com.melvatra.zhima.activity.shop.MyCollectActivity_;
import com.melvatra.zhima.util.UserSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The user centre, the main screen's fourth tab: the member's info and points, the daily sign-in,
 * and its entries to the other screens.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {

    /**
     * Set by loginFromTheUserTab, and every helper reads views of this activity, so that call must
     * come first in each test.
     */
    private MainActivity main;
    /**
     * The number Host.register returned for this test's member; the expected display name and the
     * settings extra are both derived from it.
     */
    private String mobile;

    @Before
    public void setUp() {
        // Both Host calls run before any activity is built, since the screens start their requests
        // as soon as they are created.
        Host.backend();
        Host.heapImages();
    }

    private String text(int id) {
        View view = main.findViewById(id);
        // A missing view reads as empty rather than throwing, so the waits can poll before the
        // layout holds the view.
        return view == null ? "" : ((TextView) view).getText().toString();
    }

    /** Clicks the view and returns the intent of the screen that it starts. */
    private Intent open(int id) {
        main.findViewById(id).performClick();
        // Robolectric removes the intent it returns, so each call sees only what the latest click
        // started; if nothing started it returns null and opens fails.
        return shadowOf(main).getNextStartedActivity();
    }

    private void opens(Class<?> screen, int id) {
        assertEquals(screen.getName(), open(id).getComponent().getClassName());
    }

    /** The main screen, its user tab clicked while logged out, then the login that it asks for. */
    private void loginFromTheUserTab() {
        mobile = Host.register("secret1");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // radio_button4 is the user tab; while logged out it must start LoginActivity_ instead of
        // showing the member.
        opens(LoginActivity_.class, R.id.radio_button4);
        Accounts.login(mobile, "secret1");
        // The tab fills in asynchronously after login, so both the name and the points must be
        // non-empty before any assertion runs.
        Host.waitUntil(() -> text(R.id.tv_user_center_name).length() > 0 && text(R.id.integer_textview).length() > 0);
    }

    @Test
    public void showsTheMemberAfterLoginAndSignsInOncePerDay() {
        loginFromTheUserTab();
        // The name is the prefix plus the number from index 7 on; for an 11-digit number such as
        // 13800001234 that gives 车主1234.
        assertEquals("车主" + mobile.substring(7), text(R.id.tv_user_center_name));
        // A new member starts at 10 points and LV1, with the sign-in still open.
        assertEquals("10", text(R.id.integer_textview));
        assertEquals("LV1", text(R.id.user_center_level));
        assertEquals("签到", text(R.id.sige_text));

        main.findViewById(R.id.sign_rl).performClick();
        // Signing in adds 5, so the points go from 10 to 15; the wait is needed because the new
        // value comes back from the server.
        Host.waitUntil(() -> text(R.id.integer_textview).equals("15"));
        assertEquals("已签到", text(R.id.sige_text));
        assertEquals("+5", text(R.id.move_points));
        assertEquals("签到成功，积分+5", ShadowToast.getTextOfLatestToast());

        // A second tap on the same day only raises a toast, and the points stay at 15.
        main.findViewById(R.id.sign_rl).performClick();
        Host.waitUntil(() -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("15", text(R.id.integer_textview));
    }

    @Test
    public void entriesOpenTheirScreensAndAskForLoginOnceLoggedOut() {
        loginFromTheUserTab();
        opens(EditUserBaseActivity_.class, R.id.user_center_avatar);
        opens(EditUserBaseActivity_.class, R.id.tv_user_center_name);
        opens(EditCarInfoActivity_.class, R.id.ll_edit_my_car);
        opens(IntegralActivity_.class, R.id.integer_rl);
        opens(MyQAActivity_.class, R.id.ll_my_qa);
        opens(MyOrderActivity_.class, R.id.ll_my_subscribe);
        opens(MyCommentActivity_.class, R.id.ll_my_evaluate);
        opens(MyCollectActivity_.class, R.id.ll_my_collect);
        opens(MsgCenterActivity_.class, R.id.rl_message_center);
        // Notes and settings carry extras, so their intents are checked beyond the component name.
        Intent notes = open(R.id.notes);
        assertEquals(NotesActivity_.class.getName(), notes.getComponent().getClassName());
        assertEquals(UserSession.getUserId(), notes.getStringExtra("userId"));
        Intent settings = open(R.id.settings);
        assertEquals(SettingsActivity_.class.getName(), settings.getComponent().getClassName());
        assertEquals(mobile, settings.getStringExtra("mobile"));

        // Clearing the session's user id logs the member out without leaving the screen; the
        // entries tapped after this must lead to login.
        UserSession.setUserId("");
        opens(LoginActivity_.class, R.id.user_center_avatar);
        opens(LoginActivity_.class, R.id.ll_my_qa);
        opens(LoginActivity_.class, R.id.ll_edit_my_car);
    }
}
