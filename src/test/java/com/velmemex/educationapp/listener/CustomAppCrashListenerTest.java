/*
 * Crashes a background thread while the logged-in main screen is up, follows the crash hook to
 * DefaultErrorActivity, and taps its restart button. It then reads the crash report from the error
 * screen's intent. The report must carry the exception message, the saved user's phone, the base
 * URL and the application id.
 */
package com.velmemex.educationapp.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.educationapp.SplashActivity;
import com.velmemex.host.AppHost;
import com.velmemex.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import me.goldze.mvvmhabit.crash.CustomActivityOnCrash;
import me.goldze.mvvmhabit.crash.DefaultErrorActivity;
import me.goldze.mvvmhabit.entity.AppCrashInfoEntity;

/** A crash, the error screen the crash hook opens, and restarting the app from it. */
@RunWith(RobolectricTestRunner.class)
public class CustomAppCrashListenerTest {

    @Test
    public void restartingFromTheErrorScreenAddsTheAppAndUserToTheReport() throws InterruptedException {
        AppHost.savedLogin();
        Robolectric.buildActivity(MainActivity.class).setup();
        // The exception is uncaught on a separate thread, so it reaches the crash hook without
        // failing the test thread. join makes sure it has been thrown before the error screen is
        // followed.
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("boom");
        });
        worker.start();
        worker.join();
        DefaultErrorActivity error = AppHost.follow(DefaultErrorActivity.class);
        AppHost.clickText(error.getWindow().getDecorView(), "重新启动");
        AppHost.follow(SplashActivity.class);
        // The report is read only after the restart click, since the test expects the app and user
        // fields to be filled by then.
        AppCrashInfoEntity report = CustomActivityOnCrash.getAppCrashInfoFromIntent(error, error.getIntent());
        assertTrue(report.getErrorDetails().contains("boom"));
        assertEquals(AppHost.PHONE, report.getUserPhone());
        assertEquals(BuildConfigHelper.getBaseUrl(), report.getWebApiUrl());
        assertEquals(BuildConfigHelper.getApplicationId(), report.getApplicationId());
    }
}
