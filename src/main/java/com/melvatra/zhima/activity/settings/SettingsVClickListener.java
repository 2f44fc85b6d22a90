/*
 * Forwards a click on its view to logout on the generated settings activity it was created with.
 */
package com.melvatra.zhima.activity.settings;

import android.view.View;

class SettingsVClickListener implements View.OnClickListener {
    private final SettingsActivity_ activity;

    SettingsVClickListener(SettingsActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.logout();
    }
}
