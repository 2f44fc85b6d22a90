/*
 * Starts the app the way the launcher does. It resolves the launch intent from the package
 * manager, builds and shows that activity, and checks the tabs. It then waits until the question
 * list and the city have loaded from the backend. Finally it draws frames until the images settle
 * and saves the last one as a PNG. Native graphics mode makes the drawing produce real pixels.
 */
package com.melvatra.zhima;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start as Android's launcher does it: the manifest's launcher activity, against the
 * backend stand-in, with its first screen saved to target/start.png.
 * Run: mvn -B -o test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The backend is routed before the activity's first requests, and Fresco is moved to heap
        // buffers before any image loads.
        Host.backend();
        Host.heapImages();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        View decor = activity.getWindow().getDecorView();
        // Reports the window as visible to the app, as a device does when the screen comes up.
        decor.getViewRootImpl().dispatchAppVisibility(true);

        RadioGroup tabs = (RadioGroup) activity.findViewById(R.id.radio_group);
        assertEquals(4, tabs.getChildCount());
        assertEquals(R.id.radio_button1, tabs.getCheckedRadioButtonId());
        final RecyclerView questions = (RecyclerView) activity.findViewById(R.id.main_page_question_list);
        final View city = activity.findViewById(R.id.menu_city);
        // Both come from backend answers: the adapter fills with questions and the city label gets
        // text.
        Host.waitUntil(() -> questions.getAdapter() != null && questions.getAdapter().getItemCount() > 0
                && ((android.widget.TextView) city).length() > 0);
        // images arrive from the backend after the answers that name them; Fresco fades each one
        // in from the first frame that draws it, so one frame is drawn before the saved one
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // Each of twenty rounds gives the network threads a real 100 ms, advances the looper by
        // 100 ms and draws, so Fresco starts its fades.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            decor.draw(new Canvas(bitmap));
        }
        // One more second of looper time lets every started fade finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Cleared so that the saved picture holds only the final frame.
        bitmap.eraseColor(0);
        decor.draw(new Canvas(bitmap));
        // Creates the output folder, relative to the working directory, if it is missing.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
