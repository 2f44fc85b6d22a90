/*
 * Click handler that ignores which view was clicked and calls confirmModify on the
 * EditCarInfoActivity_ it was constructed with.
 */
package com.melvatra.zhima.activity.main;

import android.view.View;

class CarInfoResetClickListener implements android.view.View.OnClickListener {
    final EditCarInfoActivity_ activity;

    CarInfoResetClickListener(EditCarInfoActivity_ activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.confirmModify();
    }
}
