package com.melvatra.zhima.question;

import com.google.gson.Gson;
import com.melvatra.zhima.Host;
import com.melvatra.zhima.bean.result.QuestionMainData;
import com.melvatra.zhima.bean.result.RegistData;
import com.melvatra.zhima.bean.result.Result;
import com.melvatra.zhima.http.HttpRequest;
import com.melvatra.zhima.http.ResultCallback;
import com.melvatra.zhima.util.UserSession;

/**
 * A fresh member for each test, registered through the app's own requests, and the server's
 * answers read back the way the screens read them.
 */
final class QaSupport {
    private static final String API = "http://api.service.example/AppService/Customer/";
    private static long next = System.nanoTime() % 100000000L;

    private QaSupport() {
    }

    /** Registers a new member (SMS code, check, register) and keeps it logged in. */
    static String newMember() {
        Host.backend();
        String mobile = "139" + String.format("%08d", next++ % 100000000L);
        call(new HttpRequest().url(API + "getSmsCode.html").param("mobile", mobile), Result.class);
        String code = Host.backend().lastSmsCode(mobile);
        call(new HttpRequest().url(API + "validateSmsCode.html").param("mobile", mobile).param("code", code),
                Result.class);
        RegistData data = call(new HttpRequest().url(API + "popularRegister.html").param("mobile", mobile)
                .param("passwd", "123456"), RegistData.class);
        UserSession.setUserId(data.getMember_id());
        return data.getMember_id();
    }

    /** The logged-in member's own questions, newest first. */
    static QuestionMainData myQuestions() {
        return call(new HttpRequest().url(API + "getMyQuestionList.html").param("pageSize", "50"),
                QuestionMainData.class);
    }

    /** Sends the request and returns the server's answer, failing on an error answer. */
    static <T extends Result> T call(HttpRequest request, Class<T> type) {
        final String[] raw = new String[1];
        request.execute(new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                raw[0] = result;
            }
        });
        Host.waitUntil(() -> raw[0] != null);
        T result = new Gson().fromJson(raw[0], type);
        if (result.getResult() != 1) {
            throw new AssertionError(result.getMessage());
        }
        return result;
    }
}
