/*
 * Keeps the list of video download tasks, loaded from and written to a local DbUtils database, and
 * runs each download. start first sends the download-record request to the server; on success it
 * streams the file from the task's URL on an io thread. Each run owns an HttpHandler whose cancel
 * flag is the pause signal. tell records the handler's state and posts each event to the main
 * thread. There ManagerCallBack copies state and progress into the task, saves it, and forwards
 * the event to the caller's callback.
 */
package com.velmemex.base.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.velmemex.base.bean.DownloadInfoBean;
import com.velmemex.base.request.DownloadVideoRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.utils.KLog;
import okhttp3.ResponseBody;

/**
 * 视频下载管理：下载任务保存在本地数据库（DbUtils）；每次下载先向服务器同步下载记录
 * （vod/StudentDownLoadVideo），再以流的方式取回文件（download），进度与结果在主线程告知回调。
 * 可暂停（stop）、继续（resume，重新下载）、删除（remove，连同已下载的文件）
 */
public class MyDownloadManager {
    /**
     * Every callback event is posted through this handler, so ManagerCallBack and the caller's
     * callback run on the main thread.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    final Context appContext;
    /**
     * This list is returned to callers as it is, and the same objects are the ones written back to
     * the database.
     */
    private final List<DownloadInfoBean> downloadInfoList;
    private final DbUtils db;

    MyDownloadManager(Context appContext) {
        this.appContext = appContext;
        db = DbUtils.create(appContext);
        List<DownloadInfoBean> saved;
        try {
            saved = db.findAll(DownloadInfoBean.class);
        } catch (DbException e) {
            saved = null;
        }
        // A failed or empty read starts with an empty list instead of failing construction.
        downloadInfoList = saved == null ? new ArrayList<DownloadInfoBean>() : saved;
        for (DownloadInfoBean info : downloadInfoList) {
            // 上次没有完成的任务在进程结束时已中断
            HttpHandler.State state = info.getState();
            // A task saved as WAITING, STARTED or LOADING, or with no state, has no live handler
            // after a restart, so it is shown as paused. For example, a task saved as LOADING
            // comes back CANCELLED with its progress unchanged.
            if (state == null || state == HttpHandler.State.WAITING || state == HttpHandler.State.STARTED
                    || state == HttpHandler.State.LOADING) {
                info.setState(HttpHandler.State.CANCELLED);
            }
        }
    }

    /**
     * 所有下载任务（包括已完成的）
     */
    public List<DownloadInfoBean> getDownloadInfoList() {
        return downloadInfoList;
    }

    /**
     * 是否有正在进行的下载
     */
    public boolean isBusy() {
        // Only live handlers are checked, not saved states. Tasks loaded from the database
        // therefore never count as busy until they are started again.
        for (DownloadInfoBean info : downloadInfoList) {
            HttpHandler<File> handler = info.getHandler();
            if (handler != null && isRunning(handler.getState())) {
                return true;
            }
        }
        return false;
    }

    private static boolean isRunning(HttpHandler.State state) {
        return state == HttpHandler.State.WAITING || state == HttpHandler.State.STARTED
                || state == HttpHandler.State.LOADING;
    }

    /**
     * 新建下载任务并开始下载（没有保存路径时存到应用的 videos 目录）；已有同一视频的任务时继续该任务
     *
     * @param info     填好下载地址、保存路径、文件名及课程信息的任务
     * @param callback 下载回调（可为空）
     */
    public void addNewDownload(DownloadInfoBean info, RequestCallBack<File> callback) throws DbException {
        for (DownloadInfoBean existing : downloadInfoList) {
            // Tasks match on the video and section pair. A videoId of 0 never matches, so such
            // tasks are always added as new.
            if (existing.getVideoId() == info.getVideoId() && existing.getSectionId() == info.getSectionId()
                    && info.getVideoId() != 0) {
                // A finished task is left as it is. An unfinished one is resumed with the new
                // callback.
                if (existing.getState() != HttpHandler.State.SUCCESS) {
                    resumeDownload(existing, callback);
                }
                return;
            }
        }
        if (info.getFileSavePath() == null || info.getFileSavePath().isEmpty()) {
            info.setFileSavePath(defaultSavePath(info));
        }
        if (info.getCreateTime() == null) {
            info.setCreateTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        }
        info.setAutoResume(true);
        info.setState(HttpHandler.State.WAITING);
        downloadInfoList.add(info);
        // The task is listed and saved before the request starts, so it exists even if the run
        // later fails.
        db.saveOrUpdate(info);
        start(info, callback);
    }

    private String defaultSavePath(DownloadInfoBean info) {
        File base = appContext.getExternalFilesDir(null);
        if (base == null) {
            // getExternalFilesDir returns null when external storage is unavailable; internal
            // storage is used then.
            base = appContext.getFilesDir();
        }
        File dir = new File(base, "videos");
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        // Example: videoId 12 and sectionId 3 give videos/video_12_3_<current millis>.mp4. The
        // time part keeps repeated downloads of the same video from sharing a file.
        return new File(dir, "video_" + info.getVideoId() + "_" + info.getSectionId() + "_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
    }

    /**
     * 继续（或重新开始）下载
     */
    public void resumeDownload(DownloadInfoBean info, RequestCallBack<File> callback) throws DbException {
        HttpHandler<File> handler = info.getHandler();
        // A run still in progress is not restarted; only its callback is swapped. tell reads the
        // callback at delivery time, so later events reach the new caller.
        if (handler != null && isRunning(handler.getState())) {
            handler.setRequestCallBack(new ManagerCallBack(info, callback));
            return;
        }
        info.setState(HttpHandler.State.WAITING);
        db.saveOrUpdate(info);
        // A restart downloads from the first byte again, since save opens the file for
        // overwriting.
        start(info, callback);
    }

    private void start(DownloadInfoBean info, RequestCallBack<File> callback) {
        // Each run gets a fresh handler, so a cancelled older run does not affect this one.
        HttpHandler<File> handler = new HttpHandler<>(new ManagerCallBack(info, callback));
        info.setHandler(handler);
        DownloadVideoRequest request = new DownloadVideoRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setClassId(info.getClassId());
        request.setCourseId(info.getCourseId());
        request.setSectionId(info.getSectionId());
        request.setVideoId(info.getVideoId());
        MineBaseService service = RetrofitClient.getInstance().create(MineBaseService.class);
        service.DownLoadVideo(request)
                .flatMap(response -> response.isMsg() ? service.download(info.getDownloadUrl())
                        : Observable.<ResponseBody>error(new HttpException(response.getMessage())))
                .subscribeOn(Schedulers.io())
                .subscribe(body -> save(body, new File(info.getFileSavePath()), handler), error -> {
                    // An error that arrives after a pause is reported as a pause, not as a
                    // failure.
                    if (handler.isCancelled()) {
                        tell(handler, HttpHandler.State.CANCELLED, RequestCallBack::onCancelled);
                    } else {
                        // Errors other than HttpException are wrapped. A null message becomes the
                        // text "null" through String.valueOf.
                        tell(handler, HttpHandler.State.FAILURE, cb -> cb.onFailure(error instanceof HttpException
                                ? (HttpException) error : new HttpException(error), String.valueOf(error.getMessage())));
                    }
                });
    }

    /**
     * 把下载流写入文件（在下载线程），按进度告知回调；暂停（handler.cancel）后停止写入
     */
    private void save(ResponseBody body, File file, HttpHandler<File> handler) {
        // Runs on the io thread. The parent directories of the file are created before writing
        // starts.
        tell(handler, HttpHandler.State.STARTED, RequestCallBack::onStart);
        long total = body.contentLength();
        long current = 0;
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // The cancel flag is checked before every read, so a pause stops writing after at most
            // one more 8192-byte chunk. The partial file stays on disk.
            for (int n; !handler.isCancelled() && (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                current += n;
                long loaded = current;
                // One LOADING event is sent per chunk. total is the body's contentLength, which is
                // -1 when the length is unknown.
                tell(handler, HttpHandler.State.LOADING, cb -> cb.onLoading(total, loaded, false));
            }
        } catch (IOException e) {
            // An IOException after a pause is not treated as a failure; it falls through to the
            // CANCELLED report below.
            if (!handler.isCancelled()) {
                tell(handler, HttpHandler.State.FAILURE, cb -> cb.onFailure(new HttpException(e), String.valueOf(e.getMessage())));
                return;
            }
        } finally {
            body.close();
        }
        long size = current;
        if (handler.isCancelled()) {
            tell(handler, HttpHandler.State.CANCELLED, RequestCallBack::onCancelled);
        } else {
            // size is the number of bytes actually written, which ManagerCallBack stores as length
            // and progress when it is above zero.
            tell(handler, HttpHandler.State.SUCCESS, cb -> cb.onSuccess(new ResponseInfo<>(file, 200, size)));
        }
    }

    /**
     * 记下下载的状态，并在主线程告知回调；暂停之后只再告知暂停
     */
    private void tell(HttpHandler<File> handler, HttpHandler.State state, Consumer<RequestCallBack<File>> event) {
        // After a pause, every event except CANCELLED is dropped, so late progress cannot
        // overwrite the paused state.
        if (handler.isCancelled() && state != HttpHandler.State.CANCELLED) {
            return;
        }
        handler.setState(state);
        main.post(() -> {
            RequestCallBack<File> callBack = handler.getRequestCallBack();
            // The check is repeated on the main thread because the task may be paused between
            // posting and delivery. Callback exceptions are logged so they do not propagate into
            // the main looper.
            if (callBack != null && (state == HttpHandler.State.CANCELLED || !handler.isCancelled())) {
                try {
                    event.accept(callBack);
                } catch (Exception e) {
                    KLog.e("MyDownloadManager", "下载回调出错: " + e);
                }
            }
        });
    }

    /**
     * 暂停下载
     */
    public void stopDownload(DownloadInfoBean info) throws DbException {
        HttpHandler<File> handler = info.getHandler();
        // cancel only raises the flag. save sees it at its next check, and start's error branch
        // reports CANCELLED.
        if (handler != null && !handler.isCancelled()) {
            handler.cancel();
        }
        // A finished task keeps SUCCESS, so pausing it only saves it again.
        if (info.getState() != HttpHandler.State.SUCCESS) {
            info.setState(HttpHandler.State.CANCELLED);
        }
        db.saveOrUpdate(info);
    }

    public void stopAllDownload() throws DbException {
        for (DownloadInfoBean info : downloadInfoList) {
            if (info.getState() != HttpHandler.State.SUCCESS) {
                stopDownload(info);
            }
        }
    }

    /**
     * 删除下载任务及已下载的文件
     */
    public void removeDownload(DownloadInfoBean info) throws DbException {
        if (info == null) {
            return;
        }
        HttpHandler<File> handler = info.getHandler();
        if (handler != null && !handler.isCancelled()) {
            // The run is cancelled before its file is deleted below.
            handler.cancel();
        }
        DownloadInfoBean stored = find(info);
        // find matches by identity or by id, so a different object for the same record still
        // removes the list entry.
        downloadInfoList.remove(stored != null ? stored : info);
        db.delete(info);
        if (info.getFileSavePath() != null) {
            File file = new File(info.getFileSavePath());
            // Only a regular file is deleted; a missing path is ignored.
            if (file.isFile()) {
                file.delete();
            }
        }
    }

    private DownloadInfoBean find(DownloadInfoBean info) {
        for (DownloadInfoBean item : downloadInfoList) {
            if (item == info || item.getId() == info.getId()) {
                return item;
            }
        }
        return null;
    }

    /**
     * 保存所有任务的状态（退出时调用）
     */
    public void backupDownloadInfoList() throws DbException {
        // Writes every task, finished ones included, with its in-memory state and progress.
        db.saveOrUpdateAll(downloadInfoList);
    }

    /**
     * 记录进度与状态，再转给调用方的回调
     */
    private class ManagerCallBack extends RequestCallBack<File> {
        private final DownloadInfoBean info;
        private final RequestCallBack<File> base;

        ManagerCallBack(DownloadInfoBean info, RequestCallBack<File> base) {
            this.info = info;
            this.base = base;
        }

        /**
         * Every event saves the whole task, which includes one write for each loaded chunk.
         */
        private void save() {
            try {
                db.saveOrUpdate(info);
            } catch (DbException ignored) {
                // 状态仍保留在内存中，下次保存时写入
            }
        }

        @Override
        public void onStart() {
            info.setState(HttpHandler.State.STARTED);
            save();
            if (base != null) {
                base.onStart();
            }
        }

        @Override
        public void onLoading(long total, long current, boolean isUploading) {
            info.setState(HttpHandler.State.LOADING);
            info.setFileLength(total);
            info.setProgress(current);
            save();
            if (base != null) {
                base.onLoading(total, current, isUploading);
            }
        }

        @Override
        public void onSuccess(ResponseInfo<File> responseInfo) {
            info.setState(HttpHandler.State.SUCCESS);
            // contentLength is the byte count that save passes in. A zero-length result keeps the
            // last stored length and progress.
            if (responseInfo != null && responseInfo.contentLength > 0) {
                info.setFileLength(responseInfo.contentLength);
                info.setProgress(responseInfo.contentLength);
            }
            save();
            if (base != null) {
                base.onSuccess(responseInfo);
            }
        }

        @Override
        public void onFailure(HttpException error, String msg) {
            info.setState(HttpHandler.State.FAILURE);
            save();
            if (base != null) {
                base.onFailure(error, msg);
            }
        }

        @Override
        public void onCancelled() {
            info.setState(HttpHandler.State.CANCELLED);
            save();
            if (base != null) {
                base.onCancelled();
            }
        }
    }
}
