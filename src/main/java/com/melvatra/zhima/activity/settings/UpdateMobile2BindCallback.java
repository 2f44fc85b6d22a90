/*
 * Checks the response for the number kept at construction. A result of 1 goes on to request an SMS
 * code for that number. Any other value shows a toast that the number is already registered.
 */
package com.melvatra.zhima.activity.settings;

import com.melvatra.zhima.bean.result.Result;
import com.melvatra.zhima.http.ResultCallback;
import com.melvatra.zhima.util.ToastUtil;

class UpdateMobile2BindCallback extends ResultCallback<Result> {
    private final UpdateMobile2Activity activity;
    private final String mobile;

    UpdateMobile2BindCallback(UpdateMobile2Activity activity, String mobile) {
        this.activity = activity;
        this.mobile = mobile;
    }

    @Override
    public void onSuccess(Result response) {
        if (1 == response.getResult()) {
            activity.requestSmsCode(mobile);
        } else {
            ToastUtil.show("该手机号已被注册");
        }
    }
}
