package com.melvatra.zhima.http;

import com.squareup.okhttp.OkHttpClient;

import java.util.concurrent.TimeUnit;

/**
 * The one OkHttpClient of the app, shared by the requests and the image loader.
 */
public class HttpClientProvider {
    private static HttpClientProvider instance;
    private final OkHttpClient client;

    private HttpClientProvider() {
        client = new OkHttpClient();
        client.setConnectTimeout(15, TimeUnit.SECONDS);
        client.setReadTimeout(30, TimeUnit.SECONDS);
    }

    public static synchronized HttpClientProvider getInstance() {
        if (instance == null) {
            instance = new HttpClientProvider();
        }
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }
}
