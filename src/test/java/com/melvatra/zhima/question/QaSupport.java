/*
 * Shared helpers for the question tests: they register members, send the app's own HTTP requests
 * to set up server data, and start and tear down activities through Robolectric. Every request
 * goes through call, which waits for the success callback, parses the JSON with Gson into a Result
 * subtype, and fails the test when the result code is not 1. Screens started by open stay in a
 * static list until closeAll, which the tests run after each case. closeAll first drains pending
 * calls, then removes the fragments of those screens.
 */
package com.melvatra.zhima.question;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Pair;

import com.google.gson.Gson;
import com.melvatra.zhima.Host;
import com.melvatra.zhima.bean.result.QuestionMainData;
import com.melvatra.zhima.bean.result.Result;
import com.melvatra.zhima.http.HttpClientProvider;
import com.melvatra.zhima.http.HttpRequest;
import com.melvatra.zhima.http.ResultCallback;
import com.melvatra.zhima.util.UserSession;
import com.squareup.okhttp.Dispatcher;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * A fresh member for each test, registered through the app's own requests, and the server's
 * answers read back the way the screens read them.
 */
final class QaSupport {
    private static final String API = "http://api.service.example/AppService/Customer/";
    /**
     * Controllers of the screens started by open; the list is shared across tests and emptied only
     * by closeAll.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** The nickname the server gave the member registered last. */
    static String nickname;

    private QaSupport() {
    }

    /** Registers a new member (SMS code, check, register) and keeps it logged in. */
    static String newMember() {
        String mobile = Host.newMember();
        // The nickname is derived, not fetched: it is the fixed prefix plus the mobile number from
        // index 7 on, so an eleven-digit number gives its last four digits.
        nickname = "车主" + mobile.substring(7);
        return UserSession.getUserId();
    }

    /** Starts a screen as the system does for the intent; closeAll ends it. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume, so the returned screen is
        // already laid out.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * Ends the fragments of the screens the test opened, as leaving the screens would, so their
     * message subscriptions don't outlive the test. The screens themselves stay: ending the last
     * one ends the app's process. Answers still on their way are heard first.
     */
    static void closeAll() {
        Dispatcher calls = HttpClientProvider.getInstance().getOkHttpClient().getDispatcher();
        do {
            // Waiting for the HTTP dispatcher to empty and then idling the main looper lets
            // pending callbacks run. The loop repeats because those callbacks can start new calls.
            Host.waitUntil(() -> calls.getRunningCallCount() + calls.getQueuedCallCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        } while (calls.getRunningCallCount() + calls.getQueuedCallCount() > 0);
        for (ActivityController<?> controller : opened) {
            FragmentManager manager = ((FragmentActivity) controller.get()).getSupportFragmentManager();
            // Null entries are skipped and all fragments are removed in one transaction. Allowing
            // state loss lets the commit run even if the activity has already saved its state.
            if (manager.getFragments() != null) {
                FragmentTransaction removal = manager.beginTransaction();
                for (Fragment fragment : manager.getFragments()) {
                    if (fragment != null) {
                        removal.remove(fragment);
                    }
                }
                removal.commitNowAllowingStateLoss();
            }
        }
        opened.clear();
    }

    /** Posts a question as the logged-in member, with the app's own request; returns its id. */
    static String ask(String content, String category) {
        // Images and audio are sent empty and audioLen as 0, so the question carries text only.
        return call(new HttpRequest().url(API + "postQuestion.html").param("memberType", "1")
                .param("content", content).param("category", category).param("image", "").param("audio", "")
                .param("audioLen", "0"), Posted.class).data.faq_id;
    }

    /** Posts a question with pictures and a voice already uploaded; returns its id. */
    static String ask(String content, String image, String audio, String audioLen) {
        return call(new HttpRequest().url(API + "postQuestion.html").param("memberType", "1")
                .param("content", content).param("category", "1").param("image", image).param("audio", audio)
                .param("audioLen", audioLen), Posted.class).data.faq_id;
    }

    /** Uploads a file as the voice of a question is uploaded; returns where the server keeps it. */
    static String uploadVoice(File file) {
        // Sent as a file upload rather than a form post, because call picks upload for the
        // Uploaded type; the first stored path in data is returned.
        return call(new HttpRequest().url(API + "uploadFile.html").files(new Pair<>("file", file)), Uploaded.class)
                .data.get(0);
    }

    static class Uploaded extends Result {
        List<String> data;
    }

    /** Answers a question as the logged-in member; returns the answer's id. */
    static String answer(String questionId, String content) {
        return call(new HttpRequest().url(API + "popularPostAnswer.html").param("category", "1")
                .param("questionId", questionId).param("content", content), Posted.class).data.faq_id;
    }

    /** Gives the logged-in member a car of the given brand. */
    static void car(String brandId, String carName) {
        call(new HttpRequest().url(API + "editMemberBaseInfo.html").param("carBrandId", brandId)
                .param("carName", carName), Result.class);
    }

    /**
     * Gson fills these classes by field name, so data and faq_id must match the keys in the
     * server's JSON.
     */
    static class Posted extends Result {
        Id data;
    }

    static class Id {
        String faq_id;
    }

    /** The logged-in member's own questions, newest first. */
    static QuestionMainData myQuestions() {
        return call(new HttpRequest().url(API + "getMyQuestionList.html").param("pageSize", "50"),
                QuestionMainData.class);
    }

    /** Sends the request and returns the server's answer, failing on an error answer. */
    static <T extends Result> T call(HttpRequest request, Class<T> type) {
        // A one-element array lets the anonymous callback hand its result out, since inner classes
        // and lambdas may only capture effectively final locals.
        final String[] raw = new String[1];
        ResultCallback<String> answer = new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                raw[0] = result;
            }
        };
        // Only Uploaded, matched by exact class, goes through upload; every other type uses
        // execute.
        if (type == Uploaded.class) {
            request.upload(answer);
        } else {
            request.execute(answer);
        }
        // Only onSuccess sets raw, so nothing but a success answer ends this wait.
        Host.waitUntil(() -> raw[0] != null);
        T result = new Gson().fromJson(raw[0], type);
        // Any result code other than 1 fails the test with the server's message.
        if (result.getResult() != 1) {
            throw new AssertionError(result.getMessage());
        }
        return result;
    }
}
