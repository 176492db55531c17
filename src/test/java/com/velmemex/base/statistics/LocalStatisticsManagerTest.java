/*
 * Checks that a study record kept on the device by LocalStatisticsManager is sent when
 * MainActivity starts, and only once. The record is built through the same calls the player makes:
 * insertRecords, then updateRecords, then onDestroy. Two main screens are then set up in turn, and
 * the server's LocalStudyRecords and vod/SynLocalStudyRecord requests are counted.
 */
package com.velmemex.base.statistics;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.velmemex.host.AppHost;
import com.velmemex.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** The study records that the player keeps on the device, sent when the main screen starts. */
@RunWith(RobolectricTestRunner.class)
public class LocalStatisticsManagerTest {

    @Test
    public void aRecordLeftByThePlayerIsSentOnceWhenTheMainScreenStarts() {
        BackendServer server = AppHost.server();
        AppHost.savedLogin();
        LocalStatisticsManager records = LocalStatisticsManager.getInstance();
        // the player entered a section, played on, and closed without the server hearing of it
        records.insertRecords(3101, 120, false, "消防设施操作", "灭火器的使用", 1, 501, RuntimeEnvironment.getApplication());
        // Section 3101 and the progress of 300 set here are the values the server must end up
        // storing.
        records.updateRecords(300, false);
        records.onDestroy(false);

        Robolectric.buildActivity(MainActivity.class).setup();
        // The upload is over only when the server holds the record and the device's list is empty,
        // so both are waited for.
        AppHost.waitFor(() -> server.data().has("LocalStudyRecords") && records.getRecords().isEmpty());
        assertEquals(1, server.data().getAsJsonArray("LocalStudyRecords").size());
        JsonObject stored = server.data().getAsJsonArray("LocalStudyRecords").get(0).getAsJsonObject();
        assertEquals(3101, stored.get("SectionId").getAsInt());
        assertEquals(300, stored.get("Progress").getAsInt());

        Robolectric.buildActivity(MainActivity.class).setup();
        // The second screen's GetSchoolConfig request shows its start-up requests have run, so a
        // second sync would already have been counted.
        AppHost.waitFor(() -> !server.received("Training/GetSchoolConfig").isEmpty());
        assertEquals(1, server.received("vod/SynLocalStudyRecord").size());
    }
}
