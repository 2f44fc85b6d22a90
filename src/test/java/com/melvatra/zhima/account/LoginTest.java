/*
 * Drives the login screen against the backend. A registered member logs in and is sent to profile
 * editing only the first time. A wrong password shows an error and keeps the session empty. The
 * links open the register screen in register or password-recovery mode. Each test registers its
 * own fresh mobile, so no test depends on another's members.
 */
package com.melvatra.zhima.account;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.melvatra.zhima.Host;
import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.login.LoginActivity_;
import com.melvatra.zhima.activity.login.RegisterActivity_;
import com.melvatra.zhima.activity.main.EditUserBaseActivity_;
import com.melvatra.zhima.util.UserSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The login screen: mobile and password, the session kept after, and its ways to register or
 * find back a password.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        // Routes requests to this sandbox's backend before any screen starts.
        Host.backend();
    }

    private static EditText input(LoginActivity_ activity, int id) {
        // Both inputs share one inner layout, so the EditText is searched inside the container
        // with the given id.
        return (EditText) activity.findViewById(id).findViewById(R.id.login_edit_text);
    }

    @Test
    public void firstLoginKeepsTheSessionAndOpensTheProfile() {
        String mobile = Host.register("secret1");
        LoginActivity_ activity = Accounts.login(mobile, "secret1");
        // The toast text the login screen shows on success.
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(UserSession.isLoggedIn());
        assertEquals(mobile, UserSession.getLoginAccount());
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditUserBaseActivity_.class.getName(), profile.getComponent().getClassName());
        // The first login of a member opens profile editing with isFirstLogin set.
        assertTrue(profile.getBooleanExtra("isFirstLogin", false));

        // Clearing the user id logs out locally while the backend still knows the member, so the
        // second login is no longer the first.
        UserSession.setUserId("");
        activity = Accounts.login(mobile, "secret1");
        assertTrue(UserSession.isLoggedIn());
        // A repeat login starts no profile screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        LoginActivity_ again = Robolectric.setupActivity(LoginActivity_.class);
        shadowOf(Looper.getMainLooper()).idle();
        // A new login screen is prefilled with the account that last logged in.
        assertEquals(mobile, input(again, R.id.login_input_account).getText().toString());
    }

    @Test
    public void wrongPasswordStaysLoggedOut() {
        String mobile = Host.register("secret1");
        LoginActivity_ activity = Robolectric.setupActivity(LoginActivity_.class);
        shadowOf(Looper.getMainLooper()).idle();
        // An 11-digit mobile plus twelve zeros is 23 characters; the field keeps 20, so its input
        // is capped at that length.
        input(activity, R.id.login_input_account).setText(mobile + "000000000000");
        assertEquals(20, input(activity, R.id.login_input_account).length());
        input(activity, R.id.login_input_account).setText(mobile);
        input(activity, R.id.login_input_password).setText("secret2");
        activity.findViewById(R.id.btn_login).performClick();
        // Waits for the toast the screen shows for a wrong password.
        Host.waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertFalse(UserSession.isLoggedIn());
    }

    @Test
    public void opensRegisterAndFindBackPassword() {
        LoginActivity_ activity = Robolectric.setupActivity(LoginActivity_.class);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.login_register_account).performClick();
        Intent register = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterActivity_.class.getName(), register.getComponent().getClassName());
        // The register link marks its intent with isRegist true.
        assertTrue(register.getBooleanExtra("isRegist", false));
        activity.findViewById(R.id.login_forget_password).performClick();
        // The forgot-password link sets isRegist false; the default of true makes a missing extra
        // fail the check.
        assertFalse(shadowOf(activity).getNextStartedActivity().getBooleanExtra("isRegist", true));
    }
}
