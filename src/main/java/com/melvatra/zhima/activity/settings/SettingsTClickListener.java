/*
 * Forwards a click on its view to showClearCacheDialog on the generated settings activity it was
 * created with.
 */
package com.melvatra.zhima.activity.settings;

import android.view.View;

class SettingsTClickListener implements View.OnClickListener {
    private final SettingsActivity_ activity;

    SettingsTClickListener(SettingsActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showClearCacheDialog();
    }
}
