/*
 * Forwards a click to the rescue activity's startLocation method, holding the activity that
 * created it.
 */
package com.melvatra.zhima.activity.main;

import android.view.View;

class RescueActivityClickListener implements android.view.View.OnClickListener {

    final RescueActivity_ activity;

    RescueActivityClickListener(RescueActivity_ activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        activity.startLocation();
    }
}
