/*
 * Base RecyclerView adapter that keeps a list of items and inflates one layout per row. For each
 * bound position it calls convert with that position's item. setData and addData change the list
 * and refresh the whole view. getItemCount, getItem and getData all read that same list.
 */
package com.melvatra.zhima.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items that all use one item layout; subclasses fill each
 * item's views in convert.
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected final Context context;
    protected final int layoutId;
    private List<T> data;

    public BaseListAdapter(Context context, List<T> data, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
        // A null list becomes an empty one, so getItemCount returns 0 and addData can append
        // without a null check.
        this.data = data != null ? data : new ArrayList<T>();
    }

    public abstract void convert(ViewHolder holder, T item, int position);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position passed to convert is the adapter position, so convert can use it, e.g., for
        // alternating rows.
        convert(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public List<T> getData() {
        return data;
    }

    /**
     * Same value as getItemCount.
     */
    public int getDataCount() {
        return data.size();
    }

    /** Replaces the items, e.g. after a refresh; the adapter keeps the list it is given. */
    public void setData(List<T> items) {
        data = items != null ? items : new ArrayList<T>();
        notifyDataSetChanged();
    }

    /** Appends the items, e.g. the next page. */
    public void addData(List<T> items) {
        if (items != null) {
            // Appends to the list the adapter holds, which may be the caller's own list, so that
            // list grows too; null items only trigger a refresh.
            data.addAll(items);
        }
        notifyDataSetChanged();
    }
}
