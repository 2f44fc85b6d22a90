/*
 * Click handler that ignores which view was clicked and calls selectModel on the
 * EditCarInfoActivity_ it was built with.
 */
package com.melvatra.zhima.activity.main;

import android.view.View;

class CarInfoBackClickListener implements android.view.View.OnClickListener {
    final EditCarInfoActivity_ activity;

    CarInfoBackClickListener(EditCarInfoActivity_ activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.selectModel();
    }
}
