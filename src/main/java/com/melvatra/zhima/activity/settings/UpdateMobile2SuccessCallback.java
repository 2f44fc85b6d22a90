/*
 * Completes the second mobile-change step on success. It shows a toast, sets RESULT_OK with an
 * empty intent and closes the activity, so the activity that started it receives the result.
 */
package com.melvatra.zhima.activity.settings;

import android.app.Activity;
import android.content.Intent;

import com.melvatra.zhima.bean.result.Result;
import com.melvatra.zhima.http.ResultCallback;
import com.melvatra.zhima.util.ToastUtil;

class UpdateMobile2SuccessCallback extends ResultCallback<Result> {
    private final UpdateMobile2Activity activity;

    UpdateMobile2SuccessCallback(UpdateMobile2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result response) {
        ToastUtil.show("修改成功");
        Intent intent = new Intent();
        // The result has to be set before finish, or the caller's onActivityResult would not see
        // RESULT_OK.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
