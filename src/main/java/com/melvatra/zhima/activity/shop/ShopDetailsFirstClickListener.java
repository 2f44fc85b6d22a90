/*
 * Sends any click on its view to the shop details screen's collect toggle, whichever view was
 * clicked.
 */
package com.melvatra.zhima.activity.shop;

import android.view.View;

class ShopDetailsFirstClickListener implements View.OnClickListener {

    final ShopDetailsActivity_ activity;

    ShopDetailsFirstClickListener(ShopDetailsActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.toggleCollect();
    }
}
