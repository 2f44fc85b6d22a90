/*
 * Removes the image whose delete icon was tapped.
 */
package com.melvatra.zhima.adapter;

import android.view.View;

import com.melvatra.zhima.R;

class DeleteImageClickListener implements View.OnClickListener{

    final ImageLongClickListener parent;
    DeleteImageClickListener(ImageLongClickListener parent)
    {
        this.parent = parent;
    }
    @Override
    public void onClick(View view) {
        parent.holder.getView(R.id.img_delete_icon).setVisibility(View.GONE);
        // The shared images list is changed in place, so the list first handed to ImageGridAdapter
        // loses the entry too.
        parent.adapter.images.remove(parent.position);
        // The full rebind gives every slot new listeners with updated positions after the removal
        // shifts the entries.
        parent.adapter.notifyDataSetChanged();
    }
}
