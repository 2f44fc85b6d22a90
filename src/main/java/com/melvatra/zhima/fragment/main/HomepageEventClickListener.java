/*
 * Every click sends event 13 with a null payload, the same event HomepageDailyCheckRunnable sends
 * on the first run of a day.
 */
package com.melvatra.zhima.fragment.main;

import android.view.View;

import com.melvatra.zhima.event.EventSender;

class HomepageEventClickListener implements View.OnClickListener {
    final HomepageFragment fragment;

    HomepageEventClickListener(HomepageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        EventSender.getInstance().send(13, null);
    }
}
