package com.melvatra.zhima.start;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.melvatra.zhima.Host;
import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.login.LoginActivity_;
import com.melvatra.zhima.http.HttpRequest;
import com.melvatra.zhima.http.ResultCallback;
import com.melvatra.zhima.widget.LoginInputView;
import com.squareup.okhttp.Request;

import org.robolectric.Robolectric;

import java.util.concurrent.atomic.AtomicInteger;

/** Car owners for the start part's tests: fresh ones registered at the backend, logged in through the app's login screen. */
final class Owners {
    private static final AtomicInteger SEQ = new AtomicInteger((int) (System.nanoTime() % 1000000));

    private Owners() {
    }

    /** Registers a new owner (SMS code, check, register) as the register screen does; returns the mobile. */
    static String register() {
        String mobile = "136" + String.format("%08d", SEQ.incrementAndGet());
        call("getSmsCode", "mobile", mobile);
        call("validateSmsCode", "mobile", mobile, "code", Host.backend().lastSmsCode(mobile));
        call("popularRegister", "mobile", mobile, "passwd", "123456");
        return mobile;
    }

    /** Logs in on the login screen that the app asked for with this intent. */
    static void logIn(Intent loginIntent, String mobile) {
        LoginActivity_ login = Robolectric.buildActivity(LoginActivity_.class, loginIntent).setup().get();
        ((LoginInputView) login.findViewById(R.id.login_input_account)).setText(mobile);
        ((LoginInputView) login.findViewById(R.id.login_input_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        Host.waitUntil(login::isFinishing);
    }

    /** The fragment that the main screen shows in its content area. */
    static String shown(FragmentActivity activity) {
        activity.getSupportFragmentManager().executePendingTransactions();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f != null && f.getId() == R.id.content && f.isAdded() && !f.isHidden()) {
                return f.getClass().getSimpleName();
            }
        }
        return null;
    }

    private static void call(String action, String... params) {
        final boolean[] done = new boolean[1];
        HttpRequest request = new HttpRequest().url("http://api.appserver.example/AppService/Customer/" + action + ".html");
        for (int i = 0; i < params.length; i += 2) {
            request.param(params[i], params[i + 1]);
        }
        request.execute(new ResultCallback<String>() {
            @Override
            public void onSuccess(String answer) {
                if (!answer.replace(" ", "").contains("\"result\":1")) {
                    throw new AssertionError(action + ": " + answer);
                }
                done[0] = true;
            }

            @Override
            public void onError(Request request, Exception e) {
                throw new AssertionError(action + ": " + e.getMessage());
            }
        });
        Host.waitUntil(() -> done[0]);
    }
}
