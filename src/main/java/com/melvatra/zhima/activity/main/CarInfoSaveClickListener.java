/*
 * Click handler that ignores which view was clicked and calls selectBrand on the
 * EditCarInfoActivity_ it was constructed with.
 */
package com.melvatra.zhima.activity.main;

import android.view.View;

class CarInfoSaveClickListener implements android.view.View.OnClickListener {
    final EditCarInfoActivity_ activity;

    CarInfoSaveClickListener(EditCarInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.selectBrand();
    }
}
