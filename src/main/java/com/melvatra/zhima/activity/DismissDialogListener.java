/*
 * Dialog button handler that does nothing but dismiss its dialog; MainActivity uses it for the
 * cancel button of its exit prompt.
 */
package com.melvatra.zhima.activity;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    DismissDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
