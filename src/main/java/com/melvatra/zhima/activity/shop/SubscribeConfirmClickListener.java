/*
 * Sends a tap on the confirm button to the booking screen's click handler, which submits the order
 * by view id.
 */
package com.melvatra.zhima.activity.shop;

import android.view.View;

class SubscribeConfirmClickListener implements View.OnClickListener {

    final SubscribeActivity_ activity;

    SubscribeConfirmClickListener(SubscribeActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.handleClick(v);
    }

}
