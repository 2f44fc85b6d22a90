package com.melvatra.zhima.http;

/**
 * Hands out requests tagged with the name of the screen that sends them.
 */
public class ApiRegistry {
    private static final ApiRegistry instance = new ApiRegistry();

    public static ApiRegistry getInstance() {
        return instance;
    }

    /**
     * A new request each time, so parameters of an earlier request never carry over.
     */
    public HttpRequest getRequest(String name) {
        return new HttpRequest(name);
    }
}
