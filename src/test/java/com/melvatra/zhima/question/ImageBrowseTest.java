/*
 * Checks the two picture viewers. A single image given by a file URI must really be drawn on
 * screen. A list viewer opened at an index must show a one-based page counter that follows the
 * pager. Native graphics mode makes drawing produce real pixels, which is what lets the first test
 * read the colour of the rendered view.
 */
package com.melvatra.zhima.question;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.melvatra.zhima.Host;
import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.common.ImageBrowseActivity_;
import com.melvatra.zhima.activity.common.ImageListBrowseActivity_;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageBrowseTest {

    @After
    public void close() {
        QaSupport.closeAll();
    }

    /**
     * Renders the view into an offscreen bitmap of its own size and returns the colour at its
     * middle, so a picture counts as shown only once it covers the centre.
     */
    private static int centre(View view) {
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    @Test
    public void showsOnePictureFullScreen() throws Exception {
        Host.heapImages();
        // A 40 by 30 all-red PNG is written to the cache directory so the expected colour is known
        // exactly. The stream is closed before the screen opens so the file is complete.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "red.png");
        Bitmap red = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        FileOutputStream out = new FileOutputStream(picture);
        red.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();

        Activity activity = QaSupport.open(ImageBrowseActivity_.class, ImageBrowseActivity_
                .builder(RuntimeEnvironment.getApplication()).withUri("file://" + picture.getPath()).get());
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        View photo = activity.findViewById(R.id.image_view);
        // Loading is asynchronous, so the test polls until the centre pixel is pure red rather
        // than checking once.
        Host.waitUntil(() -> centre(photo) == Color.RED);
    }

    @Test
    public void pagesThroughAListWithItsCounter() {
        String base = "http://files.zhima.example/img/";
        ArrayList<String> images = new ArrayList<>(Arrays.asList(base + "shop_red.png", base + "shop_blue.png",
                base + "shop_green.png"));
        Activity activity = QaSupport.open(ImageListBrowseActivity_.class, ImageListBrowseActivity_
                .builder(RuntimeEnvironment.getApplication()).withImageList(images).withPosition(1).get());
        TextView counter = (TextView) activity.findViewById(R.id.num_count);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.image_pager);
        // Position 1 is zero-based, so the counter shows it as page 2 of 3.
        assertEquals("2/3", counter.getText().toString());
        assertEquals(1, pager.getCurrentItem());
        // Moving the pager to index 2 must update the counter to 3/3 without reopening the screen.
        pager.setCurrentItem(2);
        assertEquals("3/3", counter.getText().toString());
    }
}
