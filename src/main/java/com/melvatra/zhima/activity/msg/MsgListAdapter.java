/*
 * Fills each message row with the item's title and time, and with its body rendered from HTML
 * markup.
 */
package com.melvatra.zhima.activity.msg;

import android.content.Context;
import android.text.Html;

import com.melvatra.zhima.R;
import com.melvatra.zhima.adapter.BaseListAdapter;
import com.melvatra.zhima.adapter.ViewHolder;
import com.melvatra.zhima.bean.bean.MsgList;

import java.util.List;

/**
 * One row a message: its title, time and body, whose <br/> breaks show as lines.
 */
class MsgListAdapter extends BaseListAdapter<MsgList> {

    MsgListAdapter(Context context, List<MsgList> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, MsgList item, int position) {
        holder.setText(R.id.msg_title, item.getMessage_title());
        holder.setText(R.id.msg_time, item.getMessage_time());
        // Html.fromHtml turns the body's markup into styled text, so tags show as formatting and
        // not as raw text.
        holder.setText(R.id.msg_body, Html.fromHtml(item.getMessage_body()));
    }
}
