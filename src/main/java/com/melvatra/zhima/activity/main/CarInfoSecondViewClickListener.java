/*
 * Click handler that passes the clicked view to onViewClick, the same method that
 * CarInfoFirstViewClickListener calls.
 */
package com.melvatra.zhima.activity.main;

import android.view.View;

class CarInfoSecondViewClickListener implements android.view.View.OnClickListener {
    final EditCarInfoActivity_ activity;

    CarInfoSecondViewClickListener(EditCarInfoActivity_ activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.onViewClick(view);
    }
}
