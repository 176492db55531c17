package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for JPush's client API (cn.jpush.android, not served by any registry). There is no
 * push server here: it records what it was asked (init, the alias set with its sequence, push
 * stopped or resumed) and delivers nothing; the recorded values can be read back.
 */
public final class JPushInterface {
    private static boolean initialized;
    private static boolean debugMode;
    private static boolean pushStopped;
    private static String alias;
    private static int aliasSequence;

    private JPushInterface() {
    }

    public static synchronized void init(Context context) {
        initialized = true;
    }

    public static synchronized void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /** Binds this device to {@code alias}; an empty alias stands for none. */
    public static synchronized void setAlias(Context context, int sequence, String alias) {
        JPushInterface.aliasSequence = sequence;
        JPushInterface.alias = alias;
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        aliasSequence = sequence;
        alias = null;
    }

    public static synchronized void stopPush(Context context) {
        pushStopped = true;
    }

    public static synchronized void resumePush(Context context) {
        pushStopped = false;
    }

    public static synchronized boolean isPushStopped(Context context) {
        return pushStopped;
    }

    /** The alias last set (null when none was set or it was deleted). */
    public static synchronized String getRecordedAlias() {
        return alias;
    }

    /** The sequence number of the last alias operation. */
    public static synchronized int getRecordedAliasSequence() {
        return aliasSequence;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }

    public static synchronized boolean isDebugMode() {
        return debugMode;
    }
}
