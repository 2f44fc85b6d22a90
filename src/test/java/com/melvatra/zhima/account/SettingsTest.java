package com.melvatra.zhima.account;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.melvatra.zhima.Host;
import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.settings.AboutActivity_;
import com.melvatra.zhima.activity.settings.FeedbackActivity_;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The settings screen and the screens it opens: about and feedback.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void setUp() {
        Host.backend();
    }

    private static FeedbackActivity_ feedback() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity_.class)
                .putExtra("mobile", "13800000001").putExtra("memberName", "13800000001");
        return Robolectric.buildActivity(FeedbackActivity_.class, intent).setup().get();
    }

    @Test
    public void aboutShowsTheVersion() {
        AboutActivity_ about = Robolectric.setupActivity(AboutActivity_.class);
        assertEquals("当前版本：1.0 build 1", ((TextView) about.findViewById(R.id.txt_version)).getText().toString());
    }

    @Test
    public void feedbackIsSentAndClosesTheScreen() {
        FeedbackActivity_ activity = feedback();
        ((EditText) activity.findViewById(R.id.content)).setText("签到按钮有时不刷新");
        assertEquals("9/100", ((TextView) activity.findViewById(R.id.length)).getText().toString());
        activity.findViewById(R.id.commit).performClick();
        Host.waitUntil(activity::isFinishing);
        assertEquals("意见反馈成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackIsCutAtAHundredAndMustNotBeBlank() {
        FeedbackActivity_ activity = feedback();
        EditText content = (EditText) activity.findViewById(R.id.content);
        content.setText(new String(new char[101]).replace('\0', '字'));
        assertEquals(100, content.length());
        assertEquals("100/100", ((TextView) activity.findViewById(R.id.length)).getText().toString());
        assertEquals("最多只能输入100字", ShadowToast.getTextOfLatestToast());

        content.setText("   ");
        activity.findViewById(R.id.commit).performClick();
        assertEquals("请输入反馈内容", content.getError().toString());
        assertFalse(activity.isFinishing());
    }
}
