package com.melvatra.zhima;

import android.os.Looper;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp.OkHttpImagePipelineConfigFactory;
import com.melvatra.zhima.app.BaseApp;
import com.melvatra.zhima.http.HttpClientProvider;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of the start, shared by the tests: the backend stand-in that every host named
 * in the code reaches through the JVM's proxy settings, Fresco on Java-heap buffers, and waiting
 * for answers that arrive on the main looper.
 */
public final class Host {
    private static BackendServer backend;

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
}
