/*
 * Stores the picked date on the booking screen, where submitOrder checks it, and shows it in the
 * date label.
 */
package com.melvatra.zhima.activity.shop;

import com.melvatra.zhima.util.FormatUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

class SubscribeDatePickedListener implements DatePickerDialog.OnDateSetListener {

    final SubscribeActivity activity;

    SubscribeDatePickedListener(SubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int month, int day) {
        // The picker's month is zero-based, so June arrives as 5 and is passed on as 6.
        activity.selectedDate = FormatUtils.formatDate(year, month + 1, day);
        activity.dateText.setText(activity.selectedDate);
    }
}
