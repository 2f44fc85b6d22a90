/*
 * Turns the presenter's first-page and next-page requests into loadOrders(true) and
 * loadOrders(false). The flag is passed on to nextPageNumber and OrderResponseCallback, and true
 * makes showOrders replace the list instead of appending to it.
 */
package com.melvatra.zhima.fragment.userpage;

import android.support.v4.app.Fragment;

import com.melvatra.zhima.helper.BaseRecyclerLayout;

class MyCancelRefreshListener extends BaseRecyclerLayout {

    final MyCancelSubscribeFragment fragment;

    MyCancelRefreshListener(MyCancelSubscribeFragment fragment, Fragment host, int contentLayoutId) {
        super(host, contentLayoutId);
        this.fragment = fragment;
    }

    @Override
    public void loadFirstPage() {
        fragment.loadOrders(true);

    }

    @Override
    public void loadNextPage() {
        fragment.loadOrders(false);
    }
}
