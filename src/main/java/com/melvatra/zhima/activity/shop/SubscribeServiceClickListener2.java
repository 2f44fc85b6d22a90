/*
 * Calls confirmSelection on the service picker screen whenever its view is clicked and passes
 * nothing from the click.
 */
package com.melvatra.zhima.activity.shop;

import android.view.View;

class SubscribeServiceClickListener2 implements View.OnClickListener {
	final SubscribeServiceActivity_ activity;
    
    SubscribeServiceClickListener2(SubscribeServiceActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
            activity.confirmSelection();
    }
};
