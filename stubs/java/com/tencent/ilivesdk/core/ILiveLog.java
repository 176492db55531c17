package com.tencent.ilivesdk.core;

/**
 * Stand-in for iLive's log switch (com.tencent.ilivesdk, not served by any registry).
 */
public final class ILiveLog {
    private static volatile boolean logPrint = true;

    private ILiveLog() {
    }

    public static void setLogPrint(boolean print) {
        logPrint = print;
    }

    public static boolean isLogPrint() {
        return logPrint;
    }
}
