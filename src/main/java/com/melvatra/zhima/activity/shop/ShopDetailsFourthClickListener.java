/*
 * Sends any click on its view to the shop details screen's reserve action, whichever view was
 * clicked.
 */
package com.melvatra.zhima.activity.shop;

import android.view.View;

class ShopDetailsFourthClickListener implements View.OnClickListener {

    final ShopDetailsActivity_ activity;

    ShopDetailsFourthClickListener(ShopDetailsActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.reserve();
    }
}
