package com.melvatra.zhima.start;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melvatra.zhima.Host;
import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.MainActivity;
import com.melvatra.zhima.activity.msg.MsgCenterActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A logged-in owner's message count on the home tab, and the message centre that it opens. */
@RunWith(RobolectricTestRunner.class)
public class MsgCenterTest {

    @Test
    public void theHomeTabCountsTheMessagesAndTheCentreListsThemByCategory() {
        MainActivity main = StartTest.start();
        main.findViewById(R.id.msg_root).performClick();
        Owners.logIn(shadowOf(main).getNextStartedActivity(), Host.register("123456"));
        TextView count = (TextView) main.findViewById(R.id.msg_num);
        Host.waitUntil(() -> count.getVisibility() == View.VISIBLE && "1".equals(count.getText().toString()));

        main.findViewById(R.id.msg_root).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(MsgCenterActivity_.class.getName(), open.getComponent().getClassName());
        MsgCenterActivity_ centre = Robolectric.buildActivity(MsgCenterActivity_.class, open).setup().get();
        RecyclerView list = (RecyclerView) centre.findViewById(R.id.msg_center_list);
        Host.waitUntil(() -> list.getChildCount() == 3);
        assertEquals("服务通知 0", row(list, 0));
        assertEquals("问答消息 0", row(list, 1));
        assertEquals("系统消息 1", row(list, 2));
    }

    static String row(RecyclerView list, int i) {
        View row = list.getChildAt(i);
        return ((TextView) row.findViewById(R.id.msg_type_name)).getText() + " "
                + ((TextView) row.findViewById(R.id.msg_count)).getText();
    }
}
