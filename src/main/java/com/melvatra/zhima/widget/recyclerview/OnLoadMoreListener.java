/*
 * Called by WrapRecyclerView when scrolling stops at the list's end.
 */
package com.melvatra.zhima.widget.recyclerview;

public interface OnLoadMoreListener {
    void onLoadMore();
}
