/*
 * Measures device storage for display and holds string keys for video-play and toolbar settings.
 * queryWithStorageManager returns a one-entry map: the key is an integer percentage and the value
 * is the localized space_size text built from total and remaining gigabytes (base 1000). Below API
 * 23 it sums volumes from StorageManager's hidden getVolumeList. From API 23 it reads hidden
 * volume objects through getVolumes, calling getTotalSize on API 26 and above. If that branch
 * throws anything other than SecurityException, it falls back to queryWithStatFs, which measures
 * only the external storage directory. All logging goes through KLog under TAG.
 */
package com.velmemex.study.utils;

import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import com.velmemex.study.R;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.goldze.mvvmhabit.utils.KLog;

public class StorageUtils {
    private static final String TAG = "storage";


    //图标button toolbar 的显示状态控制
    public final static String KEY_SHOW_VIDEO_DETAIL = "KEY_SHOW_VIDEO_DETAIL";
    public final static String KEY_FRESH_DOWNLOAD_VIDEO = "KEY_FRESH_DOWNLOAD_VIDEO";
    public final static String KEY_FRESH_SHARE_URL = "KEY_FRESH_SHARE_URL";

    //视频播放的配置项
    public static final String KEY_PLAY_LOCAL_VIDEO_PATH = "KEY_PLAY_LOCAL_VIDEO_PATH";
    public static final String KEY_PLAY_LOCAL_VIDEO_SHARE_URL = "KEY_PLAY_LOCAL_VIDEO_SHARE_URL";
    public static final String KEY_PLAY_LOCAL_VIDEO_YEAR = "KEY_PLAY_LOCAL_VIDEO_YEAR";
    public static final String KEY_PLAY_LOCAL_VIDEO_SECTIONID = "KEY_PLAY_LOCAL_VIDEO_SECTIONID";
    public static final String KEY_PLAY_LOCAL_VIDEO_COURSEID = "KEY_PLAY_LOCAL_VIDEO_COURSEID";
    public static final String KEY_PLAY_LOCAL_VIDEO_CLASSID = "KEY_PLAY_LOCAL_VIDEO_CLASSID";
    public static final String KEY_PLAY_LOCAL_VIDEO_TITLE = "KEY_PLAY_LOCAL_VIDEO_TITLE";
    public static final String KEY_PLAY_LOCAL_VIDEO_ISAUDITION = "KEY_PLAY_LOCAL_VIDEO_ISAUDITION";//是否是试听
    public static final String KEY_PLAY_LOCAL_VIDEO_IS_LIVE_REVIEW = "KEY_PLAY_LOCAL_VIDEO_IS_LIVE_REVIEW";//是否是直播回看

    private static String[] units = {"B", "KB", "MB", "GB", "TB"};

    /**
     * 计算存储空间的大小
     *
     * @param size
     * @param value1024or1000
     * @return
     */
    public static float getUnit(float size, float value1024or1000) {
        // Performs a single division, so getUnit(2048, 1024) gives 2.0. Callers use it only in log
        // lines, passing 1024 or 1000 as the step.
        return size / value1024or1000;
    }

    //计算内存空间
    public static Map<Integer, String> queryWithStorageManager(Context context) {
        // "0.0" always prints one decimal and at least one integer digit; for example,
        // 63,900,000,000 bytes divided by 1000 three times prints as 63.9.
        DecimalFormat df = new DecimalFormat("0.0");
        Map<Integer, String> map = new HashMap<>();
        long total = 0;
        long avai = 0;
        long aTotal = 0;
        long aAvai = 0;
        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        int sdkInt = Build.VERSION.SDK_INT;
        // Below API 23, the volume list is read through reflection, and total and usable space are
        // summed over every volume returned.
        if (sdkInt < 23) {
            try {
                Method method = StorageManager.class.getDeclaredMethod("getVolumeList", new Class[0]);
                StorageVolume[] vols = (StorageVolume[]) method.invoke(storageManager);
                if (vols != null) {
                    Method method1 = null;
                    for (StorageVolume vol : vols) {
                        if (method1 == null) {
                            // The getPathFile Method is looked up once from the first volume's
                            // class and reused for every later volume, so all volumes must share
                            // that class.
                            method1 = vol.getClass().getDeclaredMethod("getPathFile", new Class[0]);
                        }
                        File path = (File) method1.invoke(vol);
                        total += path.getTotalSpace();
                        avai += path.getUsableSpace();
                    }
                }
                KLog.d(TAG, "totalSize = " + getUnit(total, 1024) + " ,availableSize = " + getUnit(avai, 1024));
                // In this branch the key is the used percentage: a total of 64e9 with 20e9 usable
                // gives 4400e9 / 64e9 = 68. A zero total throws ArithmeticException, which the
                // catch below does not list, so it reaches the caller.
                map.put((int) ((total - avai) * 100 / total), context.getString(R.string.space_size, df.format(total / 1000f / 1000f / 1000f), df.format(avai / 1000f / 1000f / 1000f)));
                return map;
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
                // A missing or failing reflective call returns null here, so callers must handle a
                // null map.
                return null;
            }
        }
        try {
            String uuid = null;
            // From API 23, volumes come from the hidden getVolumes. Any reflection error in this
            // branch lands in the generic catch and switches to queryWithStatFs.
            Method getVolumes = StorageManager.class.getDeclaredMethod("getVolumes");
            List<Object> volumes = (List<Object>) getVolumes.invoke(storageManager);
            long ptotal = 0;
            for (Object vol : volumes) {
                // Reads the public int field named type on each volume object. Only values 1 and 0
                // are handled; volumes with any other value add nothing to the sums.
                int type = vol.getClass().getField("type").getInt(vol);
                KLog.d(TAG, "type: " + type);
                if (type == 1) {
                    // ptotal is the reported size of a type-1 volume. It comes from
                    // StorageStatsManager on API 26 and above and from getPrimaryStorageSize on
                    // API 25. Otherwise it is 0, so the mounted path's size is used below.
                    if (sdkInt >= 26) {
                        Method getFsUuid = vol.getClass().getDeclaredMethod("getFsUuid");
                        uuid = (String) (getFsUuid.invoke(vol));
                        ptotal = StorageUtils.getTotalSize(context, uuid);
                    } else if (sdkInt >= 25) {
                        Method getPrimaryStorage = StorageManager.class.getMethod("getPrimaryStorageSize");
                        ptotal = (long) getPrimaryStorage.invoke(storageManager);
                    } else {
                        ptotal = 0;
                    }
                    Method isMountedReadable = vol.getClass().getDeclaredMethod("isMountedReadable");
                    boolean isMountedReadables = ((Boolean) isMountedReadable.invoke(vol)).booleanValue();
                    if (isMountedReadables) {
                        Method getPath = vol.getClass().getDeclaredMethod("getPath");
                        File path = (File) getPath.invoke(vol);
                        // A ptotal of 0 falls back to the filesystem size. The -1 that
                        // getTotalSize returns on failure is not 0, so it skips this fallback and
                        // enters the sums as -1.
                        if (ptotal == 0) {
                            ptotal = path.getTotalSpace();
                        }
                        // aTotal holds, for the last readable type-1 volume only, the gap between
                        // the reported size and the filesystem size, and it is read only by the
                        // logs. aAvai adds everything not free, gap included. For example, ptotal
                        // 64e9 with a 52e9 filesystem and 20e9 free gives aTotal 12e9 and adds
                        // 44e9 used.
                        aTotal = ptotal - path.getTotalSpace();
                        aAvai += ptotal - path.getFreeSpace();
                        total += ptotal;
                    }
                    KLog.d(TAG, "type = " + type + "totalSize = " + getUnit(ptotal, 1024) + " ,used(with system) = " + getUnit(aAvai, 1024) + " ,free = " + getUnit((ptotal - aAvai), 1024));
                } else if (type == 0) {
                    Method isMountedReadable = vol.getClass().getDeclaredMethod("isMountedReadable");
                    boolean isMountedReadables = ((Boolean) isMountedReadable.invoke(vol)).booleanValue();
                    if (isMountedReadables) {
                        Method getPath = vol.getClass().getDeclaredMethod("getPath");
                        File path = (File) getPath.invoke(vol);
                        // Type-0 volumes add their plain filesystem size, and their used bytes
                        // (total minus free), to the same running sums.
                        long iTotal = path.getTotalSpace();
                        aAvai += iTotal - path.getFreeSpace();
                        total += path.getTotalSpace();
                    }
                }
            }
            KLog.d(TAG, "总内存 total = " + getUnit(total, 1024) + "\n" + "已用 used(with system) = " + getUnit(aAvai, 1024) + "可用 available = " + getUnit((total - aAvai), 1024) + "系统大小：" + getUnit(aTotal, 1024));
            KLog.d(TAG, "总内存 total = " + getUnit(total, 1000) + "\n" + "已用 used(with system) = " + getUnit(aAvai, 1000) + "可用 available = " + getUnit((total - aAvai), 1000) + "系统大小：" + getUnit(aTotal, 1000));
            // As in queryWithStatFs, this key is the free percentage, computed as (total - used)
            // / total. Total being 0 throws ArithmeticException and falls through to
            // queryWithStatFs.
            map.put((int) ((total - aAvai) * 100 / total), context.getString(R.string.space_size, df.format(total / 1000f / 1000f / 1000f), df.format((total - aAvai) / 1000f / 1000f / 1000f)));
            return map;
        } catch (SecurityException e) {
            // A SecurityException is logged and leaves through the final return null rather than
            // through the StatFs fallback.
            KLog.e(TAG, "缺少权限：permission.PACKAGE_USAGE_STATS");
        } catch (Exception e) {
            e.printStackTrace();
            return queryWithStatFs(context);
        }
        return null;
    }

    // API 26 以上获取totalsize
    public static long getTotalSize(Context context, String uuid) {
        try {
            // A null uuid selects StorageManager.UUID_DEFAULT. A non-null string must be in UUID
            // form; otherwise fromString throws IllegalArgumentException, which is not caught here
            // and escapes to queryWithStorageManager's generic catch.
            UUID tempuuid = uuid == null ? StorageManager.UUID_DEFAULT : UUID.fromString(uuid);
            return context.getSystemService(StorageStatsManager.class).getTotalBytes(tempuuid);
        } catch (NoSuchFieldError | NoClassDefFoundError | NullPointerException |
                 IOException error) {
            error.printStackTrace();
        }
        // -1 is returned when the size could not be read because of a linkage error, a null
        // service or an IOException.
        return -1;
    }

    /**
     * Uses the block counts of the filesystem that holds the external storage directory. The map
     * key is the free-block percentage, and the value shows total and free whole gigabytes.
     */
    public static Map<Integer, String> queryWithStatFs(Context context) {
        //获取SD卡存储区域
        StatFs statfs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        //获取单个存储块的大小 （字节）
        long blockSize = statfs.getBlockSize();
        //获取存储块的总数量
        long blockCount = statfs.getBlockCount();
        //获取可用块与空闲块的数量
        long availableCount = statfs.getAvailableBlocks();
        // Free blocks also count those reserved for the system, so freeCount can exceed
        // availableCount. Only freeCount feeds the result; availableCount is only logged.
        long freeCount = statfs.getFreeBlocks();
        KLog.d(TAG, "=========");
        KLog.d(TAG, "total = " + getUnit(blockCount * blockSize, 1024));
        KLog.d(TAG, "available = " + getUnit(availableCount * blockSize, 1024));
        KLog.d(TAG, "free = " + getUnit(freeCount * blockSize, 1024));
        Map<Integer, String> map = new HashMap<>();
        // Byte totals are divided as longs before formatting, so gigabytes are truncated to whole
        // numbers and "###.0" appends .0. For example, 15,625,000 blocks of 4096 bytes give
        // "64.0", and 5,000,000 free blocks give "20.0" with key 32. A zero blockCount throws
        // ArithmeticException to the caller.
        DecimalFormat df = new DecimalFormat("###.0");
        // 空闲块占比（百分比）
        map.put((int) (freeCount * 100 / blockCount), context.getString(R.string.space_size, df.format((blockCount * blockSize) / 1000 / 1000 / 1000), df.format((freeCount * blockSize) / 1000 / 1000 / 1000)));
        return map;
    }
}
