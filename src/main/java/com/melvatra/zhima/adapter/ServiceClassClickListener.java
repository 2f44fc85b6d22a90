/*
 * Posts the service class bound at creation as message 11 through EventSender, with the whole
 * object as payload.
 */
package com.melvatra.zhima.adapter;

import android.view.View;

import com.melvatra.zhima.bean.bean.ServiceClass;
import com.melvatra.zhima.event.EventSender;

/**
 * Sends the picked service class as message 11 to whoever filters by it.
 */
class ServiceClassClickListener implements View.OnClickListener {

    final ServiceClass serviceClass;

    ServiceClassClickListener(ServiceClass serviceClass) {
        this.serviceClass = serviceClass;
    }

    @Override
    public void onClick(View v) {
        // The full object is sent, so a receiver gets every field and not just an id.
        EventSender.getInstance().send(11, serviceClass);
    }
}
