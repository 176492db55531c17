/*
 * An Android service that owns the one MyDownloadManager shared by the process. The manager is
 * built lazily by getDownloadManager, and onDestroy pauses every unfinished task and writes all
 * task records to the database. onBind returns null, so the service cannot be bound.
 */
package com.velmemex.base.download;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.lidroid.xutils.exception.DbException;

/**
 * 后台下载服务：持有唯一的 {@link MyDownloadManager}，服务结束时保存所有任务的状态
 */
public class DownloadService extends Service {
    private static MyDownloadManager DOWNLOAD_MANAGER;

    /**
     * 取得下载管理（应用第一次调用时创建）
     */
    public static synchronized MyDownloadManager getDownloadManager(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // A manager is replaced by a new one, reloaded from the database, whenever the application
        // context differs from the one it was built with.
        if (DOWNLOAD_MANAGER == null || DOWNLOAD_MANAGER.appContext != appContext) {
            DOWNLOAD_MANAGER = new MyDownloadManager(appContext);
        }
        return DOWNLOAD_MANAGER;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        if (DOWNLOAD_MANAGER != null) {
            try {
                // Stopping runs first so that unfinished tasks are already marked CANCELLED when
                // the backup writes them.
                DOWNLOAD_MANAGER.stopAllDownload();
                DOWNLOAD_MANAGER.backupDownloadInfoList();
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
    }
}
