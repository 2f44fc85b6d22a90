/*
 * Handles the category-list request for BrandCategoryFragment. onStart shows the loading layout.
 * onSuccess stores the returned list in fragment.categories, then either hides the list or shows
 * it and hands it to the adapter. onError hides the list. CategoryClickListener later reads
 * entries from the same fragment.categories by position, so this callback is what fills it.
 */
package com.melvatra.zhima.fragment.userpage;

import android.view.View;

import com.melvatra.zhima.bean.result.CategoryData;
import com.melvatra.zhima.http.ResultCallback;
import com.squareup.okhttp.Request;

class BrandCategoryCallback extends ResultCallback<CategoryData> {
    final BrandCategoryFragment fragment;

    BrandCategoryCallback(BrandCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(CategoryData result) {
        fragment.categories = result.getData();
        // A null list and an empty list both hide the list, and fragment.categories is still
        // overwritten, even with null.
        if (fragment.categories == null || fragment.categories.size() <= 0) {
            fragment.hideList();
        } else {
            fragment.showList();
            fragment.adapter.setData(fragment.categories);
        }
    }

    @Override
    public void onStart(Request request) {
        super.onStart(request);
        // loadingLayout can be null when the request starts, so the check keeps this from touching
        // a view that is not there.
        if (fragment.loadingLayout != null) {
            fragment.loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(Request request, Exception e) {
        super.onError(request, e);
        fragment.hideList();
    }
}
