/*
 * Dialog button handler that only dismisses the dialog; unlike CancelConfirmListener it sends no
 * cancel request for the order.
 */
package com.melvatra.zhima.fragment.userpage;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

    final MyNewSubscribeFragment fragment;

    DismissDialogListener(MyNewSubscribeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
