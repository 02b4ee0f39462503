/*
 * Fetches a file over HTTP on a pool of worker threads and reports back through
 * DownloadResponseHandler. download rejects an empty url or path, then queues run. run makes the
 * target folder, checks for a 200 reply and streams the body to the temp file, then deletes any
 * old target before renaming. Each request ends with either a final onProgress followed by
 * onFinish, or a single onFailure. One shared instance is created lazily.
 */
package com.elvitec.picture.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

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
 * Downloads a file (template zip, LUT or texture picture, sticker, font) to a path on a worker
 * thread. The file is written beside the target as ".tmp" and moved into place when complete, so
 * a broken download never leaves a half file at the path. Callbacks come on the main thread.
 */
public class DownloadManager {

    /**
     * volatile, so the double-checked locking in getInstance publishes a fully built object to
     * other threads.
     */
    private static volatile DownloadManager instance;

    private final Context context;
    /**
     * At most three downloads run at once; further requests wait in the executor's queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private DownloadManager(Context context) {
        // The application context is kept so the singleton does not hold an Activity; later
        // getInstance calls ignore their argument.
        this.context = context.getApplicationContext();
    }

    public static DownloadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * @param url         address of the file
     * @param path        where the file goes (its folder is made when missing)
     * @param handler     callbacks, may be null
     * @param position    handed back in onProgress / onFinish
     * @param autoInstall handed back in onFinish
     */
    public void download(String url, String path, DownloadResponseHandler handler, int position, boolean autoInstall) {
        DownloadInfo info = new DownloadInfo(url, path, position, autoInstall);
        // Bad input fails the same way as a network error: onFailure is posted to the main thread
        // later, never called during download itself.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(path)) {
            post(() -> {
                if (handler != null) {
                    handler.onFailure("empty url or path");
                }
            });
            return;
        }
        executor.execute(() -> run(info, handler));
    }

    private void run(DownloadInfo info, DownloadResponseHandler handler) {
        File target = new File(info.getPath());
        File temp = new File(info.getPath() + ".tmp");
        HttpURLConnection connection = null;
        info.setStatus(DownloadInfo.STATUS_DOWNLOADING);
        try {
            File parent = target.getParentFile();
            // A missing folder that cannot be made ends the download as a failure before any
            // network work.
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IOException("cannot make " + parent);
            }
            connection = (HttpURLConnection) new URL(info.getUrl()).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            // Only 200 counts as success; any other code, such as 404, goes to the catch block and
            // then to onFailure.
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " for " + info.getUrl());
            }
            info.setTotalBytes(connection.getContentLengthLong());
            long lastReport = 0;
            // Both streams close before the rename below, so the temp file is complete and
            // released when it is moved.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[16 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    info.setCurrentBytes(info.getCurrentBytes() + read);
                    long now = System.currentTimeMillis();
                    // Because lastReport starts at 0, the first chunk always reports; after that,
                    // at most one report is posted per 200 ms, however many 16 KB chunks arrive.
                    if (now - lastReport > 200) {
                        lastReport = now;
                        // The values are copied into locals because the posted lambda runs later
                        // on the main thread, by which time the worker may have added more bytes.
                        long current = info.getCurrentBytes();
                        long total = info.getTotalBytes();
                        post(() -> {
                            if (handler != null) {
                                handler.onProgress(current, total, info.getPosition());
                            }
                        });
                    }
                }
            }
            // The old file is deleted first because File.renameTo may fail when the destination
            // exists.
            if (target.exists() && !target.delete()) {
                throw new IOException("cannot replace " + target);
            }
            if (!temp.renameTo(target)) {
                throw new IOException("cannot move " + temp + " to " + target);
            }
            info.setStatus(DownloadInfo.STATUS_FINISHED);
            post(() -> {
                if (handler != null) {
                    // A last onProgress with the final counts comes before onFinish, since
                    // throttling may have skipped the last chunks.
                    handler.onProgress(info.getCurrentBytes(), info.getTotalBytes(), info.getPosition());
                    handler.onFinish(target, info.getPosition(), info.isAutoInstall());
                }
            });
        } catch (Exception e) {
            info.setStatus(DownloadInfo.STATUS_FAILED);
            temp.delete();
            // Some exceptions carry no message; toString then gives at least the exception class.
            String message = e.getMessage() == null ? e.toString() : e.getMessage();
            post(() -> {
                if (handler != null) {
                    handler.onFailure(message);
                }
            });
        } finally {
            if (connection != null) {
                // This runs on success and on failure, after the streams are closed.
                connection.disconnect();
            }
        }
    }

    private void post(Runnable runnable) {
        // Every callback goes through here, so handlers run on the main looper in the order they
        // were posted.
        mainHandler.post(runnable);
    }
}
