/*
 * Checks the push account on start and after login. It then feeds the notification callback four
 * kinds of custom content and confirms that none of them moves the main screen off the user centre
 * tab. The main looper is idled once after all four, so anything they post runs before the final
 * check.
 */
package com.melvatra.zhima.start;

import android.os.Looper;
import android.widget.RadioGroup;

import com.melvatra.zhima.Host;
import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.MainActivity;
import com.melvatra.zhima.util.UserSession;
import com.tencent.android.tpush.XGNotifaction;
import com.tencent.android.tpush.XGPushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Push: registered without an account until the owner logs in, then a push, whatever its custom content, is only logged. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void aPushIsOnlyLoggedWhateverItsCustomContent() {
        MainActivity main = StartTest.start();
        // Before login the account is "*"; after it, the account is cyd followed by the user id.
        assertEquals("*", XGPushManager.getAccount());
        main.findViewById(R.id.radio_button4).performClick();
        Owners.logIn(shadowOf(main).getNextStartedActivity(), Host.register("123456"));
        assertEquals("cyd" + UserSession.getUserId(), XGPushManager.getAccount());
        RadioGroup tabs = (RadioGroup) main.findViewById(R.id.radio_group);
        Host.waitUntil(() -> tabs.getCheckedRadioButtonId() == R.id.radio_button4);

        for (String custom : new String[] {"2", "11", "{\"id\":1}", ""}) {
            XGPushManager.getNotifactionCallback().handleNotify(new XGNotifaction("预约", "您的预约已确认", custom));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.radio_button4, tabs.getCheckedRadioButtonId());
    }
}
