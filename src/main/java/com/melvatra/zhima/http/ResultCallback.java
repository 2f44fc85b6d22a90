package com.melvatra.zhima.http;

import com.melvatra.zhima.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Hears one request's answer on the main thread: onStart, then onSuccess with the answer parsed
 * into T (for a download, the saved file's path; for T = String, the answer as it is) or
 * onError, then onFinish.
 */
public abstract class ResultCallback<T> {
    final Type type;

    /**
     * T is the first type argument up the class chain that names a type, e.g. LoginData for
     * {@code LoginCallback extends ResultCallback<LoginData>}.
     */
    protected ResultCallback() {
        Class<?> owner = getClass();
        Type superType = owner.getGenericSuperclass();
        while (!(superType instanceof ParameterizedType)
                || ((ParameterizedType) superType).getActualTypeArguments()[0] instanceof TypeVariable) {
            owner = owner.getSuperclass();
            superType = owner.getGenericSuperclass();
        }
        type = ((ParameterizedType) superType).getActualTypeArguments()[0];
    }

    public void onStart(Request request) {
    }

    public void onProgress(float progress) {
    }

    public abstract void onSuccess(T result);

    /**
     * A failure answer carries the server's message; an unreachable server an IOException.
     */
    public void onError(Request request, Exception e) {
        ToastUtil.show(e instanceof IOException ? "网络连接失败，请稍后重试" : e.getMessage());
    }

    public void onFinish() {
    }
}
