/*
 * Holder for fixed full-width rows, meaning footers and plain headers, which WrapAdapter stretches
 * to full width.
 */
package com.melvatra.zhima.widget.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class FooterViewHolder extends RecyclerView.ViewHolder {
    final WrapAdapter adapter;

    public FooterViewHolder(WrapAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
