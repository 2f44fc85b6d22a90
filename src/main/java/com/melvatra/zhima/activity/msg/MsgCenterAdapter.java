/*
 * Fills each message-category row with the item's name and count. It also sets a click listener
 * that opens that category's messages.
 */
package com.melvatra.zhima.activity.msg;

import android.content.Context;

import com.melvatra.zhima.R;
import com.melvatra.zhima.adapter.BaseListAdapter;
import com.melvatra.zhima.adapter.ViewHolder;
import com.melvatra.zhima.bean.bean.MsgCenter;

import java.util.List;

/**
 * One row a message category: its name and how many unopened messages it holds; a tap opens them.
 */
class MsgCenterAdapter extends BaseListAdapter<MsgCenter> {

    MsgCenterAdapter(Context context, List<MsgCenter> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, MsgCenter item, int position) {
        holder.setText(R.id.msg_type_name, item.getType_name());
        holder.setText(R.id.msg_count, item.getCount());
        // Each bind sets a new listener, so a recycled row opens the category it now shows.
        holder.convertView.setOnClickListener(new MsgTypeClickListener(item));
    }
}
