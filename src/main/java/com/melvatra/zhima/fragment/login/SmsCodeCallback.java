/*
 * Handles the SMS-code request: it shows a loading dialog on start and dismisses it on finish or
 * error; on success it toasts the masked number and starts the countdown on the send-code button.
 */
package com.melvatra.zhima.fragment.login;

import com.melvatra.zhima.bean.result.Result;
import com.melvatra.zhima.http.ResultCallback;
import com.melvatra.zhima.util.FormatUtils;
import com.melvatra.zhima.util.ToastUtil;
import com.squareup.okhttp.Request;

class SmsCodeCallback extends ResultCallback<Result> {
    final RegistFragment fragment;

    SmsCodeCallback(RegistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(Result result) {
        ToastUtil.show("当前手机号未验证\n" + "已发送验证码到"
                + FormatUtils.maskPhoneNumber(fragment.mobileInput.getText().toString()));
        // A zero delay runs the first tick as soon as the handler reaches it, so the count shows
        // at once; later ticks repost themselves every second.
        fragment.handler.postDelayed(fragment.countdownTask, 0);
    }

    @Override
    public void onStart(Request request) {
        super.onStart(request);
        fragment.loadingDialog.setLoadingText("获取验证码中...");
        fragment.loadingDialog.show();
    }

    @Override
    public void onError(Request request, Exception e) {
        super.onError(request, e);
        fragment.loadingDialog.dismiss();
        ToastUtil.show("获取验证码失败");
    }
}
