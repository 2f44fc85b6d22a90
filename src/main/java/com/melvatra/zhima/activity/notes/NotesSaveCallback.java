/*
 * On a successful save, shows a 保存成功 toast, sends event code 15 with a null payload through
 * EventSender, and finishes the NotesWebActivity passed at construction.
 */
package com.melvatra.zhima.activity.notes;

import com.melvatra.zhima.bean.result.Result;
import com.melvatra.zhima.event.EventSender;
import com.melvatra.zhima.http.ResultCallback;
import com.melvatra.zhima.util.ToastUtil;

/**
 * 保存爱车日志回调类
 */
class NotesSaveCallback extends ResultCallback<Result> {
    final NotesWebActivity activity;

    NotesSaveCallback(NotesWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result result) {
        ToastUtil.show("保存成功");
        EventSender.getInstance().send(15, null);
        activity.finish();
    }
}
