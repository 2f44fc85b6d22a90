/*
 * Handles a tap on a slot of the image grid.
 */
package com.melvatra.zhima.adapter;

import android.view.View;

import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.common.ImageBrowseActivity_;
import com.melvatra.zhima.util.StringUtils;

class ImageClickListener implements View.OnClickListener {

    final ImageGridAdapter adapter;
    final int position;
    final ViewHolder holder;

    ImageClickListener(ImageGridAdapter adapter, int position, ViewHolder holder) {

        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {

        // The result is non-empty for a slot that holds an image and empty for the trailing add
        // slot. Example: with 2 images, position 2 equals the size and gives empty; positions 0
        // and 1 take images.get(1).
        String lastImage = "";
        if (adapter.images.size() == 3) {
            lastImage = adapter.images.get(2);
        } else {
            if (position == adapter.images.size()) {
                lastImage = "";
            } else {
                if (adapter.images.size() == 2) {
                    lastImage = adapter.images.get(1);
                } else {
                    lastImage = adapter.images.get(0);
                }

            }
        }

        // If a long press has shown the delete icon, the first tap only hides it and takes no
        // other action.
        if (holder.getView(R.id.img_delete_icon).isShown()) {
            holder.getView(R.id.img_delete_icon).setVisibility(View.INVISIBLE);
        } else {
            if (!StringUtils.isEmpty(lastImage)) {
                //此时点击查看图片大图
                String imageItem = adapter.images.get(position);
                ImageBrowseActivity_.builder(adapter.context).withUri("file://"+imageItem).start();
            } else {
                // An empty result means the tapped slot is the add slot, so the subclass's add
                // action runs.
                adapter.onAddImageClick();
            }
        }
    }
}
