/*
 * Shows each car brand as a list row with its logo and name, and shows the initial-letter header
 * only on the first row of each letter group. A tap on a row goes to BrandItemClickListener with
 * that row's position. Each bind also sets a new BrandScrollListener on the fragment's
 * RecyclerView, so the floating letter overlay follows scrolling. Rows read the fragment's brands
 * list by position, so that list must stay the same one given to this adapter.
 */
package com.melvatra.zhima.fragment.userpage;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.melvatra.zhima.R;
import com.melvatra.zhima.adapter.BaseListAdapter;
import com.melvatra.zhima.adapter.ViewHolder;
import com.melvatra.zhima.bean.bean.BrandDetail;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

class BrandAdapter extends BaseListAdapter<BrandDetail> {

    final BrandMainFragment fragment;

    BrandAdapter(BrandMainFragment fragment, Context context, List<BrandDetail> mDatas, int mDefLayoutId) {
        super(context, mDatas, mDefLayoutId);
        this.fragment = fragment;
    }

    @Override
    public void convert(ViewHolder holder, BrandDetail item, int position) {
        TextView letter = (TextView) holder.getView(R.id.tv_item_letter);

        // 只在每个字母分组的第一项显示字母
        char section = fragment.brands.get(position).getCar_brand_initial().charAt(0);
        // The header shows when the position reported for this initial is this row. For brands A,
        // A, B, row 2 shows B. Row 1 hides its header if 0 is reported for A.
        int sectionPosition = fragment.findPositionForInitial(fragment.brands, section);
        if (sectionPosition == position) {
            letter.setVisibility(View.VISIBLE);
            letter.setText(item.getCar_brand_initial());
        }
        else {
            letter.setVisibility(View.GONE);
        }

        Uri uri = Uri.parse(item.getCar_brand_pic());
        SimpleDraweeView iv = (SimpleDraweeView) holder.getView(R.id.iv_item_image);
        iv.setImageURI(uri);

        TextView name = (TextView) holder.getView(R.id.tv_item_name);
        name.setText(item.getCar_brand_name());

        holder.getView(R.id.ll_need_search_item)
                .setOnClickListener(new BrandItemClickListener(BrandAdapter.this, position));

        fragment.recyclerView.setOnScrollListener(new BrandScrollListener(BrandAdapter.this));
    }

}
