/*
 * Shows a question's pictures in a list, loading each address through Fresco's SimpleDraweeView,
 * and opens the full image browser at the tapped picture.
 */
package com.melvatra.zhima.activity.question;

import android.content.Context;
import android.net.Uri;

import com.melvatra.zhima.R;
import com.melvatra.zhima.adapter.BaseListAdapter;
import com.melvatra.zhima.adapter.ViewHolder;
import com.melvatra.zhima.util.StringUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

class ImageAdapter extends BaseListAdapter<String> {

    final QuestionDetailActivity activity;
    /**
     * The list handed to the browser; a row's position indexes into it, so it should line up with
     * the adapter's data list.
     */
    final List images;

    ImageAdapter(QuestionDetailActivity activity, Context context, List dataList, int itemLayoutId, List images) {

        super(context, dataList, itemLayoutId);
        this.activity = activity;
        this.images = images;
    }

    @Override
    public void convert(ViewHolder holder, String item, int position) {
        SimpleDraweeView image = (SimpleDraweeView) holder.getView(R.id.item_detail_img);
        // An address containing "_150x150.jpg" is taken as a thumbnail and replaced by
        // StringUtils.getFullImageUrl's result; other addresses load as given.
        image.setImageURI(Uri.parse(item.contains("_150x150.jpg") ? StringUtils.getFullImageUrl(item) : item));
        image.setOnClickListener(new ImageClickListener(this, position));
    }

}
