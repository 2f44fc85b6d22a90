/*
 * Positive-button action of the call dialog: dials the owner's phone through CallUtils with the
 * owner's context cast to Activity, then dismisses the dialog.
 */
package com.melvatra.zhima.ui;

import android.app.Activity;
import android.content.DialogInterface;

import com.melvatra.zhima.util.CallUtils;

/**
 * 点击跳转到拨电页面，拨打某个电话
 */
class CallConfirmListener implements DialogInterface.OnClickListener {
    final CallClickListener owner;

    CallConfirmListener(CallClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CallUtils.call((Activity)owner.context, owner.phone);
        dialog.dismiss();
    }
}
