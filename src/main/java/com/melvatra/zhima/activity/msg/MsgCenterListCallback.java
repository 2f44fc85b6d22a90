/*
 * Success callback of the message-centre request; it passes the categories from the result to the
 * activity, which shows them.
 */
package com.melvatra.zhima.activity.msg;

import com.melvatra.zhima.bean.result.MsgCenterResult;
import com.melvatra.zhima.http.ResultCallback;

/**
 * Hands the message categories to the activity.
 */
class MsgCenterListCallback extends ResultCallback<MsgCenterResult> {
    final MsgCenterActivity activity;

    MsgCenterListCallback(MsgCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(MsgCenterResult result) {
        // The activity makes a new adapter from this list.
        activity.showMessages(result.getData());
    }
}
