/*
 * Forwards a click on its view to openUpdatePwd on the generated settings activity it was created
 * with.
 */
package com.melvatra.zhima.activity.settings;

import android.view.View;

class SettingsRClickListener implements View.OnClickListener {
    private final SettingsActivity_ activity;

    SettingsRClickListener(SettingsActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openUpdatePwd();
    }
}
