/*
 * Click handler that ignores which view was clicked and calls selectSubModel on the
 * EditCarInfoActivity_ it was constructed with.
 */
package com.melvatra.zhima.activity.main;

import android.view.View;

class CarInfoSubmitClickListener implements android.view.View.OnClickListener {
    final EditCarInfoActivity_ activity;

    CarInfoSubmitClickListener(EditCarInfoActivity_ activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.selectSubModel();
    }
}
