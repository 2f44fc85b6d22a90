/*
 * Keeps the wrapper in step with the user adapter. On a change, insertion or removal it re-checks
 * emptiness, switching to EMPTY, which adds the empty view, or to NORMAL, which removes it, and
 * then refreshes the whole wrapper list.
 */
package com.melvatra.zhima.widget.recyclerview;

import android.support.v7.widget.RecyclerView;

class WrapDataObserver extends RecyclerView.AdapterDataObserver {
    final WrapRecyclerView wrapper;

    WrapDataObserver(WrapRecyclerView wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        if (wrapper.adapter.getItemCount() == 0) {
            wrapper.setState(WrapRecyclerView.State.EMPTY);
        } else {
            wrapper.removeEmptyHolder();
            wrapper.setState(WrapRecyclerView.State.NORMAL);
        }
        wrapper.wrapperAdapter.notifyDataSetChanged();

    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }
}
