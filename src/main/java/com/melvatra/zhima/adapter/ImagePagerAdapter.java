/*
 * Pager of zoomable images for ImageListBrowseActivity. Each page is inflated from
 * item_image_pager and gets its own Fresco controller. The controller first loads the listed URL
 * as a low-resolution image, then the URL that StringUtils.getFullImageUrl derives from it. An
 * ImageLoadListener sizes the view once the final image arrives. Page views are their own keys.
 */
package com.melvatra.zhima.adapter;

import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.common.ImageListBrowseActivity;
import com.melvatra.zhima.util.StringUtils;
import com.melvatra.zhima.widget.photodraweeview.PhotoDraweeView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.imagepipeline.request.ImageRequest;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    private List<String> imageUrls;
    ImageListBrowseActivity activity;

    public ImagePagerAdapter(ImageListBrowseActivity activity, List<String> imageUrls) {
        this.imageUrls = imageUrls;
        this.activity = activity;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getView(container, position);
        container.addView(view);
        return view;
    }

    private View getView(ViewGroup container, int position) {

        RelativeLayout viewPagerItem = (RelativeLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.item_image_pager, null);
        PhotoDraweeView photoView = (PhotoDraweeView) viewPagerItem.findViewById(R.id.image_pager);

        // A new builder per page, so each page's controller and listener are tied to that page's
        // view and URLs.
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
        // 先加载列表中的地址，再加载转换后的地址
        builder.setLowResImageRequest(ImageRequest.fromUri(Uri.parse(imageUrls.get(position))));
        builder.setImageRequest(ImageRequest.fromUri(Uri.parse(StringUtils.getFullImageUrl(imageUrls.get(position)))));
        // Passing the view's current controller lets Fresco reuse it rather than allocate another.
        builder.setOldController(photoView.getController());
        //设置加载状态的监听
        builder.setControllerListener(new ImageLoadListener(this,photoView));
        photoView.setController(builder.build());

        return viewPagerItem;
    }

    /**
     * 释放View
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View)object;
        container.removeView(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        // A null URL list yields zero pages rather than an exception.
        return imageUrls !=null?imageUrls.size():0;
    }
}
