/*
 * Resets what the libraries keep for the whole process, through reflection on private static
 * members, and only then lets AppApplication start. Every reflective step sits in one try. A
 * missing class, method or field stops the start with IllegalStateException.
 */
package com.velmemex.educationapp;

import android.os.StrictMode;

import androidx.lifecycle.ViewModelProvider;

import com.velmemex.base.statistics.LocalStatisticsManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import me.goldze.mvvmhabit.bus.Messenger;

/**
 * The application as the host (Robolectric) runs it: each test starts a new application in the
 * same process, so ARouter, which starts once per process on a device, forgets its routes and
 * starts again with the new one before the app's own start; so does the view models' factory, which
 * keeps the application it was first asked with. The message bus, which a device
 * empties with its process, forgets the earlier tests' screens and view models, so their
 * callbacks (and their dialogs, shown on the earlier test's window manager) do not run here; the
 * local study records open their database in the new application's files. As the platform does
 * for an app that targets Android 7 or later, a file Uri handed to another app is made fatal before
 * the application starts.
 */
public class TestAppApplication extends AppApplication {

    @Override
    public void onCreate() {
        try {
            // Warehouse.clear drops the routes ARouter loaded for the previous application.
            Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
            // enableDeathOnFileUriExposure is not in the public SDK, so it is reached by
            // reflection. It must run before super.onCreate, since AppApplicationTest expects the
            // app's start to lift it.
            StrictMode.class.getMethod("enableDeathOnFileUriExposure").invoke(null);
            // The launcher and its internal class each keep a hasInit flag; both go back to false
            // so ARouter initializes again.
            for (String launcher : new String[]{"com.alibaba.android.arouter.launcher.ARouter",
                    "com.alibaba.android.arouter.launcher._ARouter"}) {
                Field hasInit = Class.forName(launcher).getDeclaredField("hasInit");
                hasInit.setAccessible(true);
                hasInit.setBoolean(null, false);
            }
            Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            factory.setAccessible(true);
            // With the factory singleton null, the next request builds one for the new
            // application.
            factory.set(null, null);
            Field records = LocalStatisticsManager.class.getDeclaredField("instance");
            records.setAccessible(true);
            // A null instance makes the statistics manager open its database again under the new
            // application.
            records.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Runs before super.onCreate, so nothing the app registers while starting is cleared.
        Messenger.reset();
        super.onCreate();
    }
}
