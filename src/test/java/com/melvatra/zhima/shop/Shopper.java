package com.melvatra.zhima.shop;

import com.melvatra.zhima.Host;
import com.melvatra.zhima.bean.result.LoginData;
import com.melvatra.zhima.bean.result.Result;
import com.melvatra.zhima.http.HttpRequest;
import com.melvatra.zhima.http.ResultCallback;
import com.melvatra.zhima.util.UserSession;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A fresh user for a test: registered with the SMS code the backend sent, then logged in through
 * the app's login request, the member id kept as the login screen keeps it.
 */
final class Shopper {
    private static int next = (int) (System.nanoTime() % 100000);

    private Shopper() {
    }

    static String login() {
        String mobile = String.format("139%08d", next++);
        Host.backend();
        // Connections pooled by an earlier test class can be stale on the stand-in's TLS front.
        com.squareup.okhttp.ConnectionPool.getDefault().evictAll();
        send(new HttpRequest().url("http://api.appserver.example/AppService/Customer/getSmsCode.html")
                .param("mobile", mobile));
        send(new HttpRequest().url("http://api.appserver.example/AppService/Customer/validateSmsCode.html")
                .param("mobile", mobile).param("code", Host.backend().lastSmsCode(mobile)));
        send(new HttpRequest().url("http://api.appserver.example/AppService/Customer/popularRegister.html")
                .param("mobile", mobile).param("passwd", "123456"));
        final AtomicReference<LoginData> login = new AtomicReference<>();
        new HttpRequest().url("http://api.appserver.example/AppService/Customer/login.html")
                .param("memberAccount", mobile).param("passwd", "123456")
                .execute(new ResultCallback<LoginData>() {
                    @Override
                    public void onSuccess(LoginData data) {
                        login.set(data);
                    }
                });
        Host.waitUntil(() -> login.get() != null);
        UserSession.setUserId(login.get().getData().getMember_id());
        return mobile;
    }

    static String text(android.app.Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(android.view.View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    /** The dialog shown last, answered with its positive button. */
    static String confirm() {
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        String message = ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return message;
    }

    private static void send(HttpRequest request) {
        final AtomicReference<Result> answer = new AtomicReference<>();
        request.execute(new ResultCallback<Result>() {
            @Override
            public void onSuccess(Result data) {
                answer.set(data);
            }
        });
        Host.waitUntil(() -> answer.get() != null);
    }
}
