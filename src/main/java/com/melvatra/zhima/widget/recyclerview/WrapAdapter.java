/*
 * Presents header views, the user adapter's items and footer views as one list for the
 * RecyclerView. Positions run headers first, then user items, then footers, and user positions are
 * shifted by the header count before delegating to the wrapped adapter. Fixed views get a view
 * type of VIEW_TYPE_MAX_COUNT plus their position, which onCreateViewHolder maps back to an entry
 * of the wrapper's header or footer list.
 */
package com.melvatra.zhima.widget.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

class WrapAdapter extends RecyclerView.Adapter {
    // offset added to positions to build the view types of header and footer items
    private static final int VIEW_TYPE_MAX_COUNT = 1073741823;

    final WrapRecyclerView wrapper;

    WrapAdapter(WrapRecyclerView wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public int getItemCount() {
        return wrapper.getHeaderViewsCount() + wrapper.getFooterViewsCount() + wrapper.adapter.getItemCount();
    }

    /**
     * Only user items are bound; header and footer holders wrap ready-made views and need no
     * binding.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int numHeaders = wrapper.getHeaderViewsCount();
        if (position >= numHeaders && position < (numHeaders + wrapper.adapter.getItemCount())) {
            wrapper.adapter.onBindViewHolder(holder, position - numHeaders);
        }
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        int adjAdapterItemCount = wrapper.adapter.getItemCount();
        int numHeaders = wrapper.getHeaderViewsCount();
        if (numHeaders <= position && position < adjAdapterItemCount
                + numHeaders) {
            viewType = wrapper.adapter.getItemViewType(position - numHeaders);
        } else {
            // Example with 2 headers, 5 user items and 1 footer: position 1 gives
            // VIEW_TYPE_MAX_COUNT + 1 (header index 1), and position 7 gives VIEW_TYPE_MAX_COUNT +
            // 7, which onCreateViewHolder turns into footer index 7 - 5 - 2 = 0.
            viewType = VIEW_TYPE_MAX_COUNT + position;
        }
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int numHeaders = wrapper.getHeaderViewsCount();
        int adjAdapterItemCount = wrapper.adapter.getItemCount();
        RecyclerView.ViewHolder holder;
        // A fixed type below VIEW_TYPE_MAX_COUNT plus the header count points into headerViews,
        // which holds the plain headers and the empty view.
        if (viewType >= VIEW_TYPE_MAX_COUNT && viewType < (numHeaders + VIEW_TYPE_MAX_COUNT)) {
            View v = wrapper.headerViews.get(viewType - VIEW_TYPE_MAX_COUNT).getView();
            // plain headers only take the full width, the empty view also takes the full height
            if (wrapper.headerViews.get(viewType - VIEW_TYPE_MAX_COUNT).getItemType() == FixedViewInfo.TYPE_HEADER) {
                holder = new FooterViewHolder(this,
                        v);
            } else {
                holder = new HeaderViewHolder(this,
                        v);
            }
        }
        else if (viewType >= (numHeaders + adjAdapterItemCount
                + VIEW_TYPE_MAX_COUNT)) {
            // footer
            holder = new FooterViewHolder(this,
                    wrapper.footerViews.get(viewType - adjAdapterItemCount
                            - numHeaders - VIEW_TYPE_MAX_COUNT).getView());
        } else {
            // user adapter
            holder = wrapper.adapter.onCreateViewHolder(parent, viewType);
        }
        return holder;
    }

    // let header, footer and empty views span the whole row
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        final ViewGroup.LayoutParams params = holder.itemView
                .getLayoutParams();
        // Under a StaggeredGridLayoutManager, footer holders are set to full span. Under other
        // managers they get full width, and header holders, which wrap the empty view, get full
        // width plus the wrapper's measured height so the empty view fills the list.
        if (params != null && params instanceof StaggeredGridLayoutManager.LayoutParams && holder instanceof FooterViewHolder) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) params;
            layoutParams.setFullSpan(true);
        } else if (params != null && params instanceof RecyclerView.LayoutParams && holder instanceof FooterViewHolder) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) params;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.itemView.setLayoutParams(layoutParams);
        } else if (params != null && params instanceof RecyclerView.LayoutParams && holder instanceof HeaderViewHolder) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) params;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = wrapper.getMeasuredHeight();
            holder.itemView.setLayoutParams(layoutParams);
        }
    }
}
