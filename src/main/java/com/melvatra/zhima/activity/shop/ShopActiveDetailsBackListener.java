/*
 * Calls the details screen's goBack method whenever its view is clicked and does no other work.
 */
package com.melvatra.zhima.activity.shop;

import android.view.View;

class ShopActiveDetailsBackListener implements View.OnClickListener {
	final ShopActiveDetailsActivity_ activity;

    ShopActiveDetailsBackListener(ShopActiveDetailsActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.goBack();
    }
};
