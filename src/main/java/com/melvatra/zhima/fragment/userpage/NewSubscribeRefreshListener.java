/*
 * Connects BaseRecyclerLayout's paging hooks to MyNewSubscribeFragment. The first-page hook calls
 * loadOrders(true) and the next-page hook calls loadOrders(false). The host fragment and page size
 * go to the base class.
 */
package com.melvatra.zhima.fragment.userpage;

import android.support.v4.app.Fragment;

import com.melvatra.zhima.helper.BaseRecyclerLayout;

class NewSubscribeRefreshListener extends BaseRecyclerLayout {

    final MyNewSubscribeFragment fragment;

    NewSubscribeRefreshListener(MyNewSubscribeFragment fragment, Fragment host, int pageSize) {
        super(host, pageSize);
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
