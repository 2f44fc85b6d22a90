/*
 * Shows a Material time picker dialog that starts at the current hour and minute in 12-hour mode
 * and uses the primary color as accent. Any hour and minute can be chosen, without seconds, and
 * the chosen time goes to the given listener.
 */
package com.melvatra.zhima.helper;

import android.app.Activity;
import android.content.Context;

import com.melvatra.zhima.R;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Calendar;

public class TimePickerHelper {

    public void showTimePicker(Context context, String title, TimePickerDialog.OnTimeSetListener listener) {
        Calendar calendar = Calendar.getInstance();
        // 时间选择对话框
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(listener, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);
        timePickerDialog.setAccentColor(context.getResources().getColor(R.color.colorPrimary));
        timePickerDialog.setTitle(title);
        timePickerDialog.vibrate(true);
        timePickerDialog.setThemeDark(false);
        // Keeps the dialog open when the activity pauses.
        timePickerDialog.dismissOnPause(false);
        timePickerDialog.enableSeconds(false);
        timePickerDialog.setTimeInterval(1, 1, 1);
        // The context must be an Activity, since it is cast to reach the fragment manager; the
        // string is the fragment tag.
        timePickerDialog.show(((Activity) context).getFragmentManager(), "时间选择器");
    }
}
