/*
 * Dialog button handler that cancels one order. It calls MyNewSubscribeFragment.cancelOrder with
 * the order id captured at construction, then dismisses the dialog.
 */
package com.melvatra.zhima.fragment.userpage;

import android.content.DialogInterface;

class CancelConfirmListener implements DialogInterface.OnClickListener {

    final MyNewSubscribeFragment fragment;
    final String orderId;

    CancelConfirmListener(MyNewSubscribeFragment fragment, String orderId) {
        this.fragment = fragment;
        this.orderId = orderId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.cancelOrder(orderId);
        dialog.dismiss();
    }
}
