/*
 * Shows one image in a zoomable PhotoDraweeView loaded through Fresco. loadImage runs once the
 * view is bound, and imageUri must already be set from the launch extras.
 */
package com.melvatra.zhima.activity.common;

import android.net.Uri;

import com.melvatra.zhima.activity.BaseActivity;
import com.melvatra.zhima.util.StringUtils;
import com.melvatra.zhima.widget.photodraweeview.PhotoDraweeView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.imagepipeline.request.ImageRequest;

public class ImageBrowseActivity extends BaseActivity {
    String imageUri;

    PhotoDraweeView photoView;

    /**
     * Requests the raw uri as the low-resolution image and the StringUtils full URL as the final
     * image, so Fresco can show the first while the second loads. Passing the old controller lets
     * the view switch requests in place, and ImageSetListener passes the final image's size to the
     * view.
     */
    protected void loadImage(){
        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
        controller.setLowResImageRequest(ImageRequest.fromUri(Uri.parse(imageUri)));
        controller.setImageRequest(ImageRequest.fromUri(Uri.parse(StringUtils.getFullImageUrl(imageUri))));

        controller.setOldController(photoView.getController());
        controller.setControllerListener(new ImageSetListener(this));
        photoView.setController(controller.build());
    }

}
