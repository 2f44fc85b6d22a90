/*
 * Maps the list's paging callbacks onto the fragment: the first page calls fetchShops(true), which
 * replaces the list, and the next page calls fetchShops(false), which appends.
 */
package com.melvatra.zhima.fragment.shop;

import android.support.v4.app.Fragment;

import com.melvatra.zhima.helper.BaseRecyclerLayout;

class ShopPageListener extends BaseRecyclerLayout {
    final ShopListFragment fragment;

    ShopPageListener(ShopListFragment fragment, Fragment host, int resId) {
        super(host, resId);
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
