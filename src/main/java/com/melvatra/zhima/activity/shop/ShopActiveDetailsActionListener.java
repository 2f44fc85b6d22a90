/*
 * Opens the map from the activity details screen by calling openMap on the activity whenever its
 * view is clicked.
 */
package com.melvatra.zhima.activity.shop;

import android.view.View;

class ShopActiveDetailsActionListener implements View.OnClickListener {
	final ShopActiveDetailsActivity_ activity;

    ShopActiveDetailsActionListener(ShopActiveDetailsActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openMap();
    }
};
