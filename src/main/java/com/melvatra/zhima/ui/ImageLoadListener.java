/*
 * Fits a Drawee image view to the shape of the loaded picture. The view starts square, and when
 * the final image arrives its width-to-height ratio becomes the view's aspect ratio.
 */
package com.melvatra.zhima.ui;

import android.graphics.drawable.Animatable;

import com.melvatra.zhima.util.Logger;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

public class ImageLoadListener extends BaseControllerListener {

    private SimpleDraweeView imageView;

    public ImageLoadListener(SimpleDraweeView imageView){
        this.imageView = imageView;
        this.imageView.setAspectRatio(1f);
    }

    public void updateAspectRatio(String uri,ImageInfo imageInfo, Animatable animation){

        // Skips a null info, or an image not yet of good-enough quality, and leaves the previous
        // ratio in place.
        if (imageInfo == null || !imageInfo.getQualityInfo().isOfGoodEnoughQuality()) {
            return;
        }

        double width = imageInfo.getWidth();
        double height = imageInfo.getHeight();

        // For example, 800 by 600 gives 800/600 ≈ 1.333. Working in doubles keeps the fraction
        // that integer division would drop.
        float scale = (float) (width/height);

        Logger.logDebug("imageInfo","width="+width+" height="+height+" scale="+scale);
        imageView.setAspectRatio(scale);
    }

    @Override
    public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        updateAspectRatio(id, (ImageInfo) imageInfo, animatable);
    }
}
