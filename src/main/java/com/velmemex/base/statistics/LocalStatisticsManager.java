/*
 * Keeps one study record per playback in a local SQLite table, so progress survives failed
 * heartbeats and crashes. insertRecords creates a row and makes it current; updateRecords and
 * updateKeyId then touch only that row until deleteRecord or onDestroy clears currentId.
 * getRecords returns the current user's other rows, and checkAndSubmitLocalStatistics sends them
 * in one request and deletes each row the server did not report as an error. currentId, submitting
 * and the lazily built DbHelper live in the process-wide singleton, so all screens share one
 * current record.
 */
package com.velmemex.base.statistics;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.bean.ErrorRecordsBean;
import com.velmemex.base.bean.StatisticsBean;
import com.velmemex.base.request.LocalStatisticsRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * 本地学习统计：播放时在本地数据库记一条学习记录并随播放更新进度；
 * 退出心跳成功（服务器已记录）后删除；留下来的记录（断网、异常退出等）
 * 在下次进入首页或播放页时同步给服务器（vod/SynLocalStudyRecord）
 */
public class LocalStatisticsManager {
    private static final String TAG = "LocalStatistics";
    /**
     * Sentinel for no current record; it matches the -1 that SQLite insert returns on failure.
     */
    private static final BigInteger NO_RECORD = BigInteger.valueOf(-1);

    /**
     * volatile is needed so the double-checked locking in getInstance publishes a fully built
     * instance.
     */
    private static volatile LocalStatisticsManager instance;

    private DbHelper dbHelper;
    /**
     * 当前正在播放的记录，-1 表示没有
     */
    private BigInteger currentId = NO_RECORD;
    /**
     * Blocks overlapping sync requests; it is set before the request and cleared only in onError
     * or onComplete.
     */
    private boolean submitting = false;

    private LocalStatisticsManager() {
    }

    public static LocalStatisticsManager getInstance() {
        if (instance == null) {
            synchronized (LocalStatisticsManager.class) {
                if (instance == null) {
                    instance = new LocalStatisticsManager();
                }
            }
        }
        return instance;
    }

    /**
     * The first caller creates the helper from its application context; later calls reuse it
     * whatever context they pass.
     */
    private SQLiteDatabase db(Context context) {
        if (dbHelper == null) {
            dbHelper = new DbHelper(context.getApplicationContext());
        }
        return dbHelper.getWritableDatabase();
    }

    private SQLiteDatabase db() {
        return db(Utils.getContext());
    }

    /**
     * 进入播放时插入一条记录，之后的 {@link #updateRecords(int, boolean)} 都更新这条
     *
     * @return 记录 id，插入失败为 -1
     */
    public BigInteger insertRecords(int sectionId, int progress, boolean isComplete, String courseName,
                                    String sectionName, int watchViewType, int videoId, Context context) {
        long now = System.currentTimeMillis();
        ContentValues values = new ContentValues();
        // User and class come from the logged-in state at insert time, not from the arguments.
        values.put(DbHelper.USER_ID, UserInfoUtils.getUserId());
        values.put(DbHelper.CLASS_ID, UserClassInfoUtils.getUserSelectClassId());
        values.put(DbHelper.SECTION_ID, sectionId);
        values.put(DbHelper.VIDEO_ID, videoId);
        values.put(DbHelper.COURSE_NAME, courseName);
        values.put(DbHelper.SECTION_NAME, sectionName);
        // The key stays empty until updateKeyId stores the server's key.
        values.put(DbHelper.KEY_ID, "");
        values.put(DbHelper.PROGRESS, progress);
        values.put(DbHelper.COMPLETE, isComplete ? 1 : 0);
        values.put(DbHelper.WATCH_VIEW_TYPE, watchViewType);
        values.put(DbHelper.START_TIME, now);
        values.put(DbHelper.UPDATE_TIME, now);
        long rowId = db(context).insert(DbHelper.TABLE, null, values);
        // A failed insert leaves no current record, so later updates become no-ops.
        currentId = rowId < 0 ? NO_RECORD : BigInteger.valueOf(rowId);
        KLog.e(TAG, "插入本地学习记录: " + currentId);
        return currentId;
    }

    /**
     * 更新当前记录的进度
     */
    public void updateRecords(int progress, boolean isComplete) {
        // With no current record (never inserted, insert failed, or after deleteRecord or
        // onDestroy) progress is not saved.
        if (NO_RECORD.equals(currentId)) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(DbHelper.PROGRESS, progress);
        values.put(DbHelper.COMPLETE, isComplete ? 1 : 0);
        values.put(DbHelper.UPDATE_TIME, System.currentTimeMillis());
        // UPDATE_TIME records when progress was last saved; the row is matched on _id alone.
        db().update(DbHelper.TABLE, values, DbHelper.ID + "=?", new String[]{currentId.toString()});
    }

    /**
     * 进入播放成功后，给当前记录记下服务器的观看 key
     */
    public void updateKeyId(String keyId, int sectionId) {
        if (NO_RECORD.equals(currentId)) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(DbHelper.KEY_ID, keyId == null ? "" : keyId);
        // Also matching section_id means a key for a different section than the current row
        // changes nothing.
        db().update(DbHelper.TABLE, values, DbHelper.ID + "=? AND " + DbHelper.SECTION_ID + "=?",
                new String[]{currentId.toString(), String.valueOf(sectionId)});
    }

    /**
     * 服务器已记录这次观看（退出心跳成功），删除本地记录
     *
     * @param id              记录 id，-1 为当前记录
     * @param isBeatEnterFail 进入播放的心跳失败了：服务器没有这次观看，记录保留等待同步
     */
    public void deleteRecord(BigInteger id, boolean isBeatEnterFail) {
        // Example: with currentId 5, deleteRecord(null, false) targets 5, clears currentId and
        // deletes row 5; deleteRecord(7, true) leaves currentId at 5 and deletes nothing.
        BigInteger target = (id == null || NO_RECORD.equals(id)) ? currentId : id;
        // The current record is detached even when the delete is skipped, so no further progress
        // is written to it.
        if (target.equals(currentId)) {
            currentId = NO_RECORD;
        }
        if (NO_RECORD.equals(target) || isBeatEnterFail) {
            return;
        }
        db().delete(DbHelper.TABLE, DbHelper.ID + "=?", new String[]{target.toString()});
        KLog.e(TAG, "删除本地学习记录: " + target);
    }

    /**
     * 播放页销毁：当前记录停止更新，留在本地等待同步
     */
    public void onDestroy(boolean isError) {
        if (!NO_RECORD.equals(currentId)) {
            KLog.e(TAG, "播放页关闭" + (isError ? "(播放出错)" : "") + ", 记录保留: " + currentId);
        }
        // Only the id is forgotten; the row stays in the table for the next sync.
        currentId = NO_RECORD;
    }

    /**
     * 当前用户未同步的记录（不含正在播放的一条）
     */
    public List<StatisticsBean> getRecords() {
        List<StatisticsBean> list = new ArrayList<>();
        // Filtering by user leaves another account's rows on the device but out of this sync; rows
        // come back ordered by _id.
        Cursor cursor = db().query(DbHelper.TABLE, null, DbHelper.USER_ID + "=?",
                new String[]{String.valueOf(UserInfoUtils.getUserId())}, null, null, DbHelper.ID);
        try {
            while (cursor.moveToNext()) {
                StatisticsBean bean = new StatisticsBean();
                bean.setId(BigInteger.valueOf(cursor.getLong(cursor.getColumnIndexOrThrow(DbHelper.ID))));
                // The row still being played is skipped so a record that is still changing is
                // never sent.
                if (bean.getId().equals(currentId)) {
                    continue;
                }
                bean.setUserId(cursor.getInt(cursor.getColumnIndexOrThrow(DbHelper.USER_ID)));
                bean.setClassId(cursor.getInt(cursor.getColumnIndexOrThrow(DbHelper.CLASS_ID)));
                bean.setSectionId(cursor.getInt(cursor.getColumnIndexOrThrow(DbHelper.SECTION_ID)));
                bean.setVideoId(cursor.getInt(cursor.getColumnIndexOrThrow(DbHelper.VIDEO_ID)));
                bean.setCourseName(cursor.getString(cursor.getColumnIndexOrThrow(DbHelper.COURSE_NAME)));
                bean.setSectionName(cursor.getString(cursor.getColumnIndexOrThrow(DbHelper.SECTION_NAME)));
                bean.setKeyId(cursor.getString(cursor.getColumnIndexOrThrow(DbHelper.KEY_ID)));
                bean.setProgress(cursor.getInt(cursor.getColumnIndexOrThrow(DbHelper.PROGRESS)));
                // Stored as a 0/1 integer and read back as a boolean.
                bean.setComplete(cursor.getInt(cursor.getColumnIndexOrThrow(DbHelper.COMPLETE)) == 1);
                bean.setWatchViewType(cursor.getInt(cursor.getColumnIndexOrThrow(DbHelper.WATCH_VIEW_TYPE)));
                bean.setStartTime(cursor.getLong(cursor.getColumnIndexOrThrow(DbHelper.START_TIME)));
                bean.setUpdateTime(cursor.getLong(cursor.getColumnIndexOrThrow(DbHelper.UPDATE_TIME)));
                list.add(bean);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * 同步本地留下的记录；没有记录、未登录或正在同步时直接结束。
     * 不论结果如何，最后都会调用 {@link ILocalStatistics#onSubmitFinish()}
     */
    public void checkAndSubmitLocalStatistics(final ILocalStatistics callback) {
        // When not logged in the list is empty, so the call only reports finish.
        final List<StatisticsBean> records = SPUtils.getInstance().getBoolean("IS_LOGIN", false)
                ? getRecords() : new ArrayList<StatisticsBean>();
        if (callback != null) {
            // Called every time, even with an empty list or while another sync is running.
            callback.onBeforeSubmit(records);
        }
        // A call made during a running sync finishes at once; its records stay in the table for a
        // later call.
        if (records.isEmpty() || submitting) {
            finish(callback);
            return;
        }
        submitting = true;
        LocalStatisticsRequest request = new LocalStatisticsRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingId(BuildConfigHelper.getTrainingId());
        request.setRecords(records);
        RetrofitClient.getInstance().create(MineBaseService.class)
                .SynLocalStudyRecord(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<ErrorRecordsBean>() {
                    @Override
                    public void onSuccess(ErrorRecordsBean errorRecords) {
                        Set<Long> kept = new HashSet<>();
                        if (errorRecords != null && errorRecords.getErrorRecordIds() != null) {
                            kept.addAll(errorRecords.getErrorRecordIds());
                        }
                        for (StatisticsBean record : records) {
                            // Example: sending ids 3, 4 and 5 with error ids [4] deletes rows 3
                            // and 5 and keeps 4 for a later sync.
                            if (!kept.contains(record.getId().longValue())) {
                                db().delete(DbHelper.TABLE, DbHelper.ID + "=?", new String[]{record.getId().toString()});
                            }
                        }
                        // kept.size() counts every error id returned, which can include ids
                        // outside this batch.
                        KLog.e(TAG, "同步本地学习记录 " + records.size() + " 条, 未被接受 " + kept.size() + " 条");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Both terminal paths reset the flag before calling back, so the callback
                        // may start a new sync.
                        submitting = false;
                        finish(callback);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        submitting = false;
                        finish(callback);
                    }
                });
    }

    private void finish(ILocalStatistics callback) {
        if (callback != null) {
            callback.onSubmitFinish();
        }
    }

    /**
     * 同步过程的回调
     */
    public interface ILocalStatistics {
        /**
         * 将要同步的记录（可能为空）
         */
        void onBeforeSubmit(List<StatisticsBean> list);

        /**
         * 同步结束（成功、失败或无需同步）
         */
        void onSubmitFinish();
    }

    /**
     * Owns the schema of local_statistics.db at version 1.
     */
    private static class DbHelper extends SQLiteOpenHelper {
        static final String TABLE = "local_study_record";
        static final String ID = "_id";
        static final String USER_ID = "user_id";
        static final String CLASS_ID = "class_id";
        static final String SECTION_ID = "section_id";
        static final String VIDEO_ID = "video_id";
        static final String COURSE_NAME = "course_name";
        static final String SECTION_NAME = "section_name";
        static final String KEY_ID = "key_id";
        static final String PROGRESS = "progress";
        static final String COMPLETE = "complete";
        static final String WATCH_VIEW_TYPE = "watch_view_type";
        static final String START_TIME = "start_time";
        static final String UPDATE_TIME = "update_time";

        DbHelper(Context context) {
            super(context, "local_statistics.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // AUTOINCREMENT stops SQLite from reusing deleted ids, so an id held in currentId or
            // in a sent batch never comes to point at a newer row.
            db.execSQL("CREATE TABLE " + TABLE + " (" + ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + USER_ID + " INTEGER, " + CLASS_ID + " INTEGER, " + SECTION_ID + " INTEGER, "
                    + VIDEO_ID + " INTEGER, " + COURSE_NAME + " TEXT, " + SECTION_NAME + " TEXT, "
                    + KEY_ID + " TEXT, " + PROGRESS + " INTEGER, " + COMPLETE + " INTEGER, "
                    + WATCH_VIEW_TYPE + " INTEGER, " + START_TIME + " INTEGER, " + UPDATE_TIME + " INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Any version change drops the table and everything not yet synced, then recreates it
            // empty.
            db.execSQL("DROP TABLE IF EXISTS " + TABLE);
            onCreate(db);
        }
    }
}
