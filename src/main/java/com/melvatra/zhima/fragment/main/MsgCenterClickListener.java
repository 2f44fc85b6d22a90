/*
 * Opens the message center screen on click. It reaches the fragment through the
 * UserCenterInfoCallback that attached it, so it starts from that fragment's current activity.
 */
package com.melvatra.zhima.fragment.main;

import android.view.View;

import com.melvatra.zhima.activity.msg.MsgCenterActivity_;

class MsgCenterClickListener implements View.OnClickListener {
    final UserCenterInfoCallback callerCenter;

    MsgCenterClickListener(UserCenterInfoCallback callerCenter) {
        this.callerCenter = callerCenter;
    }

    @Override
    public void onClick(View v) {
        MsgCenterActivity_.createBuilder(callerCenter.fragment.getActivity()).start();
    }
}
