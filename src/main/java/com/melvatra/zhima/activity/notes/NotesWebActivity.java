/*
 * Shows one car log entry as a list of typed fields plus a detail text and a date, and in add or
 * edit mode lets the user fill and save them. initViews sets up the list, title and editing state,
 * then fetchLogTypes asks the backend for the fields of logType with NotesWebFieldsCallback as
 * reply handler. showFields builds the field adapter on its first call and only passes new items
 * later. submit checks the date and each field, gathers everything into one parameter map and
 * posts it to the add or edit endpoint.
 */
package com.melvatra.zhima.activity.notes;

import android.app.DatePickerDialog;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.melvatra.zhima.activity.BaseActivity;
import com.melvatra.zhima.adapter.OilNoteAdapter;
import com.melvatra.zhima.bean.bean.NoteField;
import com.melvatra.zhima.util.AndroidUtils;
import com.melvatra.zhima.util.StringUtils;
import com.melvatra.zhima.util.ToastUtil;
import com.melvatra.zhima.util.UserSession;
import com.melvatra.zhima.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 添加编辑爱车日志详情
 *
 */
public class NotesWebActivity extends BaseActivity {

    /**
     * Mode flags from the intent; either one enables the detail text, the date picker and the
     * required hint.
     */
    boolean isEdit, isAdd;

    /**
     * logType picks the fields to load and is sent as log_type; logId is sent only when editing
     * and is what fetchLog asks for.
     */
    String userId, logId, logType;

    String title, hint, subtitle;

    RecyclerView fieldList;

    EditText detailEdit;

    TextView dateView;

    Button saveButton;

    TextView requiredHint;

    /**
     * Opens the keyboard on the detail text only in add or edit mode; view mode leaves it closed.
     */
    protected void showKeyboardIfEditable() {
        if (isAdd | isEdit) {
            AndroidUtils.showKeyboard(this, detailEdit);
        }
    }

    protected void save() {
        submit();
    }

    /**
     * Same mode rule as the keyboard: in view mode the date can't be changed.
     */
    protected void pickDateIfEditable() {
        if (isAdd | isEdit) {
            showDatePicker();
        }
    }

    OilNoteAdapter fieldAdapter;

    /**
     * Starts empty; submit replaces it with the adapter's current items, and onDestroy clears it.
     */
    ArrayList<NoteField> fields = new ArrayList<>();

    LoadingDialog loadingDialog;

    /**
     * Set up in initViews; showDatePicker seeds its dialog from a fresh calendar instead.
     */
    Calendar calendar;

    /**
     * Runs once views are bound; the title starts as the view title and is replaced only when mode
     * and owner both match.
     */
    protected void initViews() {
        fieldList.setLayoutManager(new LinearLayoutManager(this));
        fieldList.setItemAnimator(new DefaultItemAnimator());
        calendar = Calendar.getInstance();
        loadingDialog = new LoadingDialog(this);
        getToolbar().setTitle("查看日志");
        //只有自己有权编辑
        if (isEdit && userId.equals(UserSession.getUserId())) {
            getToolbar().setTitle("日志编辑");
            saveButton.setVisibility(View.VISIBLE);
        }
        //只有自己有权添加
        if (isAdd && userId.equals(UserSession.getUserId())) {
            getToolbar().setTitle("添加日志");
            saveButton.setVisibility(View.VISIBLE);
        }

        // Unlike the title and button, this depends on mode only, not on userId.
        if (isEdit || isAdd) {
            requiredHint.setVisibility(View.VISIBLE);
            detailEdit.setEnabled(true);
        } else {
            detailEdit.setEnabled(false);
        }
        loadData();
    }

    private void loadData() {
        fetchLogTypes();
    }

    /**
     * A null logType is passed as the typeId value unchanged.
     */
    private void fetchLogTypes() {
        getRequest()
                .url("https://api.app-backend.example/AppService/Customer/getCarLogTypes.html")
                .param("typeId", logType)
                .execute(new NotesWebFieldsCallback(this));
    }

    Handler handler = new NotesWebHandler(this);

    /**
     * Requests one entry by logId, with NotesWebDetailCallback as reply handler.
     */
    final void fetchLog() {
        getRequest()
                .url("https://api.app-backend.example/AppService/Customer/getOneCarLog.html")
                .param("logId", logId)
                .execute(new NotesWebDetailCallback(this));
    }

    /**
     * Checks run in order: empty date, then no adapter (fields never loaded), then the first field
     * with empty content. E.g. with three fields and the second empty, the first key is put in
     * params but nothing is sent.
     */
    private void submit() {
        if (StringUtils.isEmpty(dateView.getText().toString())) {
            ToastUtil.show("请选择时间");
        } else {
            Map<String, String> params = new HashMap<>();
            if (isEdit)
                params.put("logId", logId);
            params.put("log_date", dateView.getText().toString());
            params.put("log_type", logType);
            if (fieldAdapter == null) {
                ToastUtil.show("请填写所有必填项");
                return;
            }
            // Reads the adapter's current items, so values typed into the list are sent, each
            // under its own key.
            fields = fieldAdapter.getItems();
            for (int i = 0; i < fields.size(); i++) {
                if (StringUtils.isEmpty(fields.get(i).getContent())) {
                    ToastUtil.show("请填写所有必填项");
                    return;
                } else {
                    // Field keys share the map with the fixed keys, so a field keyed log_type
                    // would replace the value put earlier.
                    params.put(fields.get(i).getKey(), fields.get(i).getContent());
                }
            }
            // Put last, so detail always holds the text even if a field used that key; an empty
            // detail is sent as is.
            params.put("detail", detailEdit.getText().toString());
            // isEdit alone chooses the edit endpoint, so with both flags set the entry is edited.
            getRequest()
                    .url(isEdit ? "https://api.app-backend.example/AppService/Customer/saveEditCarLog.html"
                            : "https://api.app-backend.example/AppService/Customer/addCarLog.html")
                    .params(params)
                    .execute(new NotesSaveCallback(this));
        }
    }

    /**
     * The first call builds the adapter with the current fields, window, logType and flags; later
     * calls pass only new items, so later changes to those values don't reach it.
     */
    final void showFields() {
        if (fieldAdapter == null) {
            fieldAdapter = new OilNoteAdapter(this, fields, this.getWindow(), logType, isAdd, isEdit);
            fieldList.setAdapter(fieldAdapter);
        } else {
            fieldAdapter.setItems(fields);
        }
    }

    /**
     * Opens on today's date; NotesWebDateSetListener handles the picked value.
     */
    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new NotesWebDateSetListener(this)
                , calendar.get(Calendar.YEAR)
                , calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DAY_OF_MONTH));
        // Dismiss fires both after a date is set and after cancelling.
        datePickerDialog.setOnDismissListener(new NotesWebDateDismissListener(this));
        if (!datePickerDialog.isShowing()) {
            datePickerDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the field list once the activity is torn down.
        fields.clear();
    }
}
