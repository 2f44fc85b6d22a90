/*
 * Passes a successful message-center result unchanged to the homepage fragment's showMsgCount;
 * errors get only ResultCallback's handling.
 */
package com.melvatra.zhima.fragment.main;

import com.melvatra.zhima.bean.result.MsgCenterResult;
import com.melvatra.zhima.http.ResultCallback;

class MsgCenterCallback extends ResultCallback<MsgCenterResult> {
    final HomepageFragment fragment;

    MsgCenterCallback(HomepageFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onSuccess(MsgCenterResult result) {
        fragment.showMsgCount(result);
    }
}
