/*
 * Dialog button handler whose click only dismisses the dialog, whichever button was pressed.
 */
package com.melvatra.zhima.fragment.userpage;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {

    final MyAlreadySubscribeFragment fragment;

    CancelDialogListener(MyAlreadySubscribeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
