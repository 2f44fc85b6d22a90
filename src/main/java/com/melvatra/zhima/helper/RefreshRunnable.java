package com.melvatra.zhima.helper;

/**
 * Shows the refresh spinner and then asks the bound layout for its first page, run by
 * RecyclerPresenter.refresh through a post.
 */
class RefreshRunnable implements Runnable {
    final RecyclerPresenter owner;

    RefreshRunnable(RecyclerPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.refreshLayout.setRefreshing(true);
        owner.layout.loadFirstPage();
    }
}
