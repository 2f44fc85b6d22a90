/*
 * Shows each CategoryDetail's car model name in a single text view and makes that view clickable.
 */
package com.melvatra.zhima.fragment.userpage;

import android.content.Context;
import android.widget.TextView;

import com.melvatra.zhima.R;
import com.melvatra.zhima.adapter.BaseListAdapter;
import com.melvatra.zhima.adapter.ViewHolder;
import com.melvatra.zhima.bean.bean.CategoryDetail;

import java.util.List;

class BrandCategoryAdapter extends BaseListAdapter<CategoryDetail> {

    final BrandCategoryFragment fragment;

    BrandCategoryAdapter(BrandCategoryFragment fragment, Context context, List brandBeans, int layoutId) {
        super(context, brandBeans, layoutId);
        this.fragment = fragment;
    }

    @Override
    public void convert(ViewHolder holder, CategoryDetail item, int position) {
        TextView sampleTV = (TextView) holder.getView(R.id.tv_sample);
        sampleTV.setText(item.getCar_model_name());
        // A new CategoryClickListener is set on every bind and replaces the previous one, so a
        // recycled view reports the position it currently shows.
        holder.getView(R.id.tv_sample).setOnClickListener(new CategoryClickListener(this, position));
    }

}
