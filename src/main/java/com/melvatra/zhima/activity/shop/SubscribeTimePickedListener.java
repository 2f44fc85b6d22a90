/*
 * Stores the picked time on the booking screen, where submitOrder checks it, and shows it in the
 * time label.
 */
package com.melvatra.zhima.activity.shop;

import com.melvatra.zhima.util.FormatUtils;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;

class SubscribeTimePickedListener implements com.wdullaer.materialdatetimepicker.time.TimePickerDialog.OnTimeSetListener {

    final SubscribeActivity activity;

    SubscribeTimePickedListener(SubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute, int second) {
        // Only the hour and minute are kept. The seconds value from the picker is dropped.
        activity.selectedTime = FormatUtils.formatClock(hourOfDay, minute);
        activity.timeText.setText(activity.selectedTime);
    }
}
