/*
 * Tests the settings screen, which setUp builds with the mobile and member name extras, and the
 * screens its rows start. open clicks a row and returns the intent it started, and the about and
 * feedback screens are built from those intents. Other tests cover the cache size and its confirm
 * dialog, logout, and the feedback form's counter, limit and blank check.
 */
package com.melvatra.zhima.account;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.melvatra.zhima.Host;
import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.MainActivity;
import com.melvatra.zhima.activity.login.LoginActivity_;
import com.melvatra.zhima.activity.settings.AboutActivity_;
import com.melvatra.zhima.activity.settings.FeedbackActivity_;
import com.melvatra.zhima.activity.settings.SettingsActivity_;
import com.melvatra.zhima.activity.settings.UpdateMobile1Activity_;
import com.melvatra.zhima.activity.settings.UpdatePwdActivity_;
import com.melvatra.zhima.util.UserSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings screen, as the user centre opens it with the member's mobile and name, and the
 * screens it opens: about and feedback.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private SettingsActivity_ settings;

    @Before
    public void setUp() {
        Host.backend();
        // Both extras carry the same number, and the mobile one is passed on to the mobile change
        // screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity_.class)
                .putExtra("mobile", "13800000001").putExtra("memberName", "13800000001");
        settings = Robolectric.buildActivity(SettingsActivity_.class, intent).setup().get();
    }

    /** Clicks the row and returns the intent of the screen that it starts. */
    private Intent open(int id) {
        settings.findViewById(id).performClick();
        // Returns null if the click started nothing.
        return shadowOf(settings).getNextStartedActivity();
    }

    private FeedbackActivity_ feedback() {
        return Robolectric.buildActivity(FeedbackActivity_.class, open(R.id.feedback)).setup().get();
    }

    @Test
    public void rowsOpenTheirScreensAndAboutShowsTheVersion() {
        assertEquals(UpdatePwdActivity_.class.getName(), open(R.id.update_pwd).getComponent().getClassName());
        Intent mobile = open(R.id.update_mobile);
        assertEquals(UpdateMobile1Activity_.class.getName(), mobile.getComponent().getClassName());
        // The mobile change screen gets the number it shows masked.
        assertEquals("13800000001", mobile.getStringExtra("mobile"));
        AboutActivity_ about = Robolectric.buildActivity(AboutActivity_.class, open(R.id.about)).setup().get();
        assertEquals("当前版本：1.0 build 1", ((TextView) about.findViewById(R.id.txt_version)).getText().toString());
    }

    @Test
    public void clearsTheCacheOnlyAfterConfirming() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.tmp");
        // Writes 2560 bytes to the cache dir, which the screen shows as 2.5KB (2560 / 1024).
        Files.write(cached.toPath(), new byte[2560]);
        // Rebuilt after the file exists because the size is read when the screen is created; this
        // test needs no extras.
        settings = Robolectric.buildActivity(SettingsActivity_.class).setup().get();
        TextView size = (TextView) settings.findViewById(R.id.clear_cache_size);
        assertEquals("2.5KB", size.getText().toString());

        settings.findViewById(R.id.clear_cache).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button leaves the cache untouched.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cached.exists());
        settings.findViewById(R.id.clear_cache).performClick();
        // The second click shows the same dialog instance again, so the reference taken above is
        // reused.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(cached.exists());
        // After clearing, the size label is refreshed to 0B.
        assertEquals("0B", size.getText().toString());
        settings.findViewById(R.id.clear_cache).performClick();
        // With nothing cached, a click no longer shows the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void logoutEndsTheSessionAndOpensLoginOverTheMainScreen() {
        Accounts.login(Host.register("secret1"), "secret1");
        Application app = RuntimeEnvironment.getApplication();
        // Clears the screens started by login so only the ones logout starts remain.
        shadowOf(app).clearNextStartedActivities();
        settings.findViewById(R.id.logout).performClick();
        // Logout ends the session at once, with no wait, and finishes settings.
        assertFalse(UserSession.isLoggedIn());
        assertTrue(settings.isFinishing());
        // the latest started comes first
        assertEquals(LoginActivity_.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The main screen is started first and login over it, so login ends up on top.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedbackIsSentAndClosesTheScreen() {
        FeedbackActivity_ activity = feedback();
        ((EditText) activity.findViewById(R.id.content)).setText("签到按钮有时不刷新");
        // The counter shows the characters typed out of the 100 limit, nine for this text.
        assertEquals("9/100", ((TextView) activity.findViewById(R.id.length)).getText().toString());
        activity.findViewById(R.id.commit).performClick();
        Host.waitUntil(activity::isFinishing);
        assertEquals("意见反馈成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackIsCutAtAHundredAndMustNotBeBlank() {
        FeedbackActivity_ activity = feedback();
        EditText content = (EditText) activity.findViewById(R.id.content);
        // Builds 101 copies of one character, one past the limit.
        content.setText(new String(new char[101]).replace('\0', '字'));
        // The field cuts the input to 100 and raises a toast saying so.
        assertEquals(100, content.length());
        assertEquals("100/100", ((TextView) activity.findViewById(R.id.length)).getText().toString());
        assertEquals("最多只能输入100字", ShadowToast.getTextOfLatestToast());

        // Spaces alone count as blank, so commit sets an error and the screen stays open.
        content.setText("   ");
        activity.findViewById(R.id.commit).performClick();
        assertEquals("请输入反馈内容", content.getError().toString());
        assertFalse(activity.isFinishing());
    }
}
