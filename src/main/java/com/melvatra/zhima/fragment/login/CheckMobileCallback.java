/*
 * Decides, after the server's mobile-number check, whether the registration or password-reset
 * screen may go on to request an SMS code.
 */
package com.melvatra.zhima.fragment.login;

import com.melvatra.zhima.bean.result.Result;
import com.melvatra.zhima.http.ResultCallback;
import com.melvatra.zhima.util.ToastUtil;

class CheckMobileCallback extends ResultCallback<Result> {
    final RegistFragment fragment;

    CheckMobileCallback(RegistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Result result) {
        // Register mode needs result 1 to continue and reset mode needs result 2; any other value
        // stops the flow with a toast and no SMS is requested.
        if (fragment.isRegist) {
            if (result.getResult() == 1) {
                fragment.sendSmsCode();
            } else {
                ToastUtil.show(result.getMessage());
            }
        } else {
            if (result.getResult() == 2) {
                fragment.sendSmsCode();
            } else {
                ToastUtil.show("该手机号未注册");
            }
        }
    }
}
