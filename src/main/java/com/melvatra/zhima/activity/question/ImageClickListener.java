/*
 * Opens ImageListBrowseActivity_ from the adapter's activity with the adapter's full image list,
 * starting at the tapped picture's position.
 */
package com.melvatra.zhima.activity.question;

import android.view.View;

import com.melvatra.zhima.activity.common.ImageListBrowseActivity_;

class ImageClickListener implements View.OnClickListener {

    final ImageAdapter adapter;
    final int position;

    ImageClickListener(ImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ImageListBrowseActivity_.builder(adapter.activity).withImageList(adapter.images).withPosition(position).start();
    }
}
