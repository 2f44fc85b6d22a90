/*
 * Runs when the positive button of the rescue call dialog is pressed, and places a call to the
 * selected contact's number.
 */
package com.melvatra.zhima.activity.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class RescueCallConfirmListener implements android.content.DialogInterface.OnClickListener {

    final RescueCallClickListener clickListener;

    RescueCallConfirmListener(RescueCallClickListener clickListener) {

        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // ACTION_CALL dials straight away, with no dialer screen in between, and needs the
        // CALL_PHONE permission. The number is put after "tel:" as given.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse((new StringBuilder("tel:")).append(clickListener.detail.getTel()).toString()));
        clickListener.adapter.callback.activity.startActivity(intent);
    }
}
