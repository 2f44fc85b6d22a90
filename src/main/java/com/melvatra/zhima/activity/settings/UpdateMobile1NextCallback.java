/*
 * When its request succeeds, opens the second mobile-change step with the activity's mobile as an
 * extra and request code 1. UpdateMobile2SuccessCallback answers that request with RESULT_OK.
 */
package com.melvatra.zhima.activity.settings;

import com.melvatra.zhima.bean.result.Result;
import com.melvatra.zhima.http.ResultCallback;

class UpdateMobile1NextCallback extends ResultCallback<Result> {
    private final UpdateMobile1Activity activity;

    UpdateMobile1NextCallback(UpdateMobile1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result response) {
        UpdateMobile2Activity_.builder(activity).withMobile(activity.mobile).startForResult(1);
    }
}
