package me.goldze.mvvmhabit.crash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Map;
import java.util.WeakHashMap;

import me.goldze.mvvmhabit.entity.AppCrashInfoEntity;

/**
 * Stand-in for the MVVMHabit framework (not served by any registry): the crash-screen helper.
 * {@link #install(Context)} hooks the process's uncaught-exception handler: a crash opens the error
 * screen ({@link DefaultErrorActivity}) with the stack trace, calls the listener's
 * onLaunchErrorActivity, then goes on to the handler that was there before (which ends the process).
 * The error screen's restart and close buttons tell the listener before they act. Each error
 * screen's intent has one crash report, which {@link #getAppCrashInfoFromIntent} hands out, so what
 * the listener adds to it stays in it.
 */
public class CustomActivityOnCrash {
    /** Intent extra (String) with the crash's stack trace. */
    static final String EXTRA_STACK_TRACE = "me.goldze.mvvmhabit.crash.EXTRA_STACK_TRACE";

    private static final Map<Intent, AppCrashInfoEntity> reports = new WeakHashMap<>();
    private static EventListener eventListener;
    private static boolean installed;
    private static Context application;

    private CustomActivityOnCrash() {
    }

    /**
     * Installs the crash handler once per process; later calls only take the new context.
     */
    public static synchronized void install(Context context) {
        application = context.getApplicationContext();
        if (installed) {
            return;
        }
        installed = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                try {
                    application.startActivity(new Intent(application, DefaultErrorActivity.class)
                            .putExtra(EXTRA_STACK_TRACE, Log.getStackTraceString(throwable))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    EventListener listener = eventListener;
                    if (listener != null) {
                        listener.onLaunchErrorActivity();
                    }
                } catch (Throwable ignored) {
                    // the error screen must not hide the original crash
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

    /** The crash report of the error screen with {@code intent}; fields the intent lacks stay null. */
    public static synchronized AppCrashInfoEntity getAppCrashInfoFromIntent(Context context, Intent intent) {
        AppCrashInfoEntity info = intent == null ? null : reports.get(intent);
        if (info == null) {
            info = new AppCrashInfoEntity();
            if (intent != null) {
                info.setErrorDetails(intent.getStringExtra(EXTRA_STACK_TRACE));
                reports.put(intent, info);
            }
            if (context != null) {
                info.setApplicationId(context.getPackageName());
            }
        }
        return info;
    }

    /** The error screen's restart: tells the listener, then starts the app's launcher screen anew. */
    static void restartApplication(Activity errorScreen) {
        if (eventListener != null) {
            eventListener.onRestartAppFromErrorActivity();
        }
        Intent launch = errorScreen.getPackageManager().getLaunchIntentForPackage(errorScreen.getPackageName());
        if (launch != null) {
            errorScreen.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
        errorScreen.finish();
    }

    /** The error screen's close: tells the listener, then closes. */
    static void closeApplication(Activity errorScreen) {
        if (eventListener != null) {
            eventListener.onCloseAppFromErrorActivity();
        }
        errorScreen.finish();
    }

    /** Told when the error screen opens, restarts the app, or closes it. */
    public interface EventListener {
        void onLaunchErrorActivity();

        void onRestartAppFromErrorActivity();

        void onCloseAppFromErrorActivity();
    }
}
