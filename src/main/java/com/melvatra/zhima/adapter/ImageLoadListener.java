/*
 * Fresco controller listener for one image browser page. It passes the loaded image's size to the
 * zoomable view, then installs a PhotoDoubleTapListener on that view.
 */
package com.melvatra.zhima.adapter;

import android.graphics.drawable.Animatable;

import com.melvatra.zhima.widget.photodraweeview.PhotoDraweeView;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

class ImageLoadListener extends  BaseControllerListener{
    final ImagePagerAdapter adapter;
    final PhotoDraweeView photoView;
    ImageLoadListener(ImagePagerAdapter adapter, PhotoDraweeView photoView)
    {
        this.adapter = adapter;
        this.photoView = photoView;
    }

    public void handleFinalImage( String id,  ImageInfo imageInfo, Animatable animatable)
    {
            super.onFinalImageSet(id, imageInfo, animatable);
            // Without image info there are no dimensions to apply, so the view is left unchanged.
            if (imageInfo == null) return;
            photoView.update(imageInfo.getWidth(), imageInfo.getHeight());
            photoView.setOnDoubleTapListener(new PhotoDoubleTapListener(this));
    }

    @Override
    public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        // The listener is declared with the raw BaseControllerListener type, so the callback
        // receives an Object and casts it to ImageInfo here.
        handleFinalImage(id , (ImageInfo)imageInfo, animatable);
    }
}
