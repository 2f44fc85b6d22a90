/*
 * Ties the feedback request to the screen. The activity's loading dialog opens when the request
 * starts. On success a toast confirms the submission and the activity finishes.
 */
package com.melvatra.zhima.activity.settings;

import com.melvatra.zhima.bean.result.Result;
import com.melvatra.zhima.http.ResultCallback;
import com.melvatra.zhima.util.ToastUtil;
import com.squareup.okhttp.Request;

class FeedbackResultCallback extends ResultCallback<Result> {
    private final FeedbackActivity activity;

    FeedbackResultCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result response) {
        // Only this success path finishes the activity; the callback itself does nothing else on
        // failure except the dismissal in onFinish.
        ToastUtil.show("意见反馈成功");
        activity.finish();
    }

    @Override
    public void onStart(Request request) {
        super.onStart(request);
        activity.loadingDialog.show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Dismisses in onFinish so the dialog closes on failure as well as on success.
        activity.loadingDialog.dismiss();
    }
}
