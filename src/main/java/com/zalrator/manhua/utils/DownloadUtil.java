/*
 * One shared OkHttpClient runs each download asynchronously: the response body is streamed to
 * saveDir/fileName in 8192-byte chunks on an OkHttp thread, and every listener call is posted
 * through a main-looper Handler. A download ends with onDownloadSuccess, or with onDownloadFailed
 * for a bad url, a network error or any IOException while writing.
 */
package com.zalrator.manhua.utils;

import android.os.Handler;
import android.os.Looper;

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
 * Downloads a file (the update's apk) into a folder, reporting progress in percent. The listener
 * is called on the main thread. The url is fetched as it is, following redirects: a share page
 * that is not the file itself arrives as a small file, which the caller can tell from its size.
 */
public class DownloadUtil {

    public interface OnDownloadListener {
        /**
         * @param path the downloaded file
         */
        void onDownloadSuccess(String path);

        /**
         * @param progress 0 to 100
         */
        void onDownloading(int progress);

        void onDownloadFailed();
    }

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static OkHttpClient okHttpClient;

    /**
     * Created on first use; synchronized so that threads making their first call together still
     * share one client.
     */
    private static synchronized OkHttpClient client() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient();
        }
        return okHttpClient;
    }

    public static void downloadLanZou(String url, String saveDir, String fileName, OnDownloadListener listener) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            // Request.Builder throws IllegalArgumentException for a malformed url; the failure is
            // still posted rather than called directly, so the listener runs on the main thread
            // here too.
            mainHandler.post(listener::onDownloadFailed);
            return;
        }
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(listener::onDownloadFailed);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Declared outside the try so the catch can delete a partly written file.
                File file = new File(saveDir, fileName);
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        // A non-2xx status or a missing body becomes an IOException, so it takes
                        // the same delete-and-fail path as a write error.
                        throw new IOException("HTTP " + response.code());
                    }
                    File dir = new File(saveDir);
                    if (!dir.exists() && !dir.mkdirs()) {
                        throw new IOException("cannot create " + saveDir);
                    }
                    // This is -1 when the server sends no length; total > 0 below then skips every
                    // progress post while the file still downloads.
                    long total = body.contentLength();
                    long sum = 0;
                    int lastProgress = -1;
                    byte[] buf = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int len;
                        while ((len = in.read(buf)) != -1) {
                            out.write(buf, 0, len);
                            sum += len;
                            if (total > 0) {
                                // Example: 4096 of 8192 bytes gives 50. Posting only when the
                                // whole percent changes keeps it to about one post per percent
                                // rather than one per chunk.
                                int progress = (int) (sum * 100 / total);
                                if (progress != lastProgress) {
                                    lastProgress = progress;
                                    mainHandler.post(() -> listener.onDownloading(progress));
                                }
                            }
                        }
                    }
                    String path = file.getAbsolutePath();
                    mainHandler.post(() -> listener.onDownloadSuccess(path));
                } catch (IOException e) {
                    e.printStackTrace();
                    file.delete();
                    mainHandler.post(listener::onDownloadFailed);
                }
            }
        });
    }
}
