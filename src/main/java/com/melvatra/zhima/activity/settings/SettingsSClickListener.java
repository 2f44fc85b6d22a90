/*
 * Forwards a click on its view to openFeedback on the generated settings activity it was created
 * with.
 */
package com.melvatra.zhima.activity.settings;

import android.view.View;

class SettingsSClickListener implements View.OnClickListener {
    private final SettingsActivity_ activity;

    SettingsSClickListener(SettingsActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openFeedback();
    }
}
