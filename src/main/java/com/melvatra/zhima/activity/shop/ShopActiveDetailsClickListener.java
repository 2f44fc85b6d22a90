/*
 * Calls callShop on the activity details screen whenever its view is clicked and passes no data
 * from the click.
 */
package com.melvatra.zhima.activity.shop;

import android.view.View;

class ShopActiveDetailsClickListener implements View.OnClickListener {
	final ShopActiveDetailsActivity_ activity;

    ShopActiveDetailsClickListener(ShopActiveDetailsActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.callShop();
    }
};
