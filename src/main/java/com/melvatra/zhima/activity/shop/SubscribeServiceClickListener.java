/*
 * Sends a tap on the service label to the booking screen's click handler, which opens the service
 * picker.
 */
package com.melvatra.zhima.activity.shop;

import android.view.View;

class SubscribeServiceClickListener implements View.OnClickListener {

    final SubscribeActivity_ activity;

    SubscribeServiceClickListener(SubscribeActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.handleClick(v);
    }

}
