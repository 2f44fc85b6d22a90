/*
 * Starts from the log type list as a new entry would, picks a type by position and runs the form
 * activity that list starts. The form's fields come from the server as a RecyclerView of label and
 * input rows. Tests fill the inputs by position, pick the date through its dialog and save, then
 * read the entry back through CarOwner.logs().
 */
package com.melvatra.zhima.notes;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melvatra.zhima.Host;
import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.notes.NotesTypeActivity_;
import com.melvatra.zhima.activity.notes.NotesWebActivity_;
import com.melvatra.zhima.bean.bean.Notes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Adding an entry: the log types, then the form of the chosen type with the fields the server
 * names for it, the fuel choice in its popup and the date picker, and what a form without its
 * date or a field refuses to send.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public class NotesFormTest {

    /**
     * findViewHolderForAdapterPosition only returns holders of laid-out rows, so this polls until
     * layout reaches the position. The tall screen in the test configs lets more rows be reached
     * without scrolling; rows further down must be scrolled to first.
     */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        Host.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Opens the form of a type the way the type list does, for the logged-in owner. */
    static NotesWebActivity_ openForm(String owner, int typePosition) {
        // The type list is told it is adding and for whom; waiting for exactly seven types makes
        // sure the list has loaded before a position is clicked.
        Activity types = Robolectric.buildActivity(NotesTypeActivity_.class,
                NotesTypeActivity_.intentFor(RuntimeEnvironment.getApplication()).setAdd(true).setUserId(owner).get())
                .setup().get();
        RecyclerView list = (RecyclerView) types.findViewById(R.id.notes_type_layout);
        Host.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 7);
        row(list, typePosition).itemView.performClick();
        // Robolectric records a started activity without launching it, so the form's intent is
        // taken and built here.
        Intent form = shadowOf(types).getNextStartedActivity();
        NotesWebActivity_ activity = Robolectric.buildActivity(NotesWebActivity_.class, form).setup().get();
        RecyclerView fields = (RecyclerView) activity.findViewById(R.id.notes_web);
        // Returns once the server's fields are shown; the date and save checks come later.
        Host.waitUntil(() -> fields.getAdapter() != null && fields.getAdapter().getItemCount() > 0);
        return activity;
    }

    static EditText input(RecyclerView fields, int position) {
        return row(fields, position).itemView.findViewById(R.id.et_name);
    }

    /**
     * Same picker steps as on the log screen, opened from the form's date row.
     */
    static void pickDate(Activity activity, Calendar day) {
        activity.findViewById(R.id.ll_select_in_note_web).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fuelEntryIsAddedFromTheTypeListThroughTheForm() {
        String owner = CarOwner.signUp();
        NotesWebActivity_ activity = openForm(owner, 0);
        RecyclerView fields = (RecyclerView) activity.findViewById(R.id.notes_web);
        View save = activity.findViewById(R.id.btn_save_edit);
        assertEquals("添加日志", activity.getToolbar().getTitle().toString());
        assertEquals(View.VISIBLE, save.getVisibility());

        // Labels of the fuel form in order; the null value marks the oil field, which takes its
        // value from a popup instead of typing.
        String[] labels = {"金额", "单价", "升数", "加油站", "油品", "当前里程"};
        String[] values = {"300", "7.5", "40", "中石化", null, "12000"};
        assertEquals(labels.length, fields.getAdapter().getItemCount());
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], ((TextView) row(fields, i).itemView.findViewById(R.id.tv_name)).getText().toString());
            if (values[i] != null) {
                input(fields, i).setText(values[i]);
            }
        }
        // Tapping the oil field opens a popup; its tv_xq choice fills the field.
        input(fields, 4).performClick();
        View oils = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        oils.findViewById(R.id.tv_xq).performClick();
        assertEquals("93号汽油", input(fields, 4).getText().toString());

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        pickDate(activity, yesterday);
        // The form picks only a day, so log_date is checked only for this prefix.
        String day = String.format("%tF", yesterday);
        assertEquals(day, ((TextView) activity.findViewById(R.id.tv_select_time)).getText().toString());
        ((EditText) activity.findViewById(R.id.et_edit_detail)).setText("加满");
        save.performClick();

        Host.waitUntil(activity::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        Notes saved = CarOwner.logs().getData().get(0);
        assertEquals("加油", saved.getType_name());
        // The typed 300 comes back with two decimals.
        assertEquals("300.00", saved.getAmount());
        assertTrue(saved.getLog_date().startsWith(day));
    }

    @Test
    public void formWithoutDateOrWithAnEmptyFieldIsNotSent() {
        String owner = CarOwner.signUp();
        NotesWebActivity_ activity = openForm(owner, 1);
        RecyclerView fields = (RecyclerView) activity.findViewById(R.id.notes_web);
        View save = activity.findViewById(R.id.btn_save_edit);
        input(fields, 0).setText("25");

        // The date is checked before any field.
        save.performClick();
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());

        pickDate(activity, Calendar.getInstance());
        save.performClick();
        // With field 1 still empty, the required fields are checked next.
        assertEquals("请填写所有必填项", ShadowToast.getTextOfLatestToast());

        // Once field 1 is filled, the save goes through and the entry holds 25.00.
        input(fields, 1).setText("路边洗车店");
        save.performClick();
        Host.waitUntil(activity::isFinishing);
        assertEquals("25.00", CarOwner.logs().getData().get(0).getAmount());
    }
}
