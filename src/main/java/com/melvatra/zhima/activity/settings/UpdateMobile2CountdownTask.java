/*
 * One countdown tick. It sends message 1 to the activity's handler while countdown is above zero,
 * and message 2 once it reaches zero or below.
 */
package com.melvatra.zhima.activity.settings;

class UpdateMobile2CountdownTask implements Runnable {

    final UpdateMobile2Activity activity;

    UpdateMobile2CountdownTask(UpdateMobile2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.countdown > 0) {
            activity.handler.sendEmptyMessage(1);
        } else {
            activity.handler.sendEmptyMessage(2);
        }
    }
}
