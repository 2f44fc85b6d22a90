/*
 * Opens a date picker dialog that starts on today, uses the app's primary colour, and will not let
 * the user pick an earlier day.
 */
package com.melvatra.zhima.helper;

import android.app.Activity;
import android.content.Context;

import com.melvatra.zhima.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

/**
 * 日期选择器 帮助类
 */
public class DatePickerHelper {
	/**
	 * 用Activity启动日期选择对话框
	 * @param context context，需为Activity
	 * @param title 对话框的标题
	 * @param listener 完成选择后的回调
	 */
	public void showDatePicker(Context context, String title, DatePickerDialog.OnDateSetListener listener){
		Calendar calendar = Calendar.getInstance();
		DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(listener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
		datePickerDialog.setAccentColor(context.getResources().getColor(R.color.colorPrimary));
		datePickerDialog.setTitle(title);
		datePickerDialog.vibrate(true);
		datePickerDialog.dismissOnPause(false);
		datePickerDialog.setThemeDark(false);
		datePickerDialog.showYearPickerFirst(false);
		// Using the same "now" Calendar as the minimum date means no day before today can be
		// picked.
		datePickerDialog.setMinDate(calendar);
		// The context is cast to Activity to reach its fragment manager, so any other kind of
		// context throws ClassCastException.
		datePickerDialog.show(((Activity) context).getFragmentManager(), "日期选择器");
	}
}
