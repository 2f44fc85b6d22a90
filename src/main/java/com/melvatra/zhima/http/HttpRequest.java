package com.melvatra.zhima.http;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.google.gson.Gson;
import com.melvatra.zhima.bean.result.Result;
import com.melvatra.zhima.util.UserSession;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One request to the backend: set the url and the parameters, then execute (a form post),
 * upload (a multipart post with files) or download (into dir/fileName). The callback hears the
 * answer on the main thread. A logged-in user's memberId goes with every post that doesn't name
 * one itself.
 */
public class HttpRequest {
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");
    private static final Gson GSON = new Gson();

    private final Object tag;
    private String url;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final List<Pair<String, File>> files = new ArrayList<>();
    private String dir;
    private String fileName;

    public HttpRequest() {
        this(null);
    }

    HttpRequest(Object tag) {
        this.tag = tag;
    }

    public HttpRequest url(String url) {
        this.url = url;
        return this;
    }

    /** A null value is sent as an empty one. */
    public HttpRequest param(String key, String value) {
        params.put(key, value == null ? "" : value);
        return this;
    }

    public HttpRequest params(Map<String, String> params) {
        for (Map.Entry<String, String> entry : params.entrySet()) {
            param(entry.getKey(), entry.getValue());
        }
        return this;
    }

    /** Each pair is a part name and the file sent under it. */
    @SafeVarargs
    public final HttpRequest files(Pair<String, File>... files) {
        for (Pair<String, File> file : files) {
            this.files.add(file);
        }
        return this;
    }

    public HttpRequest dir(String dir) {
        this.dir = dir;
        return this;
    }

    public HttpRequest fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public void execute(ResultCallback<?> callback) {
        addMember();
        FormEncodingBuilder form = new FormEncodingBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            form.add(entry.getKey(), entry.getValue());
        }
        send(newBuilder().post(form.build()).build(), callback, null);
    }

    public void upload(ResultCallback<?> callback) {
        addMember();
        MultipartBuilder body = new MultipartBuilder().type(MultipartBuilder.FORM);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            body.addFormDataPart(entry.getKey(), entry.getValue());
        }
        for (Pair<String, File> file : files) {
            body.addFormDataPart(file.first, file.second.getName(), RequestBody.create(OCTET_STREAM, file.second));
        }
        send(newBuilder().post(body.build()).build(), callback, null);
    }

    public void download(ResultCallback<String> callback) {
        send(newBuilder().get().build(), callback, new File(dir, fileName));
    }

    private void addMember() {
        if (!params.containsKey("memberId") && UserSession.isLoggedIn()) {
            params.put("memberId", UserSession.getUserId());
        }
    }

    private Request.Builder newBuilder() {
        return new Request.Builder().url(url).tag(tag);
    }

    private void send(final Request request, final ResultCallback callback, final File target) {
        final Handler main = new Handler(Looper.getMainLooper());
        callback.onStart(request);
        HttpClientProvider.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request failed, IOException e) {
                deliver(main, callback, failed, null, e);
            }

            @Override
            public void onResponse(Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // A download hands on the saved file's path, a String callback the body as it is.
                    Object result = target != null ? save(main, response, target, callback)
                            : callback.type == String.class ? response.body().string()
                            : GSON.fromJson(response.body().string(), callback.type);
                    if (result instanceof Result && ((Result) result).getResult() == 0) {
                        deliver(main, callback, request, null, new Exception(((Result) result).getMessage()));
                    } else {
                        deliver(main, callback, request, result, null);
                    }
                } catch (Exception e) {
                    deliver(main, callback, request, null, e);
                }
            }
        });
    }

    private static String save(Handler main, Response response, File target, final ResultCallback callback) throws IOException {
        final long total = response.body().contentLength();
        InputStream in = response.body().byteStream();
        OutputStream out = new FileOutputStream(target);
        try {
            byte[] buffer = new byte[8192];
            long done = 0;
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                done += n;
                if (total > 0) {
                    final float progress = done / (float) total;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onProgress(progress);
                        }
                    });
                }
            }
        } finally {
            out.close();
            in.close();
        }
        return target.getAbsolutePath();
    }

    private static void deliver(Handler main, final ResultCallback callback, final Request request,
                                final Object result, final Exception error) {
        main.post(new Runnable() {
            @Override
            @SuppressWarnings("unchecked")
            public void run() {
                if (error == null) {
                    callback.onSuccess(result);
                } else {
                    callback.onError(request, error);
                }
                callback.onFinish();
            }
        });
    }
}
