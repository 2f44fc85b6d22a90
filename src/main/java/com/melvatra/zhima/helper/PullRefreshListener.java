/*
 * Connects the swipe-to-refresh gesture to the bound layout's loadFirstPage.
 */
package com.melvatra.zhima.helper;

import android.support.v4.widget.SwipeRefreshLayout;

class PullRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final RecyclerPresenter owner;

    PullRefreshListener(RecyclerPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        owner.layout.loadFirstPage();
    }
}
