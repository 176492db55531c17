package com.velmemex.educationapp;

import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import me.goldze.mvvmhabit.bus.Messenger;

/**
 * The application as the host (Robolectric) runs it: each test starts a new application in the
 * same process, so ARouter, which starts once per process on a device, forgets its routes and
 * starts again with the new one before the app's own start; so does the view models' factory, which
 * keeps the application it was first asked with. The message bus, which a device
 * empties with its process, forgets the earlier tests' screens and view models, so their
 * callbacks (and their dialogs, shown on the earlier test's window manager) do not run here.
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
            Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            factory.setAccessible(true);
            factory.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Messenger.reset();
        super.onCreate();
    }
}
