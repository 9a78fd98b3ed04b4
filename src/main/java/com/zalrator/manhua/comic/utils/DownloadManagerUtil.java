package com.zalrator.manhua.comic.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

/**
 * 系统下载器
 * Downloads through the system DownloadManager into the app's external Download folder, with a
 * notification while it runs and when it is done.
 */
public class DownloadManagerUtil {

    public interface DownloadDoneListener {
        /**
         * @param path the downloaded file
         */
        void done(String path);
    }

    private final Context mContext;

    public DownloadManagerUtil(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * 下载
     *
     * @return the DownloadManager id of the queued download
     */
    public long download(String url, String title, String desc, String fileName) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(title);
        request.setDescription(desc);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(mContext, Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        return manager.enqueue(request);
    }

    /**
     * 监听下载完成
     * Calls listener once, with the file's path, when the download with id completes
     * successfully. The receiver is removed after that download ends either way.
     */
    public void listenerDownload(final long id, final DownloadDoneListener listener) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                long doneId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if (doneId != id) {
                    return;
                }
                mContext.unregisterReceiver(this);
                String path = getDownloadPath(id);
                if (path != null && listener != null) {
                    listener.done(path);
                }
            }
        };
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mContext.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            mContext.registerReceiver(receiver, filter);
        }
    }

    /**
     * The local path of a successful download, or null.
     */
    private String getDownloadPath(long id) {
        DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        try (Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id))) {
            if (cursor != null && cursor.moveToFirst()
                    && cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                String uri = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI));
                return uri == null ? null : Uri.parse(uri).getPath();
            }
        }
        return null;
    }
}
