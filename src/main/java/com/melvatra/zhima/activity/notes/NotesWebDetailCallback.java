/*
 * Loads an existing log's values for editing, showing the activity's loading dialog when the
 * request starts and dismissing it on finish or error. On success it walks the keys of the data
 * object, copying log_date and detail into the activity and matching values into activity.fields.
 * Views change only through handler messages 3, 4 and 1.
 */
package com.melvatra.zhima.activity.notes;

import com.squareup.okhttp.Request;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import com.melvatra.zhima.bean.bean.NoteField;
import com.melvatra.zhima.http.ResultCallback;

/**
 * 爱车日志修改页面回调类
 */
class NotesWebDetailCallback extends ResultCallback<String> {
    final NotesWebActivity activity;

    NotesWebDetailCallback(NotesWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (activity.loadingDialog.isShowing())
            activity.loadingDialog.dismiss();
    }

    @Override
    public void onStart(Request request) {
        super.onStart(request);
        activity.loadingDialog.show();
    }

    @Override
    public void onError(Request request, Exception e) {
        super.onError(request, e);
        if (activity.loadingDialog.isShowing())
            activity.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject json = new JSONObject(result);

            JSONObject data = (JSONObject) json.get("data");

            Iterator<String> iterator = data.keys();

            while (iterator.hasNext()) {

                String key = iterator.next();

                String value = data.getString(key);

                if (key.equals("log_date")) {
                    activity.subtitle = value;
                    activity.handler.sendEmptyMessage(3);
                }

                if (key.equals("detail")) {
                    activity.hint = value;
                    activity.handler.sendEmptyMessage(4);
                }

                // Only NoteField entries already in activity.fields are filled; a key with no
                // matching field is dropped, and log_date and detail are checked against the
                // fields too.
                for (NoteField field : activity.fields) {
                    if (field.getKey().equals(key)) {
                        field.setContent(value);
                    }
                }
            }

            // Sent after the loop so showFields sees every content value; a JSONException stops
            // the walk, and this message is then not sent.
            activity.handler.sendEmptyMessage(1);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
