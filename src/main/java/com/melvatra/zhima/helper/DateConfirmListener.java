/*
 * Handles the positive button of the date dialog built by DatePickerHelper2: it reads the three
 * pickers, reports year, month (1 to 12) and day to the owner's dateListener, then dismisses the
 * dialog.
 */
package com.melvatra.zhima.helper;

import android.content.DialogInterface;
import android.os.Build;
import android.widget.NumberPicker;

class DateConfirmListener implements DialogInterface.OnClickListener {
    final DatePickerHelper2 owner;
    final NumberPicker yearPicker;
    final NumberPicker monthPicker;
    final NumberPicker dayPicker;

    DateConfirmListener(DatePickerHelper2 owner, NumberPicker yearPicker, NumberPicker monthPicker, NumberPicker dayPicker) {
        this.owner = owner;
        this.yearPicker = yearPicker;
        this.monthPicker = monthPicker;
        this.dayPicker = dayPicker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // NumberPicker.getValue needs Honeycomb, so on older versions the click does nothing, not
        // even dismiss. dateListener is called without a null check, so it must be set before the
        // user confirms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            owner.dateListener.onDateSet(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
            dialog.dismiss();
        }
    }
}
