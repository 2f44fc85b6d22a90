/*
 * Ties the order request to the booking screen. The loading dialog shows when the request starts
 * and hides when it finishes. A success shows a toast and closes the screen, and nothing else
 * happens on other outcomes.
 */
package com.melvatra.zhima.activity.shop;

import com.melvatra.zhima.bean.result.Result;
import com.melvatra.zhima.http.ResultCallback;
import com.melvatra.zhima.util.ToastUtil;
import com.squareup.okhttp.Request;

class SubscribeOrderCallback extends ResultCallback<Result> {

    final SubscribeActivity activity;

    SubscribeOrderCallback(SubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(Request request) {
        super.onStart(request);
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(Result result) {
        ToastUtil.show("预约成功");
        activity.finish();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.loadingDialog.dismiss();
    }
}
