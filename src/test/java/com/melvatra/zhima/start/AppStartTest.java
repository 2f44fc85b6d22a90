/*
 * Starts the application the manifest names and checks what it set up at launch. The checks cover
 * the app context, the launcher activity, the primary color, image loading, sharing and push. It
 * needs no activity; everything is read from the application Robolectric created.
 */
package com.melvatra.zhima.start;

import android.app.Application;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvatra.zhima.R;
import com.melvatra.zhima.app.BaseApp;
import com.tencent.android.tpush.XGPushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.sharesdk.framework.ShareSDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The application that the manifest names sets up images, sharing and push when it starts. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void theAppSetsUpImagesSharingAndPush() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BaseApp);
        assertSame(app, BaseApp.getAppContext());
        // The launcher intent for the package must resolve to MainActivity.
        assertEquals("com.melvatra.zhima.activity.MainActivity", app.getPackageManager()
                .getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());
        assertEquals(app.getResources().getColor(R.color.colorPrimary), BaseApp.getPrimaryColor());

        // A SimpleDraweeView can only be created after Fresco has been initialized, so this line
        // checks image setup without an assertion.
        new SimpleDraweeView(app).setImageURI(android.net.Uri.parse("res:///" + R.mipmap.ic_launcher));
        assertTrue(ShareSDK.isStarted());
        assertNotNull(XGPushManager.getNotifactionCallback());
        assertEquals("*", XGPushManager.getAccount());
    }
}
