/*
 * Click handler that passes the clicked view unchanged to the activity's onViewClick, so that
 * method decides what the click means.
 */
package com.melvatra.zhima.activity.main;

import android.view.View;

class CarInfoFirstViewClickListener implements android.view.View.OnClickListener {
    final EditCarInfoActivity_ activity;

    CarInfoFirstViewClickListener(EditCarInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.onViewClick(view);
    }
}
