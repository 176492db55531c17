package me.goldze.mvvmhabit.crash;

import android.content.Context;
import android.content.Intent;

import me.goldze.mvvmhabit.entity.AppCrashInfoEntity;

/**
 * Stand-in for the MVVMHabit framework (not served by any registry): the crash-screen helper. It
 * reads the crash details carried by the error screen's intent, and defines the listener the app
 * implements to hear about the error screen's actions. {@link #install(Context)} hooks the
 * process's uncaught-exception handler: a crash calls the listener's onLaunchErrorActivity (this
 * stand-in shows no error screen of its own), then goes on to the handler that was there before
 * (which ends the process).
 */
public class CustomActivityOnCrash {
    /** Intent extra (String) with the crash's stack trace. */
    private static final String EXTRA_STACK_TRACE = "me.goldze.mvvmhabit.crash.EXTRA_STACK_TRACE";

    private static EventListener eventListener;
    private static boolean installed;

    private CustomActivityOnCrash() {
    }

    /**
     * Installs the crash handler once per process; later calls do nothing.
     */
    public static synchronized void install(Context context) {
        if (installed) {
            return;
        }
        installed = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                EventListener listener = eventListener;
                if (listener != null) {
                    try {
                        listener.onLaunchErrorActivity();
                    } catch (Throwable ignored) {
                        // the listener must not hide the original crash
                    }
                }
                if (previous != null) {
                    previous.uncaughtException(thread, throwable);
                }
            }
        });
    }

    /** The listener told about the error screen's actions; null removes it. */
    public static void setEventListener(EventListener listener) {
        eventListener = listener;
    }

    /** The crash details in {@code intent}; fields the intent lacks stay null. */
    public static AppCrashInfoEntity getAppCrashInfoFromIntent(Context context, Intent intent) {
        AppCrashInfoEntity info = new AppCrashInfoEntity();
        if (intent != null) {
            info.setErrorDetails(intent.getStringExtra(EXTRA_STACK_TRACE));
        }
        if (context != null) {
            info.setApplicationId(context.getPackageName());
        }
        return info;
    }

    /** Told when the error screen opens, restarts the app, or closes it. */
    public interface EventListener {
        void onLaunchErrorActivity();

        void onRestartAppFromErrorActivity();

        void onCloseAppFromErrorActivity();
    }
}
