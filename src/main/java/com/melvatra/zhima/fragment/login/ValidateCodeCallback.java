/*
 * On success it calls submitRegistration, the last step of the submit chain started by
 * onSubmitClick; onError only defers to ResultCallback.
 */
package com.melvatra.zhima.fragment.login;

import com.melvatra.zhima.bean.result.Result;
import com.melvatra.zhima.http.ResultCallback;
import com.squareup.okhttp.Request;

class ValidateCodeCallback extends ResultCallback<Result> {
    final RegistFragment fragment;

    ValidateCodeCallback(RegistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Result result) {
        fragment.submitRegistration();
    }

    @Override
    public void onError(Request request, Exception e) {
        super.onError(request, e);
    }
}
