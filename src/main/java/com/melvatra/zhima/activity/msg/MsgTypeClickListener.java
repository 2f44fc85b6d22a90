/*
 * Click listener bound to one category; it starts MsgListActivity with that category's type and
 * name.
 */
package com.melvatra.zhima.activity.msg;

import android.content.Intent;
import android.view.View;

import com.melvatra.zhima.bean.bean.MsgCenter;

/**
 * Opens the messages of the category that the row shows.
 */
class MsgTypeClickListener implements View.OnClickListener {
    final MsgCenter type;

    MsgTypeClickListener(MsgCenter type) {
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        // The extra keys "message_type" and "type_name" must match the ones MsgListActivity reads
        // in onCreate.
        v.getContext().startActivity(new Intent(v.getContext(), MsgListActivity.class)
                .putExtra("message_type", type.getMessage_type()).putExtra("type_name", type.getType_name()));
    }
}
