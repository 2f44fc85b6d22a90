/*
 * Checks that tapping the share row in the user centre fragment opens the share panel with the
 * app's title, link and a logo image file. The fragment is hosted in a bare BaseActivity whose
 * content view the test builds itself. The panel that was shown is read back from
 * OnekeyShare.lastShown.
 */
package com.melvatra.zhima.question;

import android.os.Environment;
import android.widget.FrameLayout;

import com.melvatra.zhima.Host;
import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.BaseActivity;
import com.melvatra.zhima.fragment.main.UserCenterFragment_;
import com.melvatra.zhima.fragment.BaseFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import cn.sharesdk.onekeyshare.OnekeyShare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Sharing the app from the user centre, through the share panel. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @After
    public void close() {
        QaSupport.closeAll();
    }

    @Test
    public void sharesTheAppWithItsLogo() {
        QaSupport.newMember();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        BaseActivity activity = QaSupport.open(BaseActivity.class, null);
        // A FrameLayout with the id R.id.content gives switchFragment a container to place the
        // fragment in.
        FrameLayout content = new FrameLayout(activity);
        content.setId(R.id.content);
        activity.setContentView(content);
        BaseFragment centre = UserCenterFragment_.builder().build();
        activity.switchFragment(R.id.content, null, centre);
        // The click needs the fragment's view, so the test waits until that view has been created.
        Host.waitUntil(() -> centre.getView() != null);
        // Clearing lastShown first means the assertions can only see a panel shown by this click.
        OnekeyShare.lastShown = null;
        centre.getView().findViewById(R.id.ll_share_view).performClick();

        OnekeyShare shown = OnekeyShare.lastShown;
        assertEquals("分享知马给朋友", shown.title);
        assertEquals("http://zhima.example/zhima_weixi/", shown.url);
        // The logo path must point to a file with content, not merely be set.
        assertTrue(new File(shown.imagePath).length() > 0);
    }
}
