package com.melvatra.zhima;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp.OkHttpImagePipelineConfigFactory;
import com.google.gson.Gson;
import com.melvatra.zhima.activity.MainActivity;
import com.melvatra.zhima.app.BaseApp;
import com.melvatra.zhima.bean.result.LoginData;
import com.melvatra.zhima.http.HttpClientProvider;
import com.melvatra.zhima.http.HttpRequest;
import com.melvatra.zhima.http.ResultCallback;
import com.melvatra.zhima.util.UserSession;
import com.squareup.okhttp.ConnectionPool;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of the start, shared by the tests: the backend stand-in that every host named
 * in the code reaches through the JVM's proxy settings, Fresco on Java-heap buffers, and waiting
 * for answers that arrive on the main looper, and new members registered at the backend.
 */
public final class Host {
    private static final String ACCOUNTS = "http://api.appserver.example/AppService/Customer/";
    private static BackendServer backend;
    private static long next = System.nanoTime() % 100000000L;

    private Host() {
    }

    /**
     * Starts the backend stand-in once per Robolectric sandbox and routes every request of the app
     * to it. A test class in another sandbox (e.g. another graphics mode) has its own, so each call
     * routes the JVM back to this sandbox's one.
     */
    public static synchronized BackendServer backend() {
        if (backend == null) {
            backend = BackendServer.start(0);
        }
        backend.routeThisJvm();
        return backend;
    }

    /**
     * Routes the app's requests to a port where no server listens, as when the server is down or
     * the network is lost; {@link #backend()} routes them back.
     */
    public static void serverDown() {
        System.setProperty("http.proxyPort", "1");
        System.setProperty("https.proxyPort", "1");
        ConnectionPool.getDefault().evictAll();
    }

    /** The URL of every request that the app sends from now on, as it leaves. */
    public static List<String> requests() {
        List<String> sent = new CopyOnWriteArrayList<>();
        List<Interceptor> interceptors = HttpClientProvider.getInstance().getOkHttpClient().interceptors();
        interceptors.clear();
        interceptors.add(chain -> {
            sent.add(chain.request().urlString());
            return chain.proceed(chain.request());
        });
        return sent;
    }

    /**
     * Starts the app's main screen as the launcher does in a new process; the controller pauses
     * and stops it as Android does.
     */
    public static ActivityController<MainActivity> launch() {
        newProcess();
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * The backend, and the process-wide buses as a new process has them: they outlive a Robolectric
     * test, so they first forget the screens and sticky events of earlier tests.
     */
    public static void newProcess() {
        backend();
        try {
            Field screens = com.melvatra.zhima.event.EventBus.class.getDeclaredField("listeners");
            screens.setAccessible(true);
            ((Map<?, ?>) screens.get(com.melvatra.zhima.event.EventBus.getInstance())).clear();
            Field bus = de.greenrobot.event.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Re-initialises Fresco, after BaseApp did, with buffers that this host can hold. */
    public static void heapImages() {
        Fresco.shutDown();
        Fresco.initialize(RuntimeEnvironment.getApplication(), OkHttpImagePipelineConfigFactory
                .newBuilder(BaseApp.getAppContext(), HttpClientProvider.getInstance().getOkHttpClient())
                .setPoolFactory(new HeapPoolFactory())
                .build());
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting");
                }
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The intent as another screen receives it on a device: written to a parcel and read back. */
    public static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** Keeps what a request's callback hears. */
    public static class Answer<T> extends ResultCallback<T> {
        public T result;
        public Exception error;
        public boolean done;

        @Override
        public void onSuccess(T result) {
            this.result = result;
        }

        @Override
        public void onError(Request request, Exception e) {
            error = e;
        }

        @Override
        public void onFinish() {
            done = true;
        }
    }

    /** Executes the request and waits for its answer. */
    public static <A extends Answer<?>> A send(HttpRequest request, A answer) {
        request.execute(answer);
        waitUntil(() -> answer.done);
        return answer;
    }

    /** A mobile that no member has yet. */
    public static String freshMobile() {
        return String.format("13%09d", next++ % 1000000000L);
    }

    /** Registers a new member as the register screen does (SMS code, check, register); returns its mobile. */
    public static String register(String password) {
        String mobile = freshMobile();
        BackendServer phone = backend();
        answer("getSmsCode", "mobile", mobile);
        answer("validateSmsCode", "mobile", mobile, "code", phone.lastSmsCode(mobile));
        answer("popularRegister", "mobile", mobile, "passwd", password);
        return mobile;
    }

    /**
     * A new member with password 123456, logged in through the app's login request and kept as the
     * login screen keeps it; returns its mobile.
     */
    public static String newMember() {
        String mobile = register("123456");
        LoginData login = new Gson().fromJson(answer("login", "memberAccount", mobile, "passwd", "123456"), LoginData.class);
        UserSession.setUserId(login.getData().getMember_id());
        return mobile;
    }

    /** The backend's answer to an account action, as it came; fails on a failure answer. */
    private static String answer(final String action, String... params) {
        final String[] answer = new String[1];
        HttpRequest request = new HttpRequest().url(ACCOUNTS + action + ".html");
        for (int i = 0; i < params.length; i += 2) {
            request.param(params[i], params[i + 1]);
        }
        request.execute(new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                answer[0] = result;
            }

            @Override
            public void onError(Request request, Exception e) {
                answer[0] = e.toString();
            }
        });
        waitUntil(() -> answer[0] != null);
        if (!answer[0].replace(" ", "").contains("\"result\":1")) {
            throw new AssertionError(action + ": " + answer[0]);
        }
        return answer[0];
    }
}
