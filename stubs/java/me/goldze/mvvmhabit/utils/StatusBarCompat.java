package me.goldze.mvvmhabit.utils;

import android.content.Context;

/**
 * Stand-in for the MVVMHabit framework (not served by any registry): status bar measurements.
 */
public final class StatusBarCompat {
    private StatusBarCompat() {
    }

    /** The system status bar height in pixels, or 0 if the system does not define one. */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
