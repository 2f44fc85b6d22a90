/*
 * Success callback for the password change. It shows a toast that the change succeeded and
 * finishes the activity without setting a result.
 */
package com.melvatra.zhima.activity.settings;

import com.melvatra.zhima.bean.result.Result;
import com.melvatra.zhima.http.ResultCallback;
import com.melvatra.zhima.util.ToastUtil;

class UpdatePwdSuccessCallback extends ResultCallback<Result> {
    private final UpdatePwdActivity activity;

    UpdatePwdSuccessCallback(UpdatePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result response) {
        ToastUtil.show("修改成功");
        activity.finish();
    }
}
