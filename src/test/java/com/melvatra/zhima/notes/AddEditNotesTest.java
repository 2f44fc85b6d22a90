/*
 * Opens the add-entry screen for one log type and drives it as a user would. A tap on the time
 * field opens a date picker, whose confirmation leads to a time picker; then the amount and detail
 * are typed and save is tapped. Each test first creates a logged-in owner through CarOwner and
 * checks the outcome against what the backend holds via CarOwner.logs().
 */
package com.melvatra.zhima.notes;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.melvatra.zhima.Host;
import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.notes.AddEditNotesActivity_;
import com.melvatra.zhima.bean.bean.Notes;
import com.melvatra.zhima.bean.bean.NotesType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The plain entry screen of a log type: the date, then the time, the amount and the detail, and
 * the checks before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class AddEditNotesTest {

    /**
     * Passes a NotesType with log_type "5" as the notesType extra; setup() carries the activity
     * through create, start and resume so its views can be clicked.
     */
    static AddEditNotesActivity_ open() {
        NotesType repair = new NotesType();
        repair.setLog_type("5");
        repair.setType_name("维修");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddEditNotesActivity_.class)
                .putExtra("notesType", repair);
        return Robolectric.buildActivity(AddEditNotesActivity_.class, intent).setup().get();
    }

    /**
     * Calendar months are zero-based, as are DatePicker months, so the fields pass straight
     * through. Idling the main looper runs work posted by the confirmation, such as showing the
     * time picker the first test then reads.
     */
    static void pickDay(AddEditNotesActivity_ activity, Calendar day) {
        activity.findViewById(R.id.time).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void entryIsSavedWithTheChosenDayAndTime() {
        CarOwner.signUp();
        AddEditNotesActivity_ activity = open();
        assertEquals("维修", ((TextView) activity.findViewById(R.id.type)).getText().toString());

        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -2);
        pickDay(activity, day);
        TimePickerDialog clock = (TimePickerDialog) ShadowDialog.getLatestDialog();
        clock.updateTime(10, 30);
        clock.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // %tF formats the day as yyyy-MM-dd, so with 10:30 appended this is the exact text the
        // field shows and the backend stores as log_date.
        String when = String.format("%tF 10:30", day);
        assertEquals(when, ((TextView) activity.findViewById(R.id.time)).getText().toString());

        ((EditText) activity.findViewById(R.id.amount)).setText("88.5");
        ((EditText) activity.findViewById(R.id.content)).setText("换刹车片");
        activity.findViewById(R.id.save).performClick();

        // Saving is asynchronous; the toast is the signal that the request has completed.
        Host.waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        Notes saved = CarOwner.logs().getData().get(0);
        assertEquals("维修", saved.getType_name());
        // The typed 88.5 comes back from the backend with two decimals.
        assertEquals("88.50", saved.getAmount());
        assertEquals(when, saved.getLog_date());
    }

    @Test
    public void entryWithoutTimeAmountOrDetailOrWithAFutureDayIsNotSent() {
        CarOwner.signUp();
        AddEditNotesActivity_ activity = open();
        activity.findViewById(R.id.save).performClick();
        // With nothing filled in, the time is checked first.
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());

        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // A future day is refused at the picker: a toast appears and the time field stays empty.
        pickDay(activity, tomorrow);
        assertEquals("记录日期不能晚于当前日期", ShadowToast.getTextOfLatestToast());
        assertTrue(((TextView) activity.findViewById(R.id.time)).getText().toString().isEmpty());

        ((TextView) activity.findViewById(R.id.time)).setText("2020-01-01 08:00");
        // With the time filled in directly, skipping both pickers, the checks run in order, amount
        // before detail, and each one stops the save.
        activity.findViewById(R.id.save).performClick();
        assertEquals("请输入消费金额", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.amount)).setText("10");
        activity.findViewById(R.id.save).performClick();
        assertEquals("请输入详情", ShadowToast.getTextOfLatestToast());
        // None of the refused saves reached the backend.
        assertTrue(CarOwner.logs().getData().isEmpty());
    }
}
