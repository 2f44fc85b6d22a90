/*
 * Forwards a click on the camera view to the activity's launchCamera method, holding the activity
 * that created it.
 */
package com.melvatra.zhima.activity.main;

import android.view.View;

class EditUserBaseCameraClickListener implements android.view.View.OnClickListener {

    final EditUserBaseActivity_ activity;

    EditUserBaseCameraClickListener(EditUserBaseActivity_ activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.launchCamera();
    }
}
