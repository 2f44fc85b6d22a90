/*
 * Forwards a click on its view to openAbout on the generated settings activity it was created
 * with.
 */
package com.melvatra.zhima.activity.settings;

import android.view.View;

class SettingsUClickListener implements View.OnClickListener {
    private final SettingsActivity_ activity;

    SettingsUClickListener(SettingsActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openAbout();
    }
}
