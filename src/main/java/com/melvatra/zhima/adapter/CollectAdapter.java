/*
 * Adapter for the collected-shop rows: each row shows the logo, name, working time and address.
 * Its cancel view gets a CollectClickListener built with this adapter and the row's item.
 */
package com.melvatra.zhima.adapter;

import android.content.Context;

import com.melvatra.zhima.R;
import com.melvatra.zhima.bean.bean.Collect;

import java.util.List;

/**
 * 我的收藏adapter，点击取消把这一项交给CollectListener
 */
public class CollectAdapter extends BaseListAdapter<Collect> {

    /**
     * Set from outside through setCollectListener; package access lets CollectClickListener reach
     * it through the adapter.
     */
    CollectListener listener;

    public CollectAdapter(Context context, List<Collect> list) {
        super(context, list, R.layout.item_collect);
    }

    public void setCollectListener(CollectListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces all rows, as after a refresh; appendData adds to the end, as for the next page.
     */
    public void refreshData(List<Collect> list) {
        setData(list);
    }

    public void appendData(List<Collect> list) {
        addData(list);
    }

    @Override
    public void convert(ViewHolder holder, Collect collect, int position) {
        holder.setImageUrl(R.id.logo, collect.getStore_label(), false);
        holder.setText(R.id.name, collect.getStore_name());
        holder.setText(R.id.time, collect.getStore_working_time());
        holder.setText(R.id.address, collect.getStore_address());
        // Bound on the cancel view only, so a tap elsewhere on the row does nothing.
        holder.getView(R.id.cancel).setOnClickListener(new CollectClickListener(this, collect));
    }
}
