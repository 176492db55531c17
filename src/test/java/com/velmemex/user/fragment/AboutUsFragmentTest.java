/*
 * Opens the about page from the me tab and checks the version text, the two policy links and the
 * log upload. The upload option appears only after ten taps on the page's image. The test first
 * records one probe entry through ProbeManager, then waits for the server to store a Logs entry
 * and checks its user, file name and entries.
 */
package com.velmemex.user.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.velmemex.base.activity.H5Activity;
import com.velmemex.base.probe.ProbeManager;
import com.velmemex.host.AppHost;
import com.velmemex.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import backend.BackendServer;
import me.goldze.mvvmhabit.base.ContainerActivity;

/** About us, opened from the me tab: version, agreement and privacy pages, the diagnostic log. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsFragmentTest {

    @Test
    public void showsTheVersionOpensThePagesAndUploadsTheLog() {
        BackendServer server = AppHost.server();
        ((View) AppHost.openTab("我的").findViewById(R.id.about_us).getParent()).performClick();
        Activity about = AppHost.follow(ContainerActivity.class);
        View content = about.findViewById(android.R.id.content);
        assertTrue(AppHost.findText(content, "版本号：1.0") != null);

        about.findViewById(R.id.user_agreement).performClick();
        // Only the URL's prefix is checked, and the query after it is left open.
        assertTrue(AppHost.started(H5Activity.class).getStringExtra("H5Url").startsWith("http://127.0.0.1:8090/h5/agreement?"));
        about.findViewById(R.id.privacy_protocol).performClick();
        assertTrue(AppHost.started(H5Activity.class).getStringExtra("H5Url").startsWith("http://127.0.0.1:8090/h5/privacyPolicy?"));

        // The probe manager is set up and given one entry before the taps, so the uploaded log has
        // an entry dated today.
        ProbeManager.getInstance().init(about, true).enableBusinessProbe(true).insert(3001, 0, "face");
        // The upload option only shows after ten taps on the image.
        for (int tap = 0; tap < 10; tap++) {
            about.findViewById(R.id.activity_about_us_img).performClick();
        }
        AppHost.waitFor(() -> AppHost.findText(content, "上传日志") != null);
        AppHost.clickText(content, "上传日志");
        AppHost.waitFor(() -> server.data().has("Logs"));
        JsonObject log = server.data().getAsJsonArray("Logs").get(0).getAsJsonObject();
        assertEquals(1001, log.get("UserId").getAsInt());
        // The expected file name is the logged-in phone number, an underscore, today's date as
        // yyyyMMdd, and ".zip".
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        assertEquals(AppHost.PHONE + "_" + today + ".zip", log.get("FileName").getAsString());
        assertTrue(log.get("Entries").toString(), log.get("Entries").toString().contains(today));
    }
}
