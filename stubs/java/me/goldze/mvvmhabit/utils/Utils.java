package me.goldze.mvvmhabit.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the MVVMHabit framework (not served by any registry): holds the application
 * context for the other utils and keeps track of the activity in front.
 */
public final class Utils {
    private static Context context;
    private static WeakReference<Activity> topActivity = new WeakReference<>(null);
    private static Application trackedApplication;

    private Utils() {
    }

    /** Call once from {@code Application.onCreate()}. */
    public static void init(Context context) {
        Context app = context.getApplicationContext();
        Utils.context = app != null ? app : context;
        if (Utils.context instanceof Application && Utils.context != trackedApplication) {
            trackedApplication = (Application) Utils.context;
            topActivity = new WeakReference<>(null); // a new application has no screen yet
            trackedApplication.registerActivityLifecycleCallbacks(new ActivityTracker());
        }
    }

    /** The application context given to {@link #init(Context)}. */
    public static Context getContext() {
        if (context == null) {
            // This stub throws IllegalStateException when init was not called, unlike MVVMHabit's
            // Utils, which throws NullPointerException.
            throw new IllegalStateException("Utils.init(Context) has not been called");
        }
        return context;
    }

    /** The most recently resumed activity that is still alive, or null. */
    static Activity topActivity() {
        Activity activity = topActivity.get();
        return activity == null || activity.isFinishing() ? null : activity;
    }

    private static final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            topActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            topActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (topActivity.get() == activity) {
                topActivity = new WeakReference<>(null);
            }
        }
    }
}
