/*
 * Drives the message flow under Robolectric: a newly registered owner logs in from the home
 * screen, the message centre opened from the home tab lists three categories, and opening the
 * system category marks its one message read. Each screen is built from the intent that the screen
 * before it started. The screen underneath is paused and stopped first, then restarted and resumed
 * afterwards, and the zero counts are awaited only after that return. The expected texts match
 * what the backend stub's register, acceptMessageCenter and getMessageList produce.
 */
package com.melvatra.zhima.start;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melvatra.zhima.Host;
import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.MainActivity;
import com.melvatra.zhima.activity.msg.MsgCenterActivity_;
import com.melvatra.zhima.activity.msg.MsgListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A logged-in owner's message count on the home tab, the message centre that it opens, and a category's messages read. */
@RunWith(RobolectricTestRunner.class)
public class MsgCenterTest {

    @Test
    public void theCentreListsTheCategoriesAndReadingOneLowersTheCounts() {
        ActivityController<MainActivity> home = Host.launch();
        MainActivity main = home.get();
        // While logged out, tapping the message entry starts the login screen, and that intent is
        // handed to Owners.logIn.
        main.findViewById(R.id.msg_root).performClick();
        Owners.logIn(shadowOf(main).getNextStartedActivity(), Host.register("123456"));
        TextView count = (TextView) main.findViewById(R.id.msg_num);
        // The badge must show exactly 1 unread before the centre is opened; the end of the test
        // checks that it is gone.
        Host.waitUntil(() -> count.getVisibility() == View.VISIBLE && "1".equals(count.getText().toString()));

        main.findViewById(R.id.radio_button1).performClick();
        assertEquals("HomepageFragment_", Owners.shown(main));
        main.findViewById(R.id.msg_root).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(MsgCenterActivity_.class.getName(), open.getComponent().getClassName());
        home.pause().stop();
        ActivityController<MsgCenterActivity_> centre = Robolectric.buildActivity(MsgCenterActivity_.class, Host.parcelled(open)).setup();
        RecyclerView list = (RecyclerView) centre.get().findViewById(R.id.msg_center_list);
        Host.waitUntil(() -> list.getChildCount() == 3);
        // Each row is the type name, a space and its unread count, in the fixed order service,
        // Q&A, system, as the stub's acceptMessageCenter builds them.
        assertEquals("服务通知 0", row(list, 0));
        assertEquals("问答消息 0", row(list, 1));
        assertEquals("系统消息 1", row(list, 2));

        // The third row is the system category, the only one with an unread message.
        list.getChildAt(2).performClick();
        Intent read = shadowOf(centre.get()).getNextStartedActivity();
        centre.pause().stop();
        MsgListActivity messages = Robolectric.buildActivity(MsgListActivity.class, Host.parcelled(read)).setup().get();
        assertEquals("系统消息", messages.getToolbar().getTitle().toString());
        RecyclerView items = (RecyclerView) messages.findViewById(R.id.msg_center_list);
        Host.waitUntil(() -> items.getChildCount() == 1);
        assertEquals("欢迎加入车主服务平台", text(items.getChildAt(0), R.id.msg_title));
        // The line break stands where the stub's message body has <br/>.
        assertEquals("您已注册成功。\n完善车辆信息可获得更准确的服务推荐。", text(items.getChildAt(0), R.id.msg_body));
        // Only the shape of the time is checked, month and day then hour and minute, because the
        // message carries the time it was stored.
        assertTrue(text(items.getChildAt(0), R.id.msg_time).matches("\\d\\d月\\d\\d日 \\d\\d:\\d\\d"));

        messages.finish();
        // Back on the centre, the system row must drop to 0, because listing the messages marks
        // them opened.
        centre.restart().resume();
        Host.waitUntil(() -> "系统消息 0".equals(row(list, 2)));
        centre.get().finish();
        home.restart().resume();
        // With nothing unread, the home badge is hidden rather than showing 0.
        Host.waitUntil(() -> count.getVisibility() == View.GONE);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Reads one laid-out row as its type name and count joined by a space, for example "系统消息 1"; i
     * indexes child views, so the row must already be on screen.
     */
    static String row(RecyclerView list, int i) {
        View row = list.getChildAt(i);
        return text(row, R.id.msg_type_name) + " " + text(row, R.id.msg_count);
    }
}
