/*
 * Drives the register screen in both modes set by the isRegist extra, against Host's backend.
 * requestCode types a number, asks for a code, waits for the countdown to disable the button and
 * returns the code the backend sent. submit types the code and both passwords and clicks confirm.
 * Accounts.checkMobile then shows whether the number is registered, with the tests reading 1 as
 * free and 2 as taken. Local checks answer at once, while checks that reach the backend are waited
 * for.
 */
package com.melvatra.zhima.account;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.melvatra.zhima.Host;
import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.login.RegisterActivity_;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The register screen as the login screen opens it (isRegist true), and the same screen's
 * find-back-password path (isRegist false).
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private RegisterActivity_ activity;

    @Before
    public void setUp() {
        Host.backend();
    }

    private void open(boolean isRegist) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity_.class)
                .putExtra("isRegist", isRegist);
        activity = Robolectric.buildActivity(RegisterActivity_.class, intent).setup().get();
        // Idle so any work the screen posted while starting has run before the test touches it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private EditText field(int id) {
        return (EditText) activity.findViewById(id);
    }

    private Button button(int id) {
        return (Button) activity.findViewById(id);
    }

    /** Asks for a code for the mobile typed and waits until the countdown shows. */
    private String requestCode(String mobile) {
        field(R.id.et_reg_user_input).setText(mobile);
        button(R.id.btn_reg_user_get_confirm_code).performClick();
        // The button disables only after the send succeeds, which marks the code as ready to read.
        Host.waitUntil(() -> !button(R.id.btn_reg_user_get_confirm_code).isEnabled());
        return Host.backend().lastSmsCode(mobile);
    }

    private void submit(String code, String password, String confirm) {
        field(R.id.et_reg_user_confirm_code).setText(code);
        field(R.id.et_reg_user_pwd_input).setText(password);
        field(R.id.et_reg_user_pwd_confirm).setText(confirm);
        button(R.id.btn_reg_confirm).performClick();
    }

    @Test
    public void registersAFreeMobileWithTheSmsCode() {
        String mobile = Host.freshMobile();
        open(true);
        String code = requestCode(mobile);
        // Right after sending, the countdown text shows the full 60 seconds.
        assertEquals("接收短信大约需要60秒", button(R.id.btn_reg_user_get_confirm_code).getText().toString());

        submit(code, "secret1", "secret1");
        Host.waitUntil(activity::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // 2 means the number is now registered.
        assertEquals(2, Accounts.checkMobile(mobile));
    }

    @Test
    public void countdownEndsWithTheButtonBackAfterSixtySeconds() {
        open(true);
        requestCode(Host.freshMobile());
        Button send = button(R.id.btn_reg_user_get_confirm_code);
        // After 30 seconds the button is still disabled and shows 30 to 39 seconds left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertFalse(send.isEnabled());
        assertTrue(send.getText().toString().matches("接收短信大约需要3\\d秒"));
        // 65 seconds in total passes the minute, and the label changes to ask for a new code.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(35));
        assertTrue(send.isEnabled());
        assertEquals("重新获取验证码", send.getText().toString());
    }

    @Test
    public void wrongCodeOrPasswordsKeepTheScreenOpen() {
        String mobile = Host.freshMobile();
        open(true);
        String code = requestCode(mobile);

        // The mismatch and the five-character password are refused locally, so their toasts are
        // there at once with no wait.
        submit(code, "secret1", "secret2");
        assertEquals("两次输入的密码不一致！", ShadowToast.getTextOfLatestToast());
        submit(code, "12345", "12345");
        assertEquals("请输入6-16位密码", ShadowToast.getTextOfLatestToast());

        // A six-digit code sure to differ from the real one: 111111 if the real one is 000000,
        // else 000000.
        String wrong = code.equals("000000") ? "111111" : "000000";
        submit(wrong, "secret1", "secret1");
        Host.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // A refused code leaves the number unregistered.
        assertEquals(1, Accounts.checkMobile(mobile));
    }

    @Test
    public void emptyFieldsAreMarkedClearedAndATakenMobileGetsNoCode() {
        open(true);
        button(R.id.btn_reg_user_get_confirm_code).performClick();
        // An empty mobile sets an error on the field instead of raising a toast.
        assertEquals("请输入手机号", field(R.id.et_reg_user_input).getError().toString());

        View clear = activity.findViewById(R.id.img_reg_user_del);
        // The clear icon shows only while the mobile field has text.
        assertEquals(View.GONE, clear.getVisibility());
        field(R.id.et_reg_user_input).setText(Host.freshMobile());
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        assertEquals("", field(R.id.et_reg_user_input).getText().toString());
        assertEquals(View.GONE, clear.getVisibility());

        field(R.id.et_reg_user_input).setText(Host.freshMobile());
        button(R.id.btn_reg_confirm).performClick();
        // With a mobile typed but no password, confirm marks the password field.
        assertEquals("请输入密码", field(R.id.et_reg_user_pwd_input).getError().toString());

        // The test expects the backend to treat this number as taken; no code goes out, so the
        // button stays enabled.
        field(R.id.et_reg_user_input).setText("13800000001");
        button(R.id.btn_reg_user_get_confirm_code).performClick();
        Host.waitUntil(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(button(R.id.btn_reg_user_get_confirm_code).isEnabled());
    }

    @Test
    public void findBackPasswordResetsItForARegisteredMobile() {
        String mobile = Host.register("oldpass1");
        open(false);
        // With isRegist false, the title and confirm button switch to the find-back wording.
        assertEquals("找回密码", activity.getToolbar().getTitle().toString());
        assertEquals("完成", button(R.id.btn_reg_confirm).getText().toString());

        // In this mode the check is reversed, and a free number is refused as unregistered.
        field(R.id.et_reg_user_input).setText(Host.freshMobile());
        button(R.id.btn_reg_user_get_confirm_code).performClick();
        Host.waitUntil(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));

        submit(requestCode(mobile), "newpass1", "newpass1");
        Host.waitUntil(activity::isFinishing);
        assertEquals("密码已重置，请重新登录", ShadowToast.getTextOfLatestToast());
        // The reset replaces the password: the old one is refused and the new one logs in.
        assertEquals("密码错误", Accounts.loginError(mobile, "oldpass1"));
        assertNull(Accounts.loginError(mobile, "newpass1"));
    }
}
