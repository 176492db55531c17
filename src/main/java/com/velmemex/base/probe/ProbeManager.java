/*
 * Acts as the single entry point that routes probe events, by action ID range, to one of three
 * recorder objects, behind a master switch. Setup is a chain on the singleton: init sets the
 * switch and, only when it is on, the log folder under the app's external files directory. The
 * enable calls then build each recorder with the folder as it stands at that moment, so they must
 * come after init to get it. insert drops every event while the switch is off and ignores IDs that
 * have no enabled recorder. delete7daysAgo separately prunes the probe folder of zip files and of
 * day-named files outside the last seven days.
 */
package com.velmemex.base.probe;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;

public class ProbeManager implements IProbe {
    /**
     * 总开关，关闭后，不会把行为数据打印、保存到本地
     */
    private boolean mAllSwitch;

    private ProbeManager() {
    }

    /**
     * The instance is created once, on first use, by the holder class's static initializer, which
     * the JVM runs thread-safely.
     */
    public static ProbeManager getInstance() {
        return ProbeInnerClass.manager;
    }

    private String mLogSavePath = "";
    private AbstractBaseProbeAction playerProbe = null;
    private AbstractBaseProbeAction activityProbe = null;
    private AbstractBaseProbeAction businessProbe = null;

    /**
     * Returns the singleton so that the enable calls can be chained. When allSwitch is false,
     * mLogSavePath keeps whatever value it already had.
     */
    public ProbeManager init(Context context, boolean allSwitch) {
        mAllSwitch = allSwitch;
        if (mAllSwitch) {
            mLogSavePath = context.getExternalFilesDir(null).getAbsolutePath() + "/probe/";
        }
        return ProbeInnerClass.manager;
    }

    /**
     * Each call replaces any activity recorder built earlier and passes it the path current at
     * call time, together with its own switch.
     */
    public ProbeManager enableActivityProbe(boolean activitySwitch) {
        activityProbe = new ActivityProbeAction(activitySwitch, mLogSavePath);
        return ProbeInnerClass.manager;
    }

    public ProbeManager enablePlayerProbe(boolean playerSwitch) {
        playerProbe = new PlayerProbeAction(playerSwitch, mLogSavePath);
        return ProbeInnerClass.manager;
    }

    public ProbeManager enableBusinessProbe(boolean businessSwitch) {
        businessProbe = new BusinessProbeAction(businessSwitch, mLogSavePath);
        return ProbeInnerClass.manager;
    }

    /**
     * 所有打印日志和写入本地，对外的入口
     */
    @Override
    public void insert(int actionId, int errorCode, String... headMessage) {
        // The master switch is checked first, so nothing reaches a recorder while it is off, even
        // one that has been enabled.
        if (!mAllSwitch) {
            return;
        }
        // getProbe returns null when the ID lies outside every range or when that area's recorder
        // was never enabled.
        if (getProbe(actionId) != null) {
            getProbe(actionId).insert(actionId, errorCode, headMessage);
        }
    }

    /**
     * Ranges are tested in order. For example, 1005 returns playerProbe, 2000 falls between 1999
     * and 2001 and returns null, and 3043 returns businessProbe.
     */
    private AbstractBaseProbeAction getProbe(int actionId) {
        if (actionId >= ProbeActionIds.PlayerIds.ACTION_PLAY_ONLINE_VIDEO
                && actionId <= ProbeActionIds.PlayerIds.ACTION_PLAY_LIMIT) {
            return playerProbe;
        } else if (actionId >= ProbeActionIds.ActivityIds.ACTION_ENTER
                && actionId <= ProbeActionIds.ActivityIds.ACTION_ACTIVITY_LIMIT) {
            return activityProbe;
        } else if (actionId >= ProbeActionIds.BusinessIds.ACTION_FACE_CONFIRM
                && actionId <= ProbeActionIds.BusinessIds.ACTION_BUSINESS_LIMIT) {
            return businessProbe;
        }
        return null;
    }

    public void delete7daysAgo(Context context) {
        // Builds the path itself instead of reading mLogSavePath, so pruning works whatever the
        // master switch is set to.
        String path = context.getExternalFilesDir(null).getAbsolutePath() + "/probe/";
        // A yyyyMMdd string parsed as an int compares in date order, which lets the range test
        // below use plain integer comparison.
        int sevenDaysAgo = Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis() - 1000L * 3600 * 24 * 7)));
        KLog.e("7天前的时间是:" + sevenDaysAgo);
        List<File> filesInDir = FileUtils.listFilesInDir(path);
        KLog.e("文件列表大小是:" + filesInDir.size());
        // An explicit Iterator is used so that ite.remove can drop entries during the loop without
        // a ConcurrentModificationException.
        Iterator<File> ite = filesInDir.iterator();
        while (ite.hasNext()) {
            File next = ite.next();
            // Any name containing ".zip" is deleted regardless of age, and this check comes before
            // the parse because such names are not numeric.
            if (next.getName().contains(".zip")) {
                KLog.e("遗留的压缩包删除");
                FileUtils.delete(next);
                ite.remove();
                continue;
            }
            // Every remaining name must be a bare integer; any other name throws
            // NumberFormatException and ends the method.
            int logFileName = Integer.parseInt(next.getName());
            KLog.e("文件名是:" + next.getName());
            int today = Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(new Date()));
            // Keeps files dated from seven days ago through today inclusive; older files and files
            // dated later than today are deleted.
            if (!(logFileName >= sevenDaysAgo && logFileName <= today)) {
                KLog.e(logFileName + " 不符合上传要求,删除");
                FileUtils.delete(next);
                ite.remove();
            }
        }
    }

    private static class ProbeInnerClass {
        private static final ProbeManager manager = new ProbeManager();
    }
}
