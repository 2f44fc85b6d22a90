/*
 * Connects the recycler view's load-more event to the bound layout's loadNextPage.
 */
package com.melvatra.zhima.helper;

import com.melvatra.zhima.widget.recyclerview.OnLoadMoreListener;

class LoadMoreListener implements OnLoadMoreListener {
    final RecyclerPresenter owner;

    LoadMoreListener(RecyclerPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadMore() {
        owner.layout.loadNextPage();
    }
}
