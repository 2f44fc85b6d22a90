/*
 * Closes the dialog whose button was pressed and takes no other action.
 */
package com.melvatra.zhima.activity.settings;

import android.content.DialogInterface;

class SettingsCancelListener implements DialogInterface.OnClickListener {
    private final SettingsActivity activity;

    SettingsCancelListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
