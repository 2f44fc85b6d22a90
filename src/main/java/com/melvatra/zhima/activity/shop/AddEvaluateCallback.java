/*
 * Handles the reply to posting a review. The loading dialog shows when the request starts and
 * hides when it finishes. On success the updated item and its list position go back to the calling
 * screen, which then closes.
 */
package com.melvatra.zhima.activity.shop;

import android.app.Activity;
import android.content.Intent;

import com.melvatra.zhima.bean.result.Result;
import com.melvatra.zhima.http.ResultCallback;
import com.melvatra.zhima.util.ToastUtil;
import com.squareup.okhttp.Request;

class AddEvaluateCallback extends ResultCallback<Result> {

    final AddEvaluateActivity activity;

    AddEvaluateCallback(AddEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(Request request) {
        super.onStart(request);
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(Result result) {
        ToastUtil.show("点评成功");
        // The returned item carries this flag as "0", so the caller gets it back no longer marked
        // as open for review.
        activity.item.setAllow_review("0");
        Intent intent = new Intent();
        intent.putExtra("item", activity.item);
        intent.putExtra("position", activity.position);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.loadingDialog.dismiss();
    }
}
