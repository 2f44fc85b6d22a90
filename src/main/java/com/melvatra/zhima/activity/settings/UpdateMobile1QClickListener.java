/*
 * Forwards a click on its view to requestSmsCode on the generated first mobile-change activity.
 */
package com.melvatra.zhima.activity.settings;

import android.view.View;

class UpdateMobile1QClickListener implements View.OnClickListener {
    final UpdateMobile1Activity_ activity;

    UpdateMobile1QClickListener(UpdateMobile1Activity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestSmsCode();
    }
}
