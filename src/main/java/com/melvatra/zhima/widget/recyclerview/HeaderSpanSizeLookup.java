/*
 * Gives header and footer rows, including the empty view and the load-more footer, the grid's full
 * span count, and every other row one span; with 3 spans a header takes 3 and each user item takes
 * 1.
 */
package com.melvatra.zhima.widget.recyclerview;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final WrapRecyclerView wrapper;
    final RecyclerView.LayoutManager layoutManager;

    HeaderSpanSizeLookup(WrapRecyclerView wrapper, RecyclerView.LayoutManager layoutManager) {
        this.wrapper = wrapper;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        return wrapper.isHeaderPosition(position) || wrapper.isFooterPosition(position) ? ((GridLayoutManager) layoutManager)
                .getSpanCount() : 1;
    }
}
