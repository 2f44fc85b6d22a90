/*
 * Sends any click on its view to the shop details screen's map opener, whichever view was clicked.
 */
package com.melvatra.zhima.activity.shop;

import android.view.View;

class ShopDetailsThirdClickListener implements View.OnClickListener {

    final ShopDetailsActivity_ activity;

    ShopDetailsThirdClickListener(ShopDetailsActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openMap();
    }
}
