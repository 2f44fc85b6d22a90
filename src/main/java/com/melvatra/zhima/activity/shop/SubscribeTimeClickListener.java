/*
 * Opens the booking screen's time picker on any tap of its view, whichever view was tapped.
 */
package com.melvatra.zhima.activity.shop;

import android.view.View;

class SubscribeTimeClickListener implements View.OnClickListener {

    final SubscribeActivity_ activity;

    SubscribeTimeClickListener(SubscribeActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showTimePicker();
    }

}
