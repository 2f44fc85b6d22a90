/*
 * Forwards a click on its view to changePassword on the generated password-change activity.
 */
package com.melvatra.zhima.activity.settings;

import android.view.View;

class UpdatePwdQClickListener implements View.OnClickListener {
    final UpdatePwdActivity_ activity;

    UpdatePwdQClickListener(UpdatePwdActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.changePassword();
    }
}
