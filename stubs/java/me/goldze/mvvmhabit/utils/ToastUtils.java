package me.goldze.mvvmhabit.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Stand-in for the MVVMHabit framework (not served by any registry): toasts on the application
 * context. A new toast replaces the one still showing. Every method may be called from any
 * thread; the toast is always shown on the main thread (the "Safe" forms are kept for callers
 * that name them).
 */
public final class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Toast current;

    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        show(text, 0, Toast.LENGTH_SHORT);
    }

    public static void showShort(int resId) {
        show(null, resId, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, 0, Toast.LENGTH_LONG);
    }

    public static void showLong(int resId) {
        show(null, resId, Toast.LENGTH_LONG);
    }

    public static void showShortSafe(CharSequence text) {
        show(text, 0, Toast.LENGTH_SHORT);
    }

    public static void showShortSafe(int resId) {
        show(null, resId, Toast.LENGTH_SHORT);
    }

    public static void showLongSafe(CharSequence text) {
        show(text, 0, Toast.LENGTH_LONG);
    }

    /** Hides the toast that is showing, if any. */
    public static void cancel() {
        runOnMain(() -> {
            if (current != null) {
                current.cancel();
                current = null;
            }
        });
    }

    private static void show(final CharSequence text, final int resId, final int duration) {
        runOnMain(() -> {
            CharSequence message = text != null ? text : resId != 0 ? Utils.getContext().getText(resId) : null;
            if (message == null) {
                return;
            }
            if (current != null) {
                current.cancel();
            }
            current = Toast.makeText(Utils.getContext(), message, duration);
            current.show();
        });
    }

    private static void runOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}
