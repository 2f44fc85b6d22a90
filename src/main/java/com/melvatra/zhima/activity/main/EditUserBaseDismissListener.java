/*
 * Dialog button handler that dismisses the dialog first and then calls submitAvatar on the
 * activity, so submitAvatar runs after the dialog has closed.
 */
package com.melvatra.zhima.activity.main;

import android.content.DialogInterface;

class EditUserBaseDismissListener implements android.content.DialogInterface.OnClickListener {
    final EditUserBaseActivity activity;

    EditUserBaseDismissListener(EditUserBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        activity.submitAvatar();
    }
}
