/*
 * Holder for the empty view row, which WrapAdapter stretches to the full width and height of the
 * list.
 */
package com.melvatra.zhima.widget.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class HeaderViewHolder extends RecyclerView.ViewHolder {
    final WrapAdapter adapter;

    public HeaderViewHolder(WrapAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
