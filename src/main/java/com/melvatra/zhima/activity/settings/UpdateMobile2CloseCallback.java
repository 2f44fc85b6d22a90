/*
 * When its request succeeds, calls changeMobile on the second mobile-change activity; the callback
 * does nothing else.
 */
package com.melvatra.zhima.activity.settings;

import com.melvatra.zhima.bean.result.Result;
import com.melvatra.zhima.http.ResultCallback;

class UpdateMobile2CloseCallback extends ResultCallback<Result> {
    private final UpdateMobile2Activity activity;

    UpdateMobile2CloseCallback(UpdateMobile2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result response) {
        // 更换手机号
        activity.changeMobile();
    }
}
