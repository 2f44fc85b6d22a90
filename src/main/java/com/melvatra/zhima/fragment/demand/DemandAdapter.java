/*
 * Row adapter over String items for DemandListFragment. convert writes nothing into the holder, so
 * each row shows the item_demand_list layout as inflated.
 */
package com.melvatra.zhima.fragment.demand;

import android.content.Context;

import com.melvatra.zhima.adapter.BaseListAdapter;
import com.melvatra.zhima.adapter.ViewHolder;

import java.util.List;

class DemandAdapter extends BaseListAdapter<String> {
    final DemandListFragment fragment;

    /**
     * The raw List goes straight to BaseListAdapter; the caller must fill it with Strings to match
     * the element type.
     */
    DemandAdapter(DemandListFragment fragment, Context context, List datas, int layoutResId) {
        super(context, datas, layoutResId);
        this.fragment = fragment;
    }
    @Override
    public void convert(ViewHolder holder, String item, int position) {
    }
}
