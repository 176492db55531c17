/*
 * Builds one pipe-separated line per insert, logs it, and appends it to a per-day file under
 * savePath. Subclasses supply only the category, and enable and savePath are fixed at
 * construction.
 */
package com.velmemex.base.probe;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * 一类行为的探针：打印日志，并按天追加写入 {@code <savePath>/<yyyyMMdd>} 文件
 * （ProbeManager.delete7daysAgo 按这个文件名清理，"关于我们"上传这些文件）
 */
public abstract class AbstractBaseProbeAction implements IProbe {
    private final boolean enable;
    private final String savePath;

    protected AbstractBaseProbeAction(boolean enable, String savePath) {
        this.enable = enable;
        this.savePath = savePath;
    }

    /**
     * 日志中的分类名
     */
    protected abstract String getCategory();

    @Override
    public void insert(int actionId, int errorCode, String... headMessage) {
        // A disabled probe neither logs nor writes.
        if (!enable) {
            return;
        }
        // One timestamp drives both the line and the file name, so each line lands in the file for
        // the day it was stamped with.
        Date now = new Date();
        StringBuilder line = new StringBuilder();
        // Example: insert(3, 100, "a", "b") on a Player probe gives "<time>|Player|3|100|a|b"; a
        // new SimpleDateFormat per call avoids sharing one across threads.
        line.append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format(now))
                .append('|').append(getCategory())
                .append('|').append(actionId)
                .append('|').append(errorCode);
        if (headMessage != null) {
            for (String message : headMessage) {
                line.append('|').append(message);
            }
        }
        KLog.i("Probe", line.toString());
        write(new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(now), line.append('\n').toString());
    }

    /**
     * Synchronized per instance, so concurrent inserts on one probe do not interleave their
     * writes.
     */
    private synchronized void write(String fileName, String line) {
        // A null or empty savePath means the line is only logged; a directory that cannot be
        // created drops it silently.
        if (savePath == null || savePath.isEmpty()) {
            return;
        }
        File dir = new File(savePath);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        Writer writer = null;
        try {
            // Append mode, and the writer is closed after each line, so no file handle stays open
            // between inserts.
            writer = new FileWriter(new File(dir, fileName), true);
            writer.write(line);
        } catch (IOException e) {
            KLog.e("Probe", "写入探针日志失败: " + e);
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
