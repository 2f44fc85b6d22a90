/*
 * Sends event 13 when the stored last time is before today's midnight, then stores the current
 * time, so a later run on the same day does not send it again.
 */
package com.melvatra.zhima.fragment.main;

import java.util.Calendar;

import com.melvatra.zhima.event.EventSender;
import com.melvatra.zhima.util.UserSession;

class HomepageDailyCheckRunnable implements Runnable {
    final HomepageFragment fragment;

    HomepageDailyCheckRunnable(HomepageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        long last = UserSession.getLastTime();
        long now = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        long secondOfDay = 3600L * calendar.get(Calendar.HOUR_OF_DAY) + 60L * calendar.get(Calendar.MINUTE);
        long dt = now - last;
        // Example: at 09:30:15, ss is 34215, so a last time more than 34,215,000 ms ago, which is
        // before midnight, triggers the event.
        long ss = secondOfDay + calendar.get(Calendar.SECOND);
        if (dt > ss * 1000) {//app是否是在当天启动的
            EventSender.getInstance().send(13, null);
        }
        UserSession.setLastTime(now);
    }
}
