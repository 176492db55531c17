package me.goldze.mvvmhabit.utils;

import android.util.Log;

/**
 * Stand-in for the MVVMHabit framework (not served by any registry): a switchable logger on top
 * of {@link Log}. The one-argument forms log under the tag "KLog"; the others join their values
 * with spaces. A Throwable is logged with its stack trace.
 */
public final class KLog {
    private static final String DEFAULT_TAG = "KLog";
    private static volatile boolean enabled = true;

    private KLog() {
    }

    /** Turns logging on or off (on until told otherwise). */
    public static void init(boolean isShowLog) {
        enabled = isShowLog;
    }

    public static void d(Object msg) {
        log(Log.DEBUG, DEFAULT_TAG, msg);
    }

    public static void d(String tag, Object... msgs) {
        log(Log.DEBUG, tag, msgs);
    }

    public static void i(Object msg) {
        log(Log.INFO, DEFAULT_TAG, msg);
    }

    public static void i(String tag, Object... msgs) {
        log(Log.INFO, tag, msgs);
    }

    public static void w(String tag, Object... msgs) {
        log(Log.WARN, tag, msgs);
    }

    public static void e(Object msg) {
        log(Log.ERROR, DEFAULT_TAG, msg);
    }

    public static void e(String tag, Object... msgs) {
        log(Log.ERROR, tag, msgs);
    }

    private static void log(int priority, String tag, Object... msgs) {
        if (!enabled) {
            return;
        }
        StringBuilder text = new StringBuilder();
        if (msgs == null) {
            text.append("null");
        } else {
            for (int i = 0; i < msgs.length; i++) {
                if (i > 0) {
                    text.append(' ');
                }
                Object msg = msgs[i];
                text.append(msg instanceof Throwable ? Log.getStackTraceString((Throwable) msg) : String.valueOf(msg));
            }
        }
        // This stub logs the text exactly as given, unlike KLog, which puts a header naming the
        // calling file, line and method in front of each message.
        Log.println(priority, tag == null ? DEFAULT_TAG : tag, text.toString());
    }
}
