// Stand-in for Android-HttpDownloadManager (com.coolerfall.download.DownloadManager): downloads
// each added request on a pool of threads through OkHttp into a ".tmp" file beside the
// destination, renamed to the destination when complete; failed attempts are retried up to the
// request's retry count; the callbacks run on the main thread.
package com.coolerfall.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DownloadManager {

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final OkHttpDownloader downloader;
    private final ThreadPoolExecutor executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private DownloadManager(Builder builder) {
        downloader = builder.downloader;
        executor = new ThreadPoolExecutor(builder.threadPoolSize, builder.threadPoolSize, 60, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());
        executor.allowCoreThreadTimeOut(true);
    }

    /** Starts the download and returns its id. */
    public int add(final DownloadRequest request) {
        final int id = NEXT_ID.getAndIncrement();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                download(id, request);
            }
        });
        return id;
    }

    private void download(final int id, final DownloadRequest request) {
        final DownloadCallback callback = request.downloadCallback;
        int statusCode = -1;
        String error = null;
        boolean started = false;
        for (int attempt = 0; attempt <= request.retryTime; attempt++) {
            if (attempt > 0) {
                SystemClock.sleep(request.retryIntervalMillis);
                post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onRetry(id);
                    }
                });
            }
            Response response = null;
            try {
                response = downloader.get(request.url);
                statusCode = response.code();
                if (!response.isSuccessful()) {
                    error = "HTTP " + statusCode + " " + response.message();
                    if (statusCode >= 400 && statusCode < 500) {
                        break;
                    }
                    continue;
                }
                final long total = response.body().contentLength();
                if (!started) {
                    started = true;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onStart(id, total);
                        }
                    });
                }
                writeToFile(id, request, response.body(), total);
                final String path = request.destinationFilePath;
                post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(id, path);
                    }
                });
                return;
            } catch (IOException e) {
                error = e.getMessage();
            } finally {
                if (response != null) {
                    response.close();
                }
            }
        }
        final int failedCode = statusCode;
        final String message = error;
        post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(id, failedCode, message);
            }
        });
    }

    private void writeToFile(final int id, DownloadRequest request, ResponseBody body, final long total) throws IOException {
        final DownloadCallback callback = request.downloadCallback;
        File destination = new File(request.destinationFilePath);
        File temp = new File(request.destinationFilePath + ".tmp");
        InputStream in = body.byteStream();
        OutputStream out = new FileOutputStream(temp);
        try {
            byte[] buffer = new byte[8192];
            long written = 0;
            long lastReport = SystemClock.uptimeMillis();
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                written += read;
                long now = SystemClock.uptimeMillis();
                if (now - lastReport >= request.progressIntervalMillis) {
                    lastReport = now;
                    final long bytesWritten = written;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onProgress(id, bytesWritten, total);
                        }
                    });
                }
            }
        } finally {
            out.close();
            in.close();
        }
        if (!temp.renameTo(destination)) {
            temp.delete();
            throw new IOException("Could not move the download to " + destination);
        }
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public static final class Builder {

        private OkHttpDownloader downloader;
        private int threadPoolSize = 3;

        /**
         * The context is dropped in this stub, whereas the library's builder keeps it for the
         * manager it builds.
         */
        public Builder context(Context context) {
            return this;
        }

        public Builder downloader(OkHttpDownloader downloader) {
            this.downloader = downloader;
            return this;
        }

        public Builder threadPoolSize(int threadPoolSize) {
            this.threadPoolSize = threadPoolSize;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
