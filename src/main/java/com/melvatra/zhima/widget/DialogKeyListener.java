package com.melvatra.zhima.widget;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Keeps a locked or not cancelable LoadingDialog open when the back key is pressed.
 */
class DialogKeyListener implements DialogInterface.OnKeyListener {

    final LoadingDialog dialog;

    DialogKeyListener(LoadingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the dialog stays; false lets the dialog cancel
        // itself as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return dialog.locked || !dialog.cancelable;
        }
        return false;
    }
}
