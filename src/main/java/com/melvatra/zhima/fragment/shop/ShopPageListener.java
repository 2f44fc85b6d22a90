package com.melvatra.zhima.fragment.shop;

import android.support.v4.app.Fragment;

import com.melvatra.zhima.helper.BaseRecyclerLayout;

/**
 * Maps paging requests onto fetchShops: the first page refreshes, later pages append.
 */
class ShopPageListener extends BaseRecyclerLayout {
    final ShopListFragment fragment;

    ShopPageListener(ShopListFragment fragment, Fragment fragment1, int resId) {
        super(fragment1, resId);
        this.fragment = fragment;
    }

    @Override
    public void loadFirstPage() {
        fragment.fetchShops(true);
    }

    @Override
    public void loadNextPage() {
        fragment.fetchShops(false);
    }
}
