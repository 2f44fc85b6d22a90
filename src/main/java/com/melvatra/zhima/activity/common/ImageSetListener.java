/*
 * Listens for Fresco's final image and passes that image's width and height to the activity's
 * photo view through its update method.
 */
package com.melvatra.zhima.activity.common;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

class ImageSetListener extends BaseControllerListener<ImageInfo> {
    final ImageBrowseActivity activity;
    ImageSetListener(ImageBrowseActivity activity){
        this.activity = activity;
    }

    public void onImageInfoSet(String id, ImageInfo imageInfo, Animatable animatable) {
        // Calls the base final-image handler first. When Fresco supplies no ImageInfo, the size
        // update is skipped.
        super.onFinalImageSet(id,imageInfo,animatable);
        if (imageInfo!=null) {
            activity.photoView.update(imageInfo.getWidth(),imageInfo.getHeight());
        }
    }
    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        onImageInfoSet(id, imageInfo, animatable);
    }

}
