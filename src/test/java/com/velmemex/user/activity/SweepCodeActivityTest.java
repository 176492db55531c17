/*
 * Runs the face-to-face sign-in from the me tab's scan icon through the scanner, the confirm
 * dialog and the result screen, then checks the check-in the backend recorded. Camera and coarse
 * location are granted, the network provider is enabled and every media source gets default media
 * info first, so the screens can start under Robolectric. scan() injects decodes by posting a
 * success message to the barcode view's own result handler and draining the main looper.
 */
package com.velmemex.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.velmemex.host.AppHost;
import com.velmemex.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.BackendServer;

/** Scan sign-in to a face-to-face lesson, started from the me tab's scan icon. */
@RunWith(RobolectricTestRunner.class)
public class SweepCodeActivityTest {

    @Test
    public void signsInToTheScannedLessonFromItsSite() {
        BackendServer server = AppHost.server();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Every source gets a default MediaInfo, so any MediaPlayer the screens prepare has media
        // info instead of failing for an unknown source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        View me = AppHost.openTab("我的");
        ((ViewGroup) me.findViewById(R.id.message).getParent()).getChildAt(0).performClick();
        SweepCodeActivity scanner = AppHost.follow(SweepCodeActivity.class);

        // A code holding only a ShareId is refused with the error toast, and no activity is
        // started.
        scan(scanner, "{\"ShareId\":7}");
        assertEquals(app.getString(R.string.error_qr_code), ShadowToast.getTextOfLatestToast());
        assertNull(AppHost.nextStarted());

        scan(scanner, "{\"ClassId\":11,\"CourseId\":401}");
        // The alert is built from the intent the scanner started, so it receives the scanned class
        // and course ids.
        ActivityController<SweepCodeAlertActivity> dialog = Robolectric.buildActivity(SweepCodeAlertActivity.class,
                AppHost.started(SweepCodeAlertActivity.class)).setup();
        SweepCodeAlertActivity alert = dialog.get();
        View content = alert.findViewById(android.R.id.content);
        AppHost.waitFor(() -> AppHost.findText(content, "课程：建筑施工安全管理") != null);
        assertEquals("地点：北京市海淀区学院路1号 实训楼302", ((TextView) alert.findViewById(R.id.title_address)).getText().toString());
        // Simulating a fix at the site and idling the looper delivers the location to the dialog
        // before confirm is tapped.
        Location site = new Location(LocationManager.NETWORK_PROVIDER);
        site.setLatitude(39.98);
        site.setLongitude(116.33);
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(site);
        shadowOf(Looper.getMainLooper()).idle();
        AppHost.clickText(content, "确认签到");

        SweepCodeResultActivity result = AppHost.follow(SweepCodeResultActivity.class);
        assertNotNull(AppHost.findText(result.findViewById(android.R.id.content), app.getString(R.string.sign_success_message_first_line)));
        // The first CheckIns record must carry the logged-in user's id and the section resolved
        // for the scanned lesson.
        JsonObject record = server.data().getAsJsonArray("CheckIns").get(0).getAsJsonObject();
        assertEquals(1001, record.get("UserId").getAsInt());
        assertEquals("901", record.get("SectionId").getAsString());
        // the closed dialog no longer asks for the location
        dialog.pause().stop().destroy();
        assertTrue(shadowOf(app.getSystemService(LocationManager.class)).getLocationUpdateListeners().isEmpty());
    }

    /** A decoded code, delivered to the scanner view as its decoder thread does. */
    private static void scan(SweepCodeActivity scanner, String text) {
        BarcodeView view = ((DecoratedBarcodeView) scanner.findViewById(R.id.decoratedBarcodeView)).getBarcodeView();
        // resultHandler is private, so it is read by reflection; the message then takes the same
        // path that the decoder thread's result takes.
        Handler results = ReflectionHelpers.getField(view, "resultHandler");
        results.obtainMessage(com.google.zxing.client.android.R.id.zxing_decode_succeeded,
                new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null)).sendToTarget();
        // Idling handles the posted message at once, so the caller can assert on its effects right
        // away.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
