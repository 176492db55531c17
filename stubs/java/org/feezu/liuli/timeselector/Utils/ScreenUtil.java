package org.feezu.liuli.timeselector.Utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Stand-in for TimeSelector's ScreenUtil (org.feezu.liuli, not served by any registry): the
 * screen size in pixels, from the display metrics.
 */
public class ScreenUtil {
    private static ScreenUtil instance;
    private final Context context;

    private ScreenUtil(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized ScreenUtil getInstance(Context context) {
        if (instance == null) {
            instance = new ScreenUtil(context);
        }
        return instance;
    }

    public int getScreenWidth() {
        return metrics().widthPixels;
    }

    public int getScreenHeight() {
        return metrics().heightPixels;
    }

    private DisplayMetrics metrics() {
        return context.getResources().getDisplayMetrics();
    }
}
