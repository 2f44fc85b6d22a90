/*
 * Sends any click on its view to the shop details screen's review-list opener, whichever view was
 * clicked.
 */
package com.melvatra.zhima.activity.shop;

import android.view.View;

class ShopDetailsSecondClickListener implements View.OnClickListener {

    final ShopDetailsActivity_ activity;

    ShopDetailsSecondClickListener(ShopDetailsActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openEvaluates();
    }
}
