package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for JPush's client API (cn.jpush.android, not served by any registry). There is no
 * push server here: it records what it was asked (init, the alias set with its sequence, push
 * stopped or resumed), and the recorded values can be read back. A notification reaches the app
 * only through {@link #deliverNotification}, which does what the push service does: a broadcast
 * to the app's receiver, unless push is stopped.
 */
public final class JPushInterface {
    /** The action of the app's receiver (see the manifest). */
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    /** Intent extras: the {@link NotificationMessage}, and whether the user tapped it. */
    public static final String EXTRA_NOTIFICATION = "cn.jpush.android.NOTIFICATION";
    public static final String EXTRA_OPENED = "cn.jpush.android.OPENED";

    private static boolean initialized;
    private static boolean debugMode;
    private static boolean pushStopped;
    private static String alias;
    private static int aliasSequence;

    private JPushInterface() {
    }

    public static synchronized void init(Context context) {
        // Only a flag is set here, while the real SDK's init also starts the push service and
        // registers the device, so onRegister never fires.
        initialized = true;
    }

    public static synchronized void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /** Binds this device to {@code alias}; an empty alias stands for none. */
    public static synchronized void setAlias(Context context, int sequence, String alias) {
        // The real SDK sends the alias to the server and reports the result through
        // onAliasOperatorResult, but here it is only stored and no callback follows.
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

    /** A notification arriving on the device ({@code opened} false) or tapped by the user. */
    public static void deliverNotification(Context context, NotificationMessage message, boolean opened) {
        if (isPushStopped(context)) {
            return;
        }
        context.sendBroadcast(new Intent(ACTION_RECEIVE_MESSAGE).addCategory(context.getPackageName())
                .setPackage(context.getPackageName()).putExtra(EXTRA_NOTIFICATION, message).putExtra(EXTRA_OPENED, opened));
    }
}
