/*
 * The contract RecyclerPresenter needs from a page: load the first or next page, and supply the
 * refresh layout and the recycler view.
 */
package com.melvatra.zhima.helper;

import android.support.v4.widget.SwipeRefreshLayout;

import com.melvatra.zhima.widget.recyclerview.WrapRecyclerView;

public interface RecyclerLayout {
    void loadFirstPage();

    void loadNextPage();

    SwipeRefreshLayout getRefreshLayout();

    WrapRecyclerView getRecyclerView();
}
