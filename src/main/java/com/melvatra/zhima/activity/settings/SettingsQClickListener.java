/*
 * Forwards a click on its view to openUpdateMobile on the generated settings activity it was
 * created with.
 */
package com.melvatra.zhima.activity.settings;

import android.view.View;

class SettingsQClickListener implements View.OnClickListener {
    private final SettingsActivity_ activity;

    SettingsQClickListener(SettingsActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openUpdateMobile();
    }
}
