/*
 * Hands the data list of a successful NotesTypeResult straight to NotesTypeActivity.showTypes;
 * failures are left to the ResultCallback base handling, as nothing else is overridden.
 */
package com.melvatra.zhima.activity.notes;

import com.melvatra.zhima.bean.result.NotesTypeResult;
import com.melvatra.zhima.http.ResultCallback;

/**
 * 日志类型页面回调类
 */
class NotesTypeCallback extends ResultCallback<NotesTypeResult> {

    final NotesTypeActivity activity;

    NotesTypeCallback(NotesTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(NotesTypeResult result) {
        activity.showTypes(result.getData());
    }
}
