/*
 * Confirm handler for a dialog: it closes the dialog, clears the app cache through CacheUtils,
 * then asks the settings activity to refresh its cache display.
 */
package com.melvatra.zhima.activity.settings;

import android.content.DialogInterface;

import com.melvatra.zhima.util.CacheUtils;

class SettingsLogoutListener implements DialogInterface.OnClickListener {
    private final SettingsActivity activity;

    SettingsLogoutListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // 清除缓存
        CacheUtils.clearCache(activity);
        // This runs after the clear so the shown size reflects the emptied cache.
        activity.updateCacheSize();
    }
}
