/*
 * Lets the user record a car log entry and post it to the backend: a time picked through a date
 * dialog and then a time dialog, an amount, and a detail text. handleClick sends taps on the time
 * view to the date picker and taps on save to save. The date and time listeners write into the
 * shared calendar field and then into the time view, so save sees a time only after both dialogs
 * accept a moment no later than now. initViews reads notesType and the views, so it must run after
 * both are set.
 */
package com.melvatra.zhima.activity.notes;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.BaseActivity;
import com.melvatra.zhima.bean.bean.NotesDetails;
import com.melvatra.zhima.bean.bean.NotesType;
import com.melvatra.zhima.util.StringUtils;
import com.melvatra.zhima.util.ToastUtil;

import java.util.Calendar;

/**
 * 添加编辑爱车日志
 *
 */
public class AddEditNotesActivity extends BaseActivity {

    /**
     * Log type chosen before this screen opens; its name fills the type view and, when details is
     * null, its log type is sent on save.
     */
    NotesType notesType;

    /**
     * Entry being edited; null means save adds a new entry, otherwise it posts an edit.
     */
    private NotesDetails details;

    EditText amount, content;

    TextView time, type;

    /**
     * Holds the picked moment in stages: the date listener sets the day at midnight, then the time
     * listener keeps that day and sets hour and minute.
     */
    Calendar calendar;

    /**
     * Called once the views are bound; without a notesType extra the type view keeps its layout
     * text.
     */
    protected void initViews() {
        if (notesType != null)
            type.setText(notesType.getType_name());
        // Created here so the date and time listeners have an instance to set before the first
        // pick.
        calendar = Calendar.getInstance();
    }

    /**
     * The time and save click listeners both forward here; the view id picks the action and any
     * other id is ignored.
     */
    protected void handleClick(View view) {
        switch (view.getId()) {
            case R.id.time:
                showDatePicker();
                break;
            case R.id.save:
                save();
                break;
            default:
                break;
        }
    }

    /**
     * Opens on today's date; the local calendar only seeds the dialog, and the field calendar
     * changes only when a date is accepted.
     */
    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog
                (this, new NotesDateSetListener(this), calendar.get(Calendar.YEAR)
                        , calendar.get(Calendar.MONTH)
                        , calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Opened by the date listener after an accepted date, in 24-hour mode; the chosen time is
     * checked against now in the time listener.
     */
    final void showTimePicker() {
        Calendar calendar = Calendar.getInstance();
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new NotesTimeSetListener(this)
                , calendar.get(Calendar.HOUR_OF_DAY) - 1
                , calendar.get(Calendar.MINUTE), true);
        timePickerDialog.show();
    }

    /**
     * Checks time, amount and detail in that order and toasts only the first empty one, so one
     * message appears per tap; e.g. time set but amount empty shows the amount prompt and sends
     * nothing.
     */
    private void save() {
        if (StringUtils.isEmpty(time.getText().toString())) {
            ToastUtil.show("请选择时间");
        } else if (StringUtils.isEmpty(amount.getText().toString())) {
            ToastUtil.show("请输入消费金额");
        } else if (StringUtils.isEmpty(content.getText().toString())) {
            ToastUtil.show("请输入详情");
        } else {
            // With details null this posts to the add endpoint using notesType's log type,
            // otherwise to the edit endpoint using the entry's type; SaveNotesCallback handles the
            // reply.
            getRequest()
                    .url(details == null ? "https://api.app-backend.example/AppService/Customer/addCarLog.html"
                            : "https://api.app-backend.example/AppService/Customer/saveEditCarLog.html")
                    .param("log_date", time.getText().toString())
                    .param("log_type", details == null ? notesType.getLog_type() : details.getLog_type())
                    .param("amount", amount.getText().toString())
                    .param("detail", content.getText().toString())
                    .execute(new SaveNotesCallback(this));
        }
    }

}
