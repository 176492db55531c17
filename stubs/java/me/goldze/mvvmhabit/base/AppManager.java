package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the MVVMHabit framework (not served by any registry): keeps the app's live
 * activities in the order they were created, so callers can reach the top one, look one up by
 * class, or finish some or all of them. Activities are tracked through the application's
 * activity lifecycle callbacks, which BaseActivity / ContainerActivity switch on.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();

    private final List<Activity> activities = new ArrayList<>();
    private Application application;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    /** Starts tracking through {@code activity}'s application and records {@code activity}. */
    synchronized void track(Activity activity) {
        Application app = activity.getApplication();
        if (app != null && app != application) {
            // A new Application means a new process (or a new test): forget the old one's stack.
            activities.clear();
            application = app;
            app.registerActivityLifecycleCallbacks(new Callbacks(app));
        }
        add(activity);
    }

    private synchronized void add(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    private synchronized void remove(Activity activity) {
        activities.remove(activity);
    }

    private static boolean alive(Activity activity) {
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    private synchronized List<Activity> snapshot() {
        return new ArrayList<>(activities);
    }

    /** The most recently created activity that is not finishing, or null. */
    public synchronized Activity currentActivity() {
        // This stub skips finishing or destroyed activities and gives null when none is left;
        // MVVMHabit's AppManager returns the last element of its stack as it is, and throws when
        // the stack is empty.
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (alive(activities.get(i))) {
                return activities.get(i);
            }
        }
        return null;
    }

    /** Finishes the most recently created activity. */
    public void finishActivity() {
        Activity activity = currentActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /** Finishes every tracked activity of exactly this class. */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : snapshot()) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    /** The first tracked, not finishing activity of exactly this class, or null. */
    public Activity getActivity(Class<?> cls) {
        for (Activity activity : snapshot()) {
            if (activity.getClass().equals(cls) && alive(activity)) {
                return activity;
            }
        }
        return null;
    }

    /** Finishes every container page that shows a fragment with this simple class name. */
    public void finishContainerActivity(String fragmentSimpleName) {
        for (Activity activity : snapshot()) {
            if (activity instanceof ContainerActivity && fragmentSimpleName != null
                    && fragmentSimpleName.equals(((ContainerActivity) activity).fragmentSimpleName())) {
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : snapshot()) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /** Finishes all activities and ends the app's process. */
    public void AppExit() {
        finishAllActivity();
        Process.killProcess(Process.myPid());
    }

    private final class Callbacks implements Application.ActivityLifecycleCallbacks {
        private final Application owner;

        Callbacks(Application owner) {
            this.owner = owner;
        }

        private boolean current() {
            synchronized (AppManager.this) {
                return owner == application;
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (current()) {
                add(activity);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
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
            remove(activity);
        }
    }
}
