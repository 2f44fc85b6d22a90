/*
 * Success callback of the message-list request; it hands the result's data to the activity, which
 * builds the adapter.
 */
package com.melvatra.zhima.activity.msg;

import com.melvatra.zhima.bean.result.MsgListResult;
import com.melvatra.zhima.http.ResultCallback;

/**
 * Hands the messages of a category to the activity.
 */
class MsgListCallback extends ResultCallback<MsgListResult> {
    final MsgListActivity activity;

    MsgListCallback(MsgListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(MsgListResult result) {
        activity.showMessages(result.getData());
    }
}
