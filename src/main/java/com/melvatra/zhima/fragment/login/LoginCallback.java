/*
 * Handles the login response: on start it shows the fragment's loading dialog, on error it hides
 * it, and on success it stores the account and member id, posts events, registers push and closes
 * the hosting activity.
 */
package com.melvatra.zhima.fragment.login;

import com.melvatra.zhima.activity.main.EditUserBaseActivity_;
import com.melvatra.zhima.app.BaseApp;
import com.melvatra.zhima.bean.event.PlaceholderBean;
import com.melvatra.zhima.bean.result.LoginData;
import com.melvatra.zhima.event.EventSender;
import com.melvatra.zhima.helper.PushHelper;
import com.melvatra.zhima.http.ResultCallback;
import com.melvatra.zhima.util.PreferenceUtils;
import com.melvatra.zhima.util.ToastUtil;
import com.melvatra.zhima.util.UserSession;
import com.squareup.okhttp.Request;

import de.greenrobot.event.EventBus;

class LoginCallback extends ResultCallback<LoginData> {
    final LoginFragment fragment;

    LoginCallback(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(LoginData result) {
        UserSession.setLoginAccount(fragment.accountInput.getText());
        // The member id is saved under the session's user-id key in app preferences, so it
        // outlives this screen.
        PreferenceUtils.putPreference(BaseApp.getAppContext(), UserSession.getUserIdKey(), result.getData().getMember_id());
        EventBus.getDefault().post(new PlaceholderBean());
        // The server reports first login as the string "true"; equals compares exactly, so any
        // other text, including "True", takes the else branch.
        if (result.getData().getIs_app_first_login().equals("true")) {
            //首次登陆
            UserSession.markFirstLogin();

            // First-time users are sent to the profile editor with the first-login flag set before
            // this activity closes.
            EditUserBaseActivity_.newBuilder(fragment.getActivity()).setFirstLogin(true).start();

            //发送首次登录通知
            EventSender.getInstance().send(2, true);
        } else {
            //不是首次登录
            EventSender.getInstance().send(2, false);
        }
        PushHelper.registerPush(fragment.activity);
        ToastUtil.show("登录成功");
        // Finishing the host activity ends the login flow; it runs after the editor start has been
        // requested.
        fragment.getActivity().finish();
    }

    @Override
    public void onStart(Request request) {
        super.onStart(request);
        fragment.loadingDialog.show();
    }

    @Override
    public void onError(Request request, Exception e) {
        super.onError(request, e);
        if (fragment.loadingDialog.isShowing()) {
            fragment.loadingDialog.dismiss();
        }
    }
}
