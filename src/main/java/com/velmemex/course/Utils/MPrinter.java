/*
 * Sends info, warning and error messages to KLog under one shared tag, so all the output of the
 * confirm flow can be filtered together.
 */
package com.velmemex.course.Utils;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * Log output of the anti-cheat confirm flow, under one tag.
 */
public class MPrinter {

    private static final String TAG = "验证";

    private MPrinter() {
    }

    public static void printI(String msg) {
        KLog.i(TAG, msg);
    }

    public static void printW(String msg) {
        KLog.w(TAG, msg);
    }

    public static void printE(String msg) {
        KLog.e(TAG, msg);
    }
}
