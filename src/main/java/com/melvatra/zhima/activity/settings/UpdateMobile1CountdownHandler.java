/*
 * Runs the get-code button countdown together with UpdateMobile1CountdownTask. Both work through
 * the activity's shared countdown, handler and countdownTask fields.
 */
package com.melvatra.zhima.activity.settings;

import android.os.Handler;
import android.os.Message;

class UpdateMobile1CountdownHandler extends Handler {

    final UpdateMobile1Activity activity;

    UpdateMobile1CountdownHandler(UpdateMobile1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Message 1 shows the remaining seconds, disables the button, decrements, and reposts the
        // task after 1000 ms. Message 2 re-enables the button and resets the count to 60. Starting
        // from 60, the label runs from 60 down to 1, then the task sends 2.
        switch (msg.what) {
            case 1:
                activity.getCodeButton.setText("剩余" + activity.countdown + "秒");
                activity.getCodeButton.setEnabled(false);
                activity.countdown--;
                activity.handler.postDelayed(activity.countdownTask, 1000l);
                break;

            case 2:
                activity.getCodeButton.setText("获取验证码");
                activity.getCodeButton.setEnabled(true);
                activity.countdown = 60;
                // Removing the task drops any pending tick, so a reset button is not disabled
                // again.
                activity.handler.removeCallbacks(activity.countdownTask);
                break;

            default:
                break;
        }
    }
}
