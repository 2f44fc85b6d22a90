/*
 * Gives each test its own logged-in car owner and a short path to the log endpoints. call appends
 * the action name and .html to the shared base URL, executes the request into a Host.Answer and
 * waits for it. It turns any error into an AssertionError naming the action, so a failed setup
 * stops a test at once.
 */
package com.melvatra.zhima.notes;

import com.melvatra.zhima.Host;
import com.melvatra.zhima.bean.result.NotesResult;
import com.melvatra.zhima.bean.result.Result;
import com.melvatra.zhima.http.HttpRequest;
import com.melvatra.zhima.util.UserSession;

/**
 * A fresh car owner for each test, signed up and logged in through the app's HTTP layer, and
 * entries of the car log put on the backend or read back from it.
 */
final class CarOwner {
    static class Plain extends Host.Answer<Result> {
    }

    static class Logs extends Host.Answer<NotesResult> {
    }

    private static final String HOST = "http://api.service.example/AppService/Customer/";

    private CarOwner() {
    }

    /**
     * For example, action "addCarLog" goes to HOST followed by addCarLog.html; the same answer
     * object is returned so callers can read its result.
     */
    static <T extends Host.Answer<?>> T call(HttpRequest request, String action, T answer) {
        request.url(HOST + action + ".html").execute(answer);
        Host.waitUntil(() -> answer.done);
        if (answer.error != null) {
            throw new AssertionError(action + ": " + answer.error.getMessage());
        }
        return answer;
    }

    /** Signs a new mobile up and logs it in; returns its member id. */
    static String signUp() {
        // Clears the session first so Host.newMember starts without the previous test's member;
        // the id returned is whatever newMember leaves in the session.
        UserSession.setUserId("");
        Host.newMember();
        return UserSession.getUserId();
    }

    /** Puts an entry of the logged-in owner on the backend: type, "yyyy-MM-dd HH:mm", amount. */
    static void addLog(String logType, String date, String amount) {
        call(new HttpRequest().param("log_type", logType).param("log_date", date).param("amount", amount)
                .param("detail", "记录"), "addCarLog", new Plain());
    }

    /** The owner's entries as the backend holds them, newest first. */
    static NotesResult logs() {
        // Asks for one page of up to 50 entries, which covers the twelve that any test here adds.
        return call(new HttpRequest().param("pageNo", "1").param("pageSize", "50"), "myCarLog", new Logs()).result;
    }
}
