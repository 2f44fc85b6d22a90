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
        TimePickerDialog timePickerDialog = TimePickerDialog.a(listener, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);
        timePickerDialog.b(context.getResources().getColor(R.color.colorPrimary));
        timePickerDialog.a(title);
        timePickerDialog.c(true);
        timePickerDialog.a(false);
        timePickerDialog.b(false);
        timePickerDialog.d(false);
        timePickerDialog.a(1, 1, 1);
        timePickerDialog.show(((Activity) context).getFragmentManager(), "时间选择器");
    }
}
