/*
 * Shows a toast once an entry save succeeds; the screen stays open and its fields keep their
 * values. Other outcomes are left to ResultCallback.
 */
package com.melvatra.zhima.activity.notes;

import com.melvatra.zhima.bean.result.Result;
import com.melvatra.zhima.http.ResultCallback;
import com.melvatra.zhima.util.ToastUtil;

class SaveNotesCallback extends ResultCallback<Result> {

    final AddEditNotesActivity activity;

    SaveNotesCallback(AddEditNotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result result) {
        ToastUtil.show("保存成功");
    }

}
