/*
 * Opens the booking screen's date picker on any tap of its view, whichever view was tapped.
 */
package com.melvatra.zhima.activity.shop;

import android.view.View;

class SubscribeDateClickListener implements View.OnClickListener {

    final SubscribeActivity_ activity;

    SubscribeDateClickListener(SubscribeActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDatePicker();
    }

}
