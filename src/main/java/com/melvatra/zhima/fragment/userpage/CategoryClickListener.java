/*
 * Click handler for one category row. At click time it reads fragment.categories at the position
 * bound to the row. It reports the fragment's brand id, brand name and brand picture URL, together
 * with that entry's model id and model name, to callback2. If no callback2 is set, clicks do
 * nothing.
 */
package com.melvatra.zhima.fragment.userpage;

import android.view.View;

import com.melvatra.zhima.bean.bean.CategoryDetail;

class CategoryClickListener implements View.OnClickListener {

    final BrandCategoryAdapter adapter;
    final int position;

    CategoryClickListener(BrandCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.fragment.callback2 != null) {
            CategoryDetail detail = adapter.fragment.categories.get(position);
            adapter.fragment.callback2.onModelSelected(
                    adapter.fragment.brandId,
                    adapter.fragment.brandName,
                    detail.getCar_model_id(),
                    detail.getCar_model_name(),
                    adapter.fragment.brandPicUrl);
        }
    }
}
