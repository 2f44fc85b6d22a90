/*
 * Opens the phone dialer with the given number when the dialog button is pressed.
 */
package com.melvatra.zhima.fragment.userpage;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class DialClickListener implements DialogInterface.OnClickListener {

    final MyAlreadySubscribeFragment fragment;

    final String phoneNumber;

    DialClickListener(MyAlreadySubscribeFragment fragment, String phoneNumber) {
        this.fragment = fragment;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Uri uri = Uri.parse("tel:" + phoneNumber);
        // ACTION_DIAL only fills in the number in the dialer and places no call. The dialog is
        // dismissed after the activity starts.
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);

        fragment.startActivity(intent);
        dialog.dismiss();
    }
}
