package me.goldze.mvvmhabit.utils;

import android.content.res.Resources;

/**
 * Stand-in for the MVVMHabit framework (not served by any registry): unit conversion.
 */
public final class ConvertUtils {
    private ConvertUtils() {
    }

    /** Density-independent pixels to pixels, rounded. */
    public static int dp2px(float dpValue) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
