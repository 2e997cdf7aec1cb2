/*
 * Runs each download on OkHttp's background thread and writes the body to disk as it streams in,
 * so the file never has to fit in memory. download enqueues the request, and its callback checks
 * the status and hands the body to save. The outcome is posted through mainHandler, which failed
 * also uses, so the listener's three methods run on the main thread. The response is closed in a
 * finally block whatever the outcome. One shared instance holds the client, so every download
 * reuses its connection pool and cookie jar.
 */
package com.calroria.middleware.utils;

import android.os.Handler;
import android.os.Looper;

import com.calroria.pms_lib.session.CookieProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL into a file with OkHttp, sending the session cookie, and reports progress
 * (0-100), the saved file or the failure on the main thread.
 */
public class DownloadUtil {

    /**
     * volatile so the double-checked locking in get cannot hand another thread a partly built
     * instance.
     */
    private static volatile DownloadUtil instance;
    private final OkHttpClient client;
    /**
     * Bound to the main looper, so work posted from OkHttp's threads runs on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static DownloadUtil get() {
        if (instance == null) {
            synchronized (DownloadUtil.class) {
                if (instance == null) {
                    instance = new DownloadUtil();
                }
            }
        }
        return instance;
    }

    private DownloadUtil() {
        client = new OkHttpClient.Builder().cookieJar(CookieProvider.getInstance()).build();
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }

    /**
     * Saves the answer of url as dir/fileName (the directory is made when missing). A failed
     * request, an HTTP error status or a write error reaches onDownloadFailed.
     */
    public void download(String url, final String dir, final String fileName, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed(listener, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A non-2xx status becomes an IOException so it takes the same failure path as
                    // a write error, e.g. a 404 reaches onDownloadFailed with "HTTP 404".
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // save runs on the callback thread and blocks until the whole body is written;
                    // success is posted only after that.
                    File file = save(response.body(), new File(dir, fileName), listener);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownloadSuccess(file);
                        }
                    });
                } catch (IOException e) {
                    failed(listener, e);
                } finally {
                    // Closing here releases the connection even when the status was an error or
                    // save threw.
                    response.close();
                }
            }
        });
    }

    private File save(ResponseBody body, File file, final OnDownloadListener listener) throws IOException {
        file.getParentFile().mkdirs();
        // This is -1 when the server sends no length; progress then stays 0 until success is
        // reported.
        long total = body.contentLength();
        long done = 0;
        // Starting at -1 makes the first chunk always report, even when it is still 0%.
        int reported = -1;
        byte[] buf = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                done += n;
                // Whole percent is computed in long arithmetic before the cast, e.g. 4096 of 10000
                // bytes gives 40. Only a change of percent is posted, so a large file posts once
                // per percent rather than once per 8 KiB chunk.
                final int progress = total > 0 ? (int) (done * 100 / total) : 0;
                if (progress != reported) {
                    reported = progress;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownloading(progress);
                        }
                    });
                }
            }
        }
        return file;
    }

    /**
     * Posts the exception to the main thread; used both for a request that never got a response
     * and for errors raised in onResponse.
     */
    private void failed(final OnDownloadListener listener, final Exception e) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadFailed(e);
            }
        });
    }
}
