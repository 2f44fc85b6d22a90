/*
 * Forwards a click on its view to validateCode on the generated first mobile-change activity.
 */
package com.melvatra.zhima.activity.settings;

import android.view.View;

class UpdateMobile1RClickListener implements View.OnClickListener {
    final UpdateMobile1Activity_ activity;

    UpdateMobile1RClickListener(UpdateMobile1Activity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.validateCode();
    }
}
