/*
 * RecyclerView that wraps the adapter given to setAdapter in a WrapAdapter, which adds header
 * rows, an empty view and a load-more footer. The empty view and the load-more view are
 * FixedViewInfo entries of type TYPE_FOOTER kept in headerViews and footerViews; setState adds,
 * removes or updates them, and WrapDataObserver calls setState whenever the user data changes.
 * Scrolling records the last visible position. When scrolling stops at the end while the state is
 * NORMAL, the load-more listener runs and the state moves to LOADING until the caller sets it
 * again.
 */
package com.melvatra.zhima.widget.recyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.melvatra.zhima.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class WrapRecyclerView extends RecyclerView {
    /**
     * Greatest wrapper position the layout manager reported as last visible, updated on each
     * scroll.
     */
    private int lastVisiblePosition;
    private RecyclerView.AdapterDataObserver dataObserver = new WrapDataObserver(this);
    RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    WrapAdapter wrapperAdapter;
    ArrayList<FixedViewInfo> headerViews = new ArrayList<>();
    ArrayList<FixedViewInfo> footerViews = new ArrayList<>();
    /**
     * Buffer for the per-span last positions of a StaggeredGridLayoutManager, sized once from its
     * span count.
     */
    private int[] lastPositions;
    /**
     * Empty view entry, placed into headerViews by setState(EMPTY) and taken out by
     * removeEmptyHolder.
     */
    private FixedViewInfo emptyHolder;
    private FixedViewInfo loadMoreHolder;

    private OnLoadMoreListener loadMoreListener;
    private State state;

    /**
     * Expects a non-empty array and returns its largest entry.
     */
    private int findMax(int[] lastPositions) {
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    public WrapRecyclerView(Context context) {
        super(context);
        init();
    }

    public WrapRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WrapRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Starts in NORMAL and builds the default empty view, which is held but not shown until the
     * state becomes EMPTY.
     */
    private void init() {
        setState(State.NORMAL);
        setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_view, null));
    }

    private void addEmptyHolder() {
        // Removing first keeps at most one empty entry even when EMPTY is set repeatedly; the
        // sort, which is stable, places it after all plain headers.
        removeEmptyHolder();
        if (emptyHolder != null) {
            headerViews.add(emptyHolder);
            Collections.sort(headerViews);
        }
    }

    final void removeEmptyHolder() {
        Iterator<FixedViewInfo> iterator = headerViews.iterator();
        while (iterator.hasNext()) {
            // TYPE_FOOTER marks the empty holder among headers, so plain TYPE_HEADER headers are
            // kept.
            if (iterator.next().getItemType() == FixedViewInfo.TYPE_FOOTER) {
                iterator.remove();
            }
        }
    }

    private void addLoadMoreHolder() {
        if (loadMoreHolder != null) {
            footerViews.add(loadMoreHolder);
            Collections.sort(footerViews);
        }
    }

    private void removeLoadMoreHolder() {
        Iterator<FixedViewInfo> iterator = footerViews.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getItemType() == FixedViewInfo.TYPE_FOOTER) {
                iterator.remove();
            }
        }
        loadMoreHolder = null;
    }

    /**
     * Works on wrapper positions: headers come first, then the user items, then footers.
     */
    public boolean isHeaderPosition(int position) {
        int numHeaders = getHeaderViewsCount();
        // The empty view is counted too, since it sits in headerViews.
        return position >= 0 && position < numHeaders;
    }

    public boolean isFooterPosition(int position) {
        int numHeaders = getHeaderViewsCount();
        // Has no upper bound, so every position after the user items counts as a footer.
        return position >= numHeaders + adapter.getItemCount();
    }

    private void loadMore() {
        // Only NORMAL starts a load; switching to LOADING first shows the spinner and blocks
        // further calls until the caller sets the state back to NORMAL.
        if (state == State.NORMAL && loadMoreListener != null) {
            setState(State.LOADING);
            loadMoreListener.onLoadMore();
        }
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public int getFooterViewsCount() {
        return footerViews.size();
    }

    public int getHeaderViewsCount() {
        return headerViews.size();
    }

    public OnLoadMoreListener getOnLoadMoreListener() {
        return loadMoreListener;
    }

    public State getState() {
        return state;
    }

    public void addHeaderView(View view) {
        FixedViewInfo headerInfo = new FixedViewInfo(view,
                FixedViewInfo.TYPE_HEADER);
        headerViews.add(headerInfo);
        // The stable sort by type keeps headers in insertion order and ahead of the empty view.
        Collections.sort(headerViews);
        if (wrapperAdapter != null) {
            wrapperAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        // The adapter must not be null, since its count is read at once; a count of 0 shows the
        // empty view.
        if (this.adapter.getItemCount() == 0) {
            setState(State.EMPTY);
        } else {
            removeEmptyHolder();
            setState(State.NORMAL);
        }
        // Registering the same observer twice throws IllegalStateException, which is caught and
        // printed here.
        try {
            this.adapter.registerAdapterDataObserver(dataObserver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        wrapperAdapter = new WrapAdapter(this);
        super.setAdapter(wrapperAdapter);
    }

    public void setEmptyView(View view) {
        // Setting a view only stores it; it joins headerViews when the state next becomes EMPTY.
        if (view != null) {
            emptyHolder = new FixedViewInfo(view, FixedViewInfo.TYPE_FOOTER);
        } else {
            removeEmptyHolder();
            emptyHolder = null;
        }
    }

    @Override
    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        // inject our span lookup
        if (layout instanceof GridLayoutManager) {
            ((GridLayoutManager) layout).setSpanSizeLookup(new HeaderSpanSizeLookup(this,
                    layout));
        }
        super.setLayoutManager(layout);
    }

    public void setLoadMoreView(LoadMoreView view) {
        // Any previous load-more entry is removed before the new one is added, so footerViews
        // holds only one.
        removeLoadMoreHolder();
        loadMoreHolder = new FixedViewInfo(view, FixedViewInfo.TYPE_FOOTER);
        addLoadMoreHolder();
        if (wrapperAdapter != null) {
            wrapperAdapter.notifyDataSetChanged();
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        if (this.loadMoreListener == null) {
            removeLoadMoreHolder();
        } else {
            if (loadMoreHolder == null) {
                // The inflated layout's root must be a DefaultLoadMoreView, or the cast fails.
                LoadMoreView loadMoreView = (DefaultLoadMoreView) LayoutInflater.from(getContext()).inflate(R.layout.load_more_layout, null);
                setLoadMoreView(loadMoreView);
            }
        }
    }

    public void setState(State state) {
        this.state = state;
        switch (state) {
            case NORMAL:
                if (loadMoreHolder != null)
                    ((LoadMoreView) loadMoreHolder.getView()).hideLoadMore();
                break;
            case LOADING:
                if (loadMoreHolder != null)
                    ((LoadMoreView) loadMoreHolder.getView()).showLoading();
                break;
            case END:
                if (loadMoreHolder != null) {
                    LoadMoreView loadMoreView = (LoadMoreView) loadMoreHolder.getView();
                    // With no user items, END hides the footer instead of showing the no-more
                    // text.
                    if (adapter.getItemCount() == 0) {
                        loadMoreView.hideLoadMore();
                    } else {
                        loadMoreView.showNoMore();
                    }
                }
                break;
            case EMPTY:
                addEmptyHolder();
                if (loadMoreHolder != null)
                    ((LoadMoreView) loadMoreHolder.getView()).hideLoadMore();
                break;
            // NONE removes the load-more footer entirely, unlike NORMAL, which only hides it.
            case NONE:
                removeLoadMoreHolder();
                break;
        }
    }

    public enum State {EMPTY, NORMAL, LOADING, END, NONE}

    @Override
    public void onScrollStateChanged(int scrollState) {
        super.onScrollStateChanged(scrollState);
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        // totalItemCount counts wrapper rows, including headers and the load-more footer; with 1
        // header, 10 items and the footer it is 12, so loading starts once position 11 was the
        // last visible one when scrolling goes idle.
        if (visibleItemCount > 0 && scrollState == SCROLL_STATE_IDLE && lastVisiblePosition >= totalItemCount - 1) {
            loadMore();
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null) {
            throw new RuntimeException("the layoutManager can't be null");
        }
        // GridLayoutManager extends LinearLayoutManager, so grids take this branch.
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
            lastVisiblePosition = linearManager.findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            if (lastPositions == null) {
                lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
            }
            staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
            // In a staggered grid the spans end at different positions, and the largest one is
            // taken.
            lastVisiblePosition = findMax(lastPositions);
        } else {
            throw new RuntimeException(
                    "Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
        }
    }
}
