/*
 * Negative-button action of the call confirmation dialog; it only dismisses the dialog, so no call
 * is placed.
 */
package com.melvatra.zhima.ui;

import android.content.DialogInterface;

/**
 * 什么也不做，直接关闭弹出框
 */
class CallCancelListener implements DialogInterface.OnClickListener {
    final CallClickListener owner;

    CallCancelListener(CallClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
