package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for xUtils 2's HttpUtils (com.lidroid.xutils, not served by any registry): real file
 * downloads over HttpURLConnection on a small pool of background threads (3 unless configured),
 * with the callback told on the main thread: onStart, onLoading (total, current), then onSuccess
 * with the file, onFailure with the HTTP status (or 0 with no answer), or onCancelled after
 * cancel(). With autoResume an existing partial file is continued with a Range request. The
 * target name is kept as given (autoRename is not applied).
 */
public class HttpUtils {
    private static ExecutorService executor = Executors.newFixedThreadPool(3);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private int timeoutMs = 15000;

    public HttpUtils() {
    }

    public HttpUtils(int connTimeout) {
        this.timeoutMs = connTimeout;
    }

    public HttpUtils configRequestThreadPoolSize(int threadPoolSize) {
        executor = Executors.newFixedThreadPool(Math.max(1, threadPoolSize));
        return this;
    }

    public HttpHandler<File> download(String url, String target, RequestCallBack<File> callback) {
        return download(url, target, false, false, callback);
    }

    public HttpHandler<File> download(final String url, final String target, final boolean autoResume,
                                      boolean autoRename, RequestCallBack<File> callback) {
        final HttpHandler<File> handler = new HttpHandler<>(callback);
        executor.execute(() -> run(handler, url, new File(target), autoResume));
        return handler;
    }

    private void run(HttpHandler<File> handler, String url, File file, boolean autoResume) {
        if (handler.isCancelled()) {
            cancelled(handler);
            return;
        }
        handler.setState(HttpHandler.State.STARTED);
        onMain(() -> {
            RequestCallBack<File> cb = handler.getRequestCallBack();
            if (cb != null) {
                cb.onStart();
            }
        });
        HttpURLConnection connection = null;
        try {
            long existing = autoResume && file.exists() ? file.length() : 0;
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            if (existing > 0) {
                connection.setRequestProperty("Range", "bytes=" + existing + "-");
            }
            int status = connection.getResponseCode();
            if (status >= 300) {
                fail(handler, new HttpException(status, connection.getResponseMessage()), "HTTP " + status);
                return;
            }
            boolean append = existing > 0 && status == HttpURLConnection.HTTP_PARTIAL;
            long current = append ? existing : 0;
            long length = connection.getContentLengthLong();
            final long total = length < 0 ? -1 : length + current;
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            long lastReport = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file, append)) {
                byte[] buffer = new byte[16 * 1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (handler.isCancelled()) {
                        cancelled(handler);
                        return;
                    }
                    out.write(buffer, 0, n);
                    current += n;
                    long now = System.currentTimeMillis();
                    if (now - lastReport >= 300 || current == total) {
                        lastReport = now;
                        loading(handler, total, current);
                    }
                }
            }
            loading(handler, total, current);
            final long size = current;
            final int code = status;
            handler.setState(HttpHandler.State.SUCCESS);
            onMain(() -> {
                RequestCallBack<File> cb = handler.getRequestCallBack();
                if (cb != null) {
                    cb.onSuccess(new ResponseInfo<>(file, code, size));
                }
            });
        } catch (IOException e) {
            if (handler.isCancelled()) {
                cancelled(handler);
            } else {
                fail(handler, new HttpException(e), String.valueOf(e.getMessage()));
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void loading(HttpHandler<File> handler, long total, long current) {
        handler.setState(HttpHandler.State.LOADING);
        onMain(() -> {
            RequestCallBack<File> cb = handler.getRequestCallBack();
            if (cb != null) {
                cb.onLoading(total, current, false);
            }
        });
    }

    private void fail(HttpHandler<File> handler, HttpException error, String msg) {
        handler.setState(HttpHandler.State.FAILURE);
        onMain(() -> {
            RequestCallBack<File> cb = handler.getRequestCallBack();
            if (cb != null) {
                cb.onFailure(error, msg);
            }
        });
    }

    private void cancelled(HttpHandler<File> handler) {
        handler.setState(HttpHandler.State.CANCELLED);
        onMain(() -> {
            RequestCallBack<File> cb = handler.getRequestCallBack();
            if (cb != null) {
                cb.onCancelled();
            }
        });
    }

    private static void onMain(Runnable runnable) {
        MAIN.post(runnable);
    }
}
