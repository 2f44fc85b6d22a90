/*
 * Success callback for the SMS code request in the second mobile-change step. When the request
 * succeeds it shows a toast saying the code was sent.
 */
package com.melvatra.zhima.activity.settings;

import com.melvatra.zhima.bean.result.Result;
import com.melvatra.zhima.http.ResultCallback;
import com.melvatra.zhima.util.ToastUtil;

class UpdateMobile2CodeSentCallback extends ResultCallback<Result> {
    private final UpdateMobile2Activity activity;

    UpdateMobile2CodeSentCallback(UpdateMobile2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result response) {
        // 请求短信验证码成功
        ToastUtil.show("验证码已发送");
    }
}
