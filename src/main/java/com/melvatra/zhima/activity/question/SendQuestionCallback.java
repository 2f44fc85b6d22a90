/*
 * On a successful send, shows the server's message, deletes the local audio file, broadcasts event
 * code 3 and closes the send-question screen.
 */
package com.melvatra.zhima.activity.question;

import com.melvatra.zhima.bean.result.Result;
import com.melvatra.zhima.event.EventSender;
import com.melvatra.zhima.http.ResultCallback;
import com.melvatra.zhima.util.CacheUtils;
import com.melvatra.zhima.util.ToastUtil;

import java.io.File;

class SendQuestionCallback extends ResultCallback<Result> {
    final SendQuestionActivity activity;

    SendQuestionCallback(SendQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result result) {
        ToastUtil.show(result.getMessage());
        // Any failure during deletion, including a null audioPath, is swallowed so that the screen
        // still closes.
        try {
            CacheUtils.deleteRecursively(new File(this.activity.audioPath));
        } catch (Exception e) {
        }
        EventSender.getInstance().send(3, null);
        this.activity.finish();
    }
}
