/*
 * Login screen logic: initViews configures the account and password fields once views are bound,
 * the open methods start the register activity in register or reset mode, and login posts the
 * credentials, with LoginCallback handling the reply.
 */
package com.melvatra.zhima.fragment.login;

import android.text.InputType;

import com.melvatra.zhima.activity.login.RegisterActivity_;
import com.melvatra.zhima.fragment.BaseFragment;
import com.melvatra.zhima.util.StringUtils;
import com.melvatra.zhima.util.UserSession;
import com.melvatra.zhima.widget.LoadingDialog;
import com.melvatra.zhima.widget.LoginInputView;

public class LoginFragment extends BaseFragment {

    LoginInputView accountInput;

    LoginInputView passwordInput;

    LoadingDialog loadingDialog;

    protected void initViews() {
        // The account field accepts digits only and, with setMaxLenth below, at most 20
        // characters.
        accountInput.setDigits("0123456789");
        // Prefills the account with the saved login account, or empty text when none is stored.
        accountInput.setText(StringUtils.isEmpty(UserSession.getLoginAccount()) ? "" : UserSession.getLoginAccount());
        passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        accountInput.setMaxLenth(20);
        passwordInput.setMaxLenth(20);
        loadingDialog = new LoadingDialog(getActivity());
    }

    protected void openRegister() {
        // Both open methods start the same activity and differ only in the isRegist flag they
        // pass.
        RegisterActivity_.createBuilderFromFragment(this).setRegist(true).start();
    }

    protected void openForgetPassword() {
        RegisterActivity_.createBuilderFromFragment(this).setRegist(false).start();
    }

    protected void login() {
        //账号显示含"*"时使用已保存的账号
        getRequest()
                .url("http://api.appserver.example/AppService/Customer/login.html")
                .param("memberAccount", accountInput.getText().contains("*") ? UserSession.getLoginAccount() : accountInput.getText())
                .param("passwd", passwordInput.getText())
                .execute(new LoginCallback(this));
    }

}
