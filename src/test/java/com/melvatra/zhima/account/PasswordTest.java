/*
 * Exercises the password change screen. fill types the old, new and confirm values and returns the
 * update button, whose enabled state shows whether the form is valid. A valid submit goes to the
 * backend, and Accounts.loginError then shows which password works. Each test builds the screen
 * itself after any login, so the screen sees that session.
 */
package com.melvatra.zhima.account;

import android.widget.EditText;
import android.widget.TextView;

import com.melvatra.zhima.Host;
import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.settings.UpdatePwdActivity_;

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

/**
 * Changing the password from the settings screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    /**
     * Set by each test before fill is called.
     */
    private UpdatePwdActivity_ activity;

    @Before
    public void setUp() {
        Host.backend();
    }

    private TextView fill(String oldPwd, String newPwd, String confirm) {
        ((EditText) activity.findViewById(R.id.old_pwd)).setText(oldPwd);
        ((EditText) activity.findViewById(R.id.new_pwd)).setText(newPwd);
        ((EditText) activity.findViewById(R.id.confirm_new_pwd)).setText(confirm);
        return (TextView) activity.findViewById(R.id.update);
    }

    @Test
    public void changesThePasswordOfTheMemberLoggedIn() {
        // Registers and logs in first, since the change applies to the member who is logged in.
        String mobile = Host.register("oldpass1");
        Accounts.login(mobile, "oldpass1");
        activity = Robolectric.setupActivity(UpdatePwdActivity_.class);

        TextView update = fill("oldpass1", "newpass1", "newpass1");
        assertTrue(update.isEnabled());
        update.performClick();
        // The change is sent asynchronously, and the screen finishes only on success.
        Host.waitUntil(activity::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertNull(Accounts.loginError(mobile, "newpass1"));
        // The old password is refused afterwards, so it was replaced rather than added to.
        assertEquals("密码错误", Accounts.loginError(mobile, "oldpass1"));
    }

    @Test
    public void updateIsEnabledOnlyForAValidForm() {
        activity = Robolectric.setupActivity(UpdatePwdActivity_.class);
        assertFalse(((TextView) activity.findViewById(R.id.update)).isEnabled());
        // A mismatched confirmation, a five-letter new password and an empty old one each keep
        // update disabled.
        assertFalse(fill("oldpass1", "newpass1", "newpass2").isEnabled());
        assertFalse(fill("oldpass1", "short", "short").isEnabled());
        assertFalse(fill("", "newpass1", "newpass1").isEnabled());
        // Spaces around the old and confirm values still enable update, so the check does not
        // count them.
        assertTrue(fill(" oldpass1 ", "newpass1", "newpass1 ").isEnabled());
    }

    @Test
    public void wrongOldPasswordKeepsTheScreenAndThePassword() {
        String mobile = Host.register("oldpass1");
        Accounts.login(mobile, "oldpass1");
        activity = Robolectric.setupActivity(UpdatePwdActivity_.class);
        fill("wrongpass", "newpass1", "newpass1").performClick();
        // A wrong old password only raises a toast: the screen stays open and the old password
        // still logs in.
        Host.waitUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertNull(Accounts.loginError(mobile, "oldpass1"));
    }
}
