/*
 * Binds each rescue contact to a row showing its name and phone number. It keeps the callback so
 * the row's listeners can reach the activity through it.
 */
package com.melvatra.zhima.activity.main;

import android.content.Context;

import com.melvatra.zhima.R;
import com.melvatra.zhima.adapter.BaseListAdapter;
import com.melvatra.zhima.adapter.ViewHolder;
import com.melvatra.zhima.bean.bean.RescueDetail;

import java.util.List;

class RescueDetailAdapter extends BaseListAdapter<RescueDetail> {

    final RescueCallback callback;

    RescueDetailAdapter(RescueCallback callback, Context context, List list, int layoutId) {

        super(context, list, layoutId);
        this.callback = callback;
    }

    @Override
    public void convert(ViewHolder viewHolder, RescueDetail rescueDetail, int position) {
        viewHolder.setText(R.id.name, rescueDetail.getName());
        viewHolder.setText(R.id.tel, rescueDetail.getTel());
        // Only the ll_rescue area takes the click. A new listener per bind keeps recycled rows
        // tied to the contact now shown.
        viewHolder.getView(R.id.ll_rescue).setOnClickListener(new RescueCallClickListener(this, rescueDetail));
    }
}
