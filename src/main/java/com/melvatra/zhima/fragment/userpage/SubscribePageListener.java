/*
 * Links the paging layout to the subscription fragment. A first-page request calls
 * loadOrders(true), and a next-page request calls loadOrders(false).
 */
package com.melvatra.zhima.fragment.userpage;

import android.support.v4.app.Fragment;

import com.melvatra.zhima.helper.BaseRecyclerLayout;

class SubscribePageListener extends BaseRecyclerLayout {

    final MyAlreadySubscribeFragment fragment;

    SubscribePageListener(MyAlreadySubscribeFragment fragment, Fragment mFragment, int mRecyclerLayoutId) {
        super(mFragment, mRecyclerLayoutId);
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
