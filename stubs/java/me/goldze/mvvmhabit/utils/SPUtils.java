package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the MVVMHabit framework (not served by any registry): typed access to the app's
 * SharedPreferences file "spUtils" (the file the app's own UserInfoUtils also reads).
 */
public final class SPUtils {
    private static final String FILE_NAME = "spUtils";
    private static SPUtils instance;

    private final Context context;
    private final SharedPreferences sp;

    private SPUtils(Context context) {
        this.context = context;
        this.sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** The instance for the context given to {@link Utils#init(Context)}. */
    public static synchronized SPUtils getInstance() {
        Context context = Utils.getContext();
        if (instance == null || instance.context != context) {
            instance = new SPUtils(context);
        }
        return instance;
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, float value) {
        sp.edit().putFloat(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /** The stored string, or "" if none. */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    /** The stored int, or -1 if none. */
    public int getInt(String key) {
        return getInt(key, -1);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        return sp.getFloat(key, defaultValue);
    }

    /** The stored boolean, or false if none. */
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
