package com.velmemex.educationapp;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The application as the host (Robolectric) runs it: each test starts a new application in the
 * same process, so ARouter, which starts once per process on a device, forgets its routes and
 * starts again with the new one before the app's own start.
 */
public class TestAppApplication extends AppApplication {

    @Override
    public void onCreate() {
        try {
            Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
            for (String launcher : new String[]{"com.alibaba.android.arouter.launcher.ARouter",
                    "com.alibaba.android.arouter.launcher._ARouter"}) {
                Field hasInit = Class.forName(launcher).getDeclaredField("hasInit");
                hasInit.setAccessible(true);
                hasInit.setBoolean(null, false);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
