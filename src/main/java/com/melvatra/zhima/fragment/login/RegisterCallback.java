/*
 * Handles the final register or reset request: it shows a submitting dialog on start and dismisses
 * it on finish and on error; on success it toasts a mode-specific message and closes the activity.
 */
package com.melvatra.zhima.fragment.login;

import com.melvatra.zhima.bean.result.RegistData;
import com.melvatra.zhima.http.ResultCallback;
import com.melvatra.zhima.util.ToastUtil;
import com.squareup.okhttp.Request;

class RegisterCallback extends ResultCallback<RegistData> {
    final RegistFragment fragment;

    RegisterCallback(RegistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(RegistData result) {
        //区分注册与重置密码的提示
        if (fragment.isRegist) {
            ToastUtil.show("注册成功");
        } else {
            ToastUtil.show("密码已重置，请重新登录");
        }
        //注册或重置成功， 关闭注册界面
        fragment.getActivity().finish();
    }

    @Override
    public void onStart(Request request) {
        super.onStart(request);
        // The loading text is set before show so the dialog opens with this request's message;
        // SmsCodeCallback sets its own text on the same shared dialog.
        fragment.loadingDialog.setLoadingText("数据提交中...");
        fragment.loadingDialog.show();
    }

    @Override
    public void onError(Request request, Exception e) {
        super.onError(request, e);
        fragment.loadingDialog.dismiss();
    }
}
