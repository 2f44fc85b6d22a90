/*
 * Controls paging for a refreshable list. Pull-to-refresh and refresh() call the layout's
 * loadFirstPage, and scrolling to the end calls loadNextPage. The layout must then report back
 * through finishLoad, finishRefresh or finishLoadMore, which reset the list state and update the
 * page count. page is the last page loaded successfully, so a failed load leaves it unchanged and
 * the same page is requested again.
 */
package com.melvatra.zhima.helper;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.melvatra.zhima.app.BaseApp;
import com.melvatra.zhima.widget.recyclerview.WrapRecyclerView;

public class RecyclerPresenter {
    RecyclerLayout layout;
    private WrapRecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    private int page = 1;

    public RecyclerPresenter(RecyclerLayout layout) {
        // A null layout is rejected at once, since bindLayout dereferences it.
        if (layout == null) throw new RuntimeException("the RecyclerViewLayout can't be null");
        bindLayout(layout);
    }

    private void bindLayout(RecyclerLayout layout) {
        this.layout = layout;
        recyclerView = this.layout.getRecyclerView();
        refreshLayout = this.layout.getRefreshLayout();

        //设置进度颜色
        refreshLayout.setColorSchemeColors(BaseApp.getPrimaryColor());
        refreshLayout.setOnRefreshListener(new PullRefreshListener(this));
    }

    public void refresh() {
        // Scrolling is skipped until an adapter is set.
        if (recyclerView.getAdapter() != null) {
            recyclerView.scrollToPosition(0);
        }

        // Posting to the refresh layout delays the spinner and the load until the UI thread's
        // queue reaches it, instead of running them inside the caller.
        refreshLayout.post(new RefreshRunnable(this));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
        // Load-more is wired only when an adapter is set, so no next-page load can start before
        // then.
        recyclerView.setOnLoadMoreListener(new LoadMoreListener(this));
    }

    public void finishRefresh(boolean success) {
        // After a successful refresh the first page is loaded, so page returns to 1; a failed
        // refresh keeps the old count.
        if (success) page = 1; //如果加载成功，那么重置页码为1
        recyclerView.setState(WrapRecyclerView.State.NORMAL);
        refreshLayout.setRefreshing(false);
    }

    public void finishLoad(boolean isRefresh, boolean success) {
        if (isRefresh) {
            finishRefresh(success);
        } else {
            finishLoadMore(success);
        }
    }

    public void showNoMoreData() {
        recyclerView.setState(WrapRecyclerView.State.END);
    }

    public void finishLoadMore(boolean success) {
        // Advanced only on success: starting from page 1, nextPageNumber(false) gives 2, and a
        // successful finishLoadMore moves page to 2.
        if (success) page ++;
        recyclerView.setState(WrapRecyclerView.State.NORMAL);
    }

    public int nextPageNumber(boolean isRefresh) {
        // A refresh always asks for page 1; otherwise the page after the last one that loaded
        // successfully.
        return isRefresh ? 1 : page + 1;
    }

    public void resetLoadState() {
        recyclerView.setState(WrapRecyclerView.State.NORMAL);
    }

    public WrapRecyclerView getRecyclerView() {
        return recyclerView;
    }
}
