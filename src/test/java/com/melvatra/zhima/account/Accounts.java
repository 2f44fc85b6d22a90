/*
 * Account helpers for the tests. The typed Answer subclasses fix the result class of each request.
 * checkMobile, member and loginError ask the backend directly through Host.send, while login
 * drives the login screen itself. member reads whoever is logged in, so its answer follows the
 * last login.
 */
package com.melvatra.zhima.account;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.melvatra.zhima.Host;
import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.login.LoginActivity_;
import com.melvatra.zhima.bean.bean.UserInfoDetail;
import com.melvatra.zhima.bean.result.LoginData;
import com.melvatra.zhima.bean.result.Result;
import com.melvatra.zhima.bean.result.UserInfoData;
import com.melvatra.zhima.http.HttpRequest;

import org.robolectric.Robolectric;


import static org.robolectric.Shadows.shadowOf;

/**
 * Members for the tests: their logins and what the backend holds of them.
 */
final class Accounts {
    static final String URL = "http://api.appserver.example/AppService/Customer/";

    private Accounts() {
    }

    /**
     * Empty subclasses that name the result type each request expects.
     */
    static class Plain extends Host.Answer<Result> {
    }

    static class Login extends Host.Answer<LoginData> {
    }

    static class Member extends Host.Answer<UserInfoData> {
    }

    /** 1 for a free mobile, 2 for a registered one. */
    static int checkMobile(String mobile) {
        return Host.send(new HttpRequest().url(URL + "checkMobileIsReg.html").param("mobile", mobile), new Plain())
                .result.getResult();
    }

    /** Logs the member in through the login screen; returns the screen, closed. */
    static LoginActivity_ login(String mobile, String password) {
        LoginActivity_ activity = Robolectric.setupActivity(LoginActivity_.class);
        // Idles once so the work the screen posted during setup runs before the fields are filled.
        shadowOf(Looper.getMainLooper()).idle();
        // Both inputs use the same inner layout, so each EditText is looked up inside its own
        // container.
        View account = activity.findViewById(R.id.login_input_account);
        ((EditText) account.findViewById(R.id.login_edit_text)).setText(mobile);
        View passwd = activity.findViewById(R.id.login_input_password);
        ((EditText) passwd.findViewById(R.id.login_edit_text)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        // The screen finishes itself after a successful login; after a failed one it stays open
        // and the wait fails after ten seconds.
        Host.waitUntil(activity::isFinishing);
        return activity;
    }

    /** The member logged in, as the server holds it. */
    static UserInfoDetail member() {
        return Host.send(new HttpRequest().url(URL + "getMemberInfo.html"), new Member()).result.getData();
    }

    /** The server's answer to a login: null when it succeeds, else its message. */
    static String loginError(String mobile, String password) {
        Exception error = Host.send(new HttpRequest().url(URL + "login.html").param("memberAccount", mobile)
                .param("passwd", password), new Login()).error;
        // The message of the exception the callback received.
        return error == null ? null : error.getMessage();
    }
}
