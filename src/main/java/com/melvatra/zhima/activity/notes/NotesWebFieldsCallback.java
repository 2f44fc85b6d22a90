/*
 * Turns the server's field list into NoteField entries on NotesWebActivity, then picks the next
 * step through the activity's handler. Each key of data.fields becomes a field whose key is that
 * key and whose title is the value; the 油品 title is the only required one. With at least one
 * field, add mode sends message 1 to show blank fields, while edit mode sends message 0 so the
 * existing log is fetched.
 */
package com.melvatra.zhima.activity.notes;

import com.squareup.okhttp.Request;

import java.util.Iterator;

import org.json.JSONObject;

import com.melvatra.zhima.bean.bean.NoteField;
import com.melvatra.zhima.http.ResultCallback;

/**
 * 爱车日志字段回调类
 */
class NotesWebFieldsCallback extends ResultCallback<String> {
    final NotesWebActivity activity;

    NotesWebFieldsCallback(NotesWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (activity.loadingDialog.isShowing())
            activity.loadingDialog.dismiss();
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
            JSONObject fields = (JSONObject) data.get("fields");
            Iterator<String> iterator = fields.keys();
            while (iterator.hasNext()) {
                NoteField field = new NoteField();
                String key = iterator.next();
                String value = fields.getString(key);
                if (value.equals("油品")) {
                    field.setRequired(true);
                } else {
                    field.setRequired(false);
                }

                field.setTitle(value);
                field.setKey(key);
                // Fields are appended without clearing the list first.
                activity.fields.add(field);
            }
            if (activity.fields != null && activity.fields.size() > 0) {
                if (activity.isAdd)
                    activity.handler.sendEmptyMessage(1);
                else
//编辑爱车日志
                    activity.handler.sendEmptyMessage(0);
            }
            System.out.println(activity.fields);

        } catch (Exception e) {
            // Any parse or cast failure is printed here, and no handler message is sent.
            e.printStackTrace();
        }
    }

}
