package me.goldze.mvvmhabit.crash;

import android.content.Context;
import android.content.Intent;

import me.goldze.mvvmhabit.entity.AppCrashInfoEntity;

/**
 * Stand-in for the MVVMHabit framework (not served by any registry): the crash-screen helper. It
 * reads the crash details carried by the error screen's intent, and defines the listener the app
 * implements to hear about the error screen's actions.
 */
public class CustomActivityOnCrash {
    /** Intent extra (String) with the crash's stack trace. */
    private static final String EXTRA_STACK_TRACE = "me.goldze.mvvmhabit.crash.EXTRA_STACK_TRACE";

    private CustomActivityOnCrash() {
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
