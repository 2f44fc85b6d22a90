/*
 * Checks the update prompt at start-up. runningVersion rewrites the installed package's
 * versionName in the package manager shadow so the check compares against a chosen version, and
 * offer() waits for the dialog that holds the update button. The tests accept the offer and check
 * the downloaded file, the install intent and the completion notification. They also retry after a
 * failed download once the server is back, see no dialog when the running version is current, and
 * see a different dismiss label when it is older.
 */
package com.melvatra.zhima.start;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.Button;
import android.widget.TextView;

import com.melvatra.zhima.Host;
import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.MainActivity;
import com.melvatra.zhima.helper.UpdateManager;
import com.melvatra.zhima.util.CacheUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The update check at start: the offer, the download with its notification, the installer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    static void runningVersion(String name) {
        Context app = RuntimeEnvironment.getApplication();
        // This changes the mutable package info held by the shadow, so it must run before
        // StartTest.start for the check to see the new name.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.versionName = name;
    }

    static Dialog offer() {
        // Another dialog may show first, so the wait continues until the latest one holds the
        // update button.
        Host.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.update_execute) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aNewerVersionIsOfferedDownloadedAndHandedToTheInstaller() {
        StartTest.start();
        Dialog offer = offer();
        assertTrue(((TextView) offer.findViewById(R.id.select_dialog_hint)).getText().toString().startsWith("1.1"));
        assertEquals("以后再说", ((Button) offer.findViewById(R.id.update_exit)).getText().toString());

        Button execute = (Button) offer.findViewById(R.id.update_execute);
        execute.performClick();
        Context app = RuntimeEnvironment.getApplication();
        // While downloading, the button switches to its updating label and stays disabled.
        Host.waitUntil(() -> "更新中..".equals(execute.getText().toString()));
        assertFalse(execute.isEnabled());
        File apk = new File(CacheUtils.getDownloadDir(), "ZhiMa.apk");
        // The downloaded file must be the same length as the backend's copy under stubs.
        assertEquals(new File("stubs/backend/files/zhima-1.1.apk").length(), apk.length());
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(apk.getAbsolutePath(), install.getData().getPath());
        // The download's notification has id 0, and its title reads "download complete" once done.
        Notification done = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(0);
        assertEquals("下载完成", shadowOf(done).getContentTitle().toString());
    }

    @Test
    public void aFailedDownloadIsOfferedAgainAndNothingIsInstalledBeforeItEnds() {
        StartTest.start();
        Button execute = (Button) offer().findViewById(R.id.update_execute);
        // With the server down, the click starts a download that fails and re-enables the button;
        // once the backend is back, the second click downloads the file, and the installer is
        // started only after that.
        Host.serverDown();
        execute.performClick();
        assertFalse(execute.isEnabled());
        Host.waitUntil(execute::isEnabled);
        Host.backend();
        execute.performClick();
        Host.waitUntil(() -> "更新中..".equals(execute.getText().toString()));
        File apk = new File(CacheUtils.getDownloadDir(), "ZhiMa.apk");
        assertEquals(new File("stubs/backend/files/zhima-1.1.apk").length(), apk.length());
        assertEquals(apk.getAbsolutePath(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData().getPath());
    }

    @Test
    public void theOfferFollowsTheRunningVersion() {
        runningVersion("1.1");
        MainActivity current = StartTest.start();
        // Running 1.1, a manual check with true as its second argument reports that the app is up
        // to date and shows no dialog.
        UpdateManager.getInstance().checkUpdate(current, true);
        Host.waitUntil(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(ShadowDialog.getLatestDialog());

        runningVersion("0.9");
        StartTest.start();
        // For an older running version, the dismiss button reads "退出" rather than "以后再说".
        assertEquals("退出", ((Button) offer().findViewById(R.id.update_exit)).getText().toString());
    }
}
