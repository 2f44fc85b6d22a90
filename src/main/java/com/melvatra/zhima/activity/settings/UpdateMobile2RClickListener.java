/*
 * Forwards a click on its view to validateCode on the generated second mobile-change activity.
 */
package com.melvatra.zhima.activity.settings;

import android.view.View;

class UpdateMobile2RClickListener implements View.OnClickListener {
    final UpdateMobile2Activity_ activity;

    UpdateMobile2RClickListener(UpdateMobile2Activity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.validateCode();
    }
}
