/*
 * Shows a slot's delete icon on long press and attaches DeleteImageClickListener to it. Long
 * presses on the add slot are ignored.
 */
package com.melvatra.zhima.adapter;

import android.view.View;

import com.melvatra.zhima.R;
import com.melvatra.zhima.util.StringUtils;

class ImageLongClickListener implements View.OnLongClickListener {

    final ImageGridAdapter adapter;
    final int position;
    final ViewHolder holder;

    ImageLongClickListener(ImageGridAdapter adapter, int position, ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {

        // Same slot test as ImageClickListener: the result is empty only for the trailing add
        // slot, when position equals the list size below three images.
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

        // 添加图片的位置没有删除按钮
        if (!StringUtils.isEmpty(lastImage)) {
            holder.getView(R.id.img_delete_icon).setVisibility(View.VISIBLE);
            holder.getView(R.id.img_delete_icon).setOnClickListener(new DeleteImageClickListener(this));
        }
        // Returning true marks the long press as consumed, so it isn't also delivered as a normal
        // click.
        return true;
    }
}
