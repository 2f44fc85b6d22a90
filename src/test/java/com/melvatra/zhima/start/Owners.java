/*
 * Shares login and fragment inspection among the start tests. logIn drives the real login activity
 * from an intent that the app started, always with password 123456, and returns once that activity
 * finishes. shown names the visible content fragment.
 */
package com.melvatra.zhima.start;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.melvatra.zhima.Host;
import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.login.LoginActivity_;
import com.melvatra.zhima.widget.LoginInputView;

import org.robolectric.Robolectric;

/** Car owners for the start part's tests, logged in through the app's login screen. */
final class Owners {
    private Owners() {
    }

    /** Logs in on the login screen that the app asked for with this intent. */
    static void logIn(Intent loginIntent, String mobile) {
        LoginActivity_ login = Robolectric.buildActivity(LoginActivity_.class, loginIntent).setup().get();
        ((LoginInputView) login.findViewById(R.id.login_input_account)).setText(mobile);
        ((LoginInputView) login.findViewById(R.id.login_input_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        // The login counts as done only once the screen is finishing.
        Host.waitUntil(login::isFinishing);
    }

    /** The fragment that the main screen shows in its content area. */
    static String shown(FragmentActivity activity) {
        // Runs pending commits first, so a fragment switch caused by a click just before is seen.
        activity.getSupportFragmentManager().executePendingTransactions();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f != null && f.getId() == R.id.content && f.isAdded() && !f.isHidden()) {
                return f.getClass().getSimpleName();
            }
        }
        // Reached when no fragment in the content area is both added and unhidden.
        return null;
    }
}
