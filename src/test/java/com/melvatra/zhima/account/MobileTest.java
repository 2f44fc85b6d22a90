/*
 * Drives the two-step mobile change in Robolectric against the backend that Host gives. stepOne
 * opens the first screen with the member's number, and getCode clicks get-code and waits for the
 * sent toast. The SMS code is then read back through Host.backend().lastSmsCode and typed in. The
 * main test carries the intent that step one starts for a result into the second screen, then
 * hands the second screen's result back to the first. The other tests check the countdown, a wrong
 * code, and the new number's checks on their own screen.
 */
package com.melvatra.zhima.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.melvatra.zhima.Host;
import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.settings.UpdateMobile1Activity_;
import com.melvatra.zhima.activity.settings.UpdateMobile2Activity_;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Changing the mobile number: a code to the old number (UpdateMobile1), then one to the new number
 * (UpdateMobile2), each with its countdown.
 */
@RunWith(RobolectricTestRunner.class)
public class MobileTest {

    @Before
    public void setUp() {
        Host.backend();
    }

    /** Step one as the settings screen opens it, with the member's mobile. */
    private static UpdateMobile1Activity_ stepOne(String mobile) {
        // The number travels in the "mobile" extra, the same extra SettingsTest checks the
        // settings screen passes on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateMobile1Activity_.class)
                .putExtra("mobile", mobile);
        return Robolectric.buildActivity(UpdateMobile1Activity_.class, intent).setup().get();
    }

    private static TextView view(Activity activity, int id) {
        return (TextView) activity.findViewById(id);
    }

    /** Clicks get-code and waits until the countdown shows. */
    private static void getCode(Activity activity) {
        // Reset first so the wait below can only match a toast raised by this click, not one left
        // over from an earlier step.
        ShadowToast.reset();
        view(activity, R.id.get_code).performClick();
        Host.waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The button stays disabled while the countdown runs; callers check its text.
        assertFalse(view(activity, R.id.get_code).isEnabled());
    }

    @Test
    public void movesTheAccountToANewMobileWithCodesToBothNumbers() {
        String mobile = Host.register("secret1");
        Accounts.login(mobile, "secret1");
        // Login may start screens of its own, and clearing them keeps them from being taken for
        // what step one starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        UpdateMobile1Activity_ first = stepOne(mobile);
        // The number is masked from index 3 to 6, so 13812345678 shows as 当前手机号138****5678.
        assertEquals("当前手机号" + mobile.substring(0, 3) + "****" + mobile.substring(7),
                view(first, R.id.mobile).getText().toString());

        getCode(first);
        // Right after sending, the countdown shows its full 60 seconds.
        assertEquals("剩余60秒", view(first, R.id.get_code).getText().toString());
        ((EditText) first.findViewById(R.id.code)).setText(Host.backend().lastSmsCode(mobile));
        // A six-digit code from the backend enables next.
        assertTrue(view(first, R.id.next).isEnabled());
        view(first, R.id.next).performClick();
        ShadowActivity shadowFirst = shadowOf(first);
        // The code check runs asynchronously, so the test polls until step one has started the
        // next screen for a result.
        Host.waitUntil(() -> shadowFirst.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowFirst.getNextStartedActivityForResult();
        // Step one asks for step two with request code 1; the result handed back below is matched
        // against it.
        assertEquals(1, started.requestCode);

        // Building step two from the started intent gives it whatever extras step one put there.
        UpdateMobile2Activity_ second = Robolectric.buildActivity(UpdateMobile2Activity_.class, started.intent)
                .setup().get();
        String newMobile = Host.freshMobile();
        ((EditText) second.findViewById(R.id.mobile)).setText(newMobile);
        getCode(second);
        ((EditText) second.findViewById(R.id.code)).setText(Host.backend().lastSmsCode(newMobile));
        assertTrue(view(second, R.id.update).isEnabled());
        view(second, R.id.update).performClick();
        // Update finishes step two only once the backend accepts the new number and its code.
        Host.waitUntil(second::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(second).getResultCode());

        // Delivering step two's result back to step one is what makes step one finish as well.
        shadowFirst.receiveResult(started.intent, shadowOf(second).getResultCode(), shadowOf(second).getResultIntent());
        assertTrue(first.isFinishing());
        // The account now logs in under the new number, and the old number no longer exists.
        assertNull(Accounts.loginError(newMobile, "secret1"));
        assertEquals("账号不存在", Accounts.loginError(mobile, "secret1"));
    }

    @Test
    public void countdownGivesTheButtonBackAfterAMinute() {
        UpdateMobile1Activity_ first = stepOne(Host.freshMobile());
        getCode(first);
        // After 30 of the 60 seconds, the text shows 30 to 39 seconds left, which leaves slack for
        // timer ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(view(first, R.id.get_code).getText().toString().matches("剩余3\\d秒"));
        // 65 seconds in total passes the full minute, so the button is back with its first label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(35));
        assertTrue(view(first, R.id.get_code).isEnabled());
        assertEquals("获取验证码", view(first, R.id.get_code).getText().toString());
    }

    @Test
    public void wrongCodeStopsAtStepOne() {
        String mobile = Host.freshMobile();
        UpdateMobile1Activity_ first = stepOne(mobile);
        getCode(first);
        EditText code = (EditText) first.findViewById(R.id.code);
        // Five digits keep next disabled, because a code needs six.
        code.setText("12345");
        assertFalse(view(first, R.id.next).isEnabled());
        // Picks a six-digit code sure to differ from the real one: 111111 if the real one is
        // 000000, else 000000.
        code.setText(Host.backend().lastSmsCode(mobile).equals("000000") ? "111111" : "000000");
        view(first, R.id.next).performClick();
        Host.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code leaves step one where it is, with nothing started.
        assertNull(shadowOf(first).getNextStartedActivityForResult());
    }

    @Test
    public void newMobileMustBeValidAndFree() {
        // Step two is opened directly, with a fresh number as the current one.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateMobile2Activity_.class)
                .putExtra("mobile", Host.freshMobile());
        UpdateMobile2Activity_ second = Robolectric.buildActivity(UpdateMobile2Activity_.class, intent)
                .setup().get();
        EditText mobile = (EditText) second.findViewById(R.id.mobile);
        mobile.setText("1380000");
        // A seven-digit number is refused on the spot without reaching the backend, so no wait is
        // needed.
        view(second, R.id.get_code).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        // The test expects the backend to report this number as taken; the button stays enabled
        // because no code was sent.
        mobile.setText("13800000001");
        view(second, R.id.get_code).performClick();
        Host.waitUntil(() -> "该手机号已被注册".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(view(second, R.id.get_code).isEnabled());
    }
}
