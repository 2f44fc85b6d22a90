/*
 * Dialog button handler that calls BaseApp.exitApp whichever button it is attached to;
 * MainActivity's back-press prompt uses it for the exit button.
 */
package com.melvatra.zhima.activity;

import android.content.DialogInterface;

import com.melvatra.zhima.app.BaseApp;

class ExitDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BaseApp.exitApp();
    }
}
