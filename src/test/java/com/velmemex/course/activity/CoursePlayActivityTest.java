/*
 * Drives CoursePlayActivity under Robolectric. Each test logs in on Wi-Fi, edits the server's seed
 * data, opens the study tab's recent-study card, and then feeds the newest TXVodPlayer its load
 * and progress events by hand. It checks the play url, the heartbeat bodies the server received,
 * dialogs, toasts and catalogue rows. The server field is set only by logIn and read by beats, so
 * logIn must come first in every test. The cases cover resuming and finishing a section, falling
 * back from a blank definition, switching sections with speed and seek, a closed study window, the
 * daily limit, audition-only classes and the online check.
 */
package com.velmemex.course.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.google.gson.JsonObject;
import com.tencent.rtmp.TXVodPlayer;
import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.course.R;
import com.velmemex.course.service.CourseWebSocketService;
import com.velmemex.host.AppHost;
import com.velmemex.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalTime;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import backend.BackendServer;

/** The course player, opened from the study tab's recent-study card; the media's events are driven as the device sends them. */
@RunWith(RobolectricTestRunner.class)
public class CoursePlayActivityTest {

    /**
     * Set by logIn; beats reads it to count and index heartbeat bodies.
     */
    private BackendServer server;

    /** Opens the main screen's study tab and the recent-study card of that section; waits for the player to start its media. */
    private CoursePlayActivity openRecent(String section) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.selectTab(main.findViewById(com.velmemex.main.R.id.main_pager_bottom_tab),
                main.getString(com.velmemex.main.R.string.bottom_menu_study));
        View content = main.findViewById(android.R.id.content);
        AppHost.waitFor(() -> AppHost.findText(content, section) != null);
        View card = AppHost.findText(content, section);
        // The matched text view sits inside the card, so this climbs parents until it reaches the
        // view with the click listener, which is the card.
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        card.performClick();
        CoursePlayActivity player = AppHost.follow(CoursePlayActivity.class);
        // The player is created before it knows its media, so this waits until the newest instance
        // has a url.
        AppHost.waitFor(() -> TXVodPlayer.getLastCreated().getPlayUrl() != null);
        return player;
    }

    /** Logs in on a device on Wi-Fi. */
    private void logIn() {
        server = AppHost.server();
        AppHost.savedLogin();
        // The device must be on Wi-Fi; on mobile data the players ask first and would not start on
        // their own.
        AppHost.onWifi();
    }

    /** The media loaded: the player's start checks run 300 ms later. */
    private static TXVodPlayer loaded(float seconds) {
        TXVodPlayer vod = TXVodPlayer.getLastCreated();
        vod.driveLoaded(seconds);
        // Advancing the looper clock by 300 ms lets the delayed start checks run. Returning
        // earlier leaves the player not yet playing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return vod;
    }


    /**
     * Bodies come back in the order they were received, so tests index by arrival: get(0) is the
     * first beat.
     */
    private List<JsonObject> beats() {
        return server.received("vod/HeartBeat");
    }

    private static void clickSection(CoursePlayActivity player, int chapter, int section) {
        ExpandableListView list = player.findViewById(R.id.catalog_list);
        list.expandGroup(chapter);
        // The group is expanded first so that the child has a flat position. performItemClick on
        // an ExpandableListView expects a flat position, not a packed one.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(chapter, section));
        list.performItemClick(list.getExpandableListAdapter().getChildView(chapter, section, false, null, list), flat, 0);
        // A condition that always holds idles the main looper once and returns.
        AppHost.waitFor(() -> true);
    }

    private static String catalogueState(CoursePlayActivity player, int chapter, int section) {
        ExpandableListView list = player.findViewById(R.id.catalog_list);
        // The row is built fresh from the adapter, so its state text reflects the adapter's data
        // even if the row is off screen.
        View row = list.getExpandableListAdapter().getChildView(chapter, section, false, null, list);
        return ((TextView) row.findViewById(R.id.catalog_section_state)).getText().toString();
    }

    @Test
    public void resumesTheRecentSectionReportsStudyAndFinishesIt() {
        logIn();
        CoursePlayActivity player = openRecent("第二节 高处作业安全");
        TXVodPlayer vod = TXVodPlayer.getLastCreated();
        assertEquals("http://127.0.0.1:8090/video/502_hd.mp4", vod.getPlayUrl());
        loaded(2100);
        // Loading 2100 seconds of media makes the player seek to 960, the saved position of the
        // recent study.
        assertEquals(960, (int) vod.getCurrentPlaybackTime());
        AppHost.waitFor(() -> beats().size() == 1);
        // The opening beat carries Status 0, and the section's entry is recorded under
        // SectionEntries.
        assertEquals(0, beats().get(0).get("Status").getAsInt());
        AppHost.answered();
        assertTrue(server.data().getAsJsonArray("SectionEntries").toString().contains("\"SectionId\":502"));

        // Thirty one-second progress events move playback from 960 to 990. Idling 20 s then lets
        // the periodic beat fire with Progress 990.
        for (int second = 0; second < 30; second++) {
            vod.driveProgress(1);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        AppHost.waitFor(() -> beats().size() == 2);
        assertEquals(990, beats().get(1).get("Progress").getAsInt());
        AppHost.answered();

        // Pausing sends a beat with Status 1 and stops the player; tapping again after a second
        // resumes it and sends a fourth beat.
        player.findViewById(R.id.video_play_pause_image).performClick();
        AppHost.waitFor(() -> beats().size() == 3);
        assertEquals(1, beats().get(2).get("Status").getAsInt());
        assertFalse(vod.isPlaying());
        // the probe log tells this end of the local study record from a local heartbeat
        assertTrue(probeLog(player).contains("|3043|"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        player.findViewById(R.id.video_play_pause_image).performClick();
        AppHost.waitFor(() -> beats().size() == 4 && vod.isPlaying());
        AppHost.answered();

        // Progress is fed until the player stops by itself at the end. That end sends beat five
        // with Status 2.
        while (vod.isPlaying()) {
            vod.driveProgress(1);
        }
        AppHost.waitFor(() -> beats().size() == 5);
        assertEquals(2, beats().get(4).get("Status").getAsInt());
        // the next section waits for this section's practice
        AppHost.waitFor(() -> "前序小节练习还未达标,请先将练习达标".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowToast.showedToast("视频已看完，请进行章节练习"));
        // The click redraws the catalogue. Section 502 is row 1 of chapter 0, and it must now show
        // the finished label, matching the Finished flag in SectionStudy.
        clickSection(player, 0, 0);
        assertEquals(player.getString(R.string.course_catalog_finished), catalogueState(player, 0, 1));
        JsonObject study = server.data().getAsJsonArray("SectionStudy").get(1).getAsJsonObject();
        assertTrue(study.get("Finished").getAsBoolean());
    }

    /** Today's probe log, which the about page uploads. */
    private static String probeLog(Activity player) {
        // The log file is named by today's date in yyyyMMdd under probe/ in the app's external
        // files directory. A missing file turns the IOException into a test failure.
        File log = new File(player.getExternalFilesDir(null), "probe/" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()));
        try {
            return new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void aSavedDefinitionWithoutAnAddressGivesWayToOneWithIt() {
        logIn();
        // Blanking the 高清 address of section 502's media makes the player take the other
        // definition's url, 502_sd.
        server.data().getAsJsonArray("SectionWare").get(1).getAsJsonObject().getAsJsonObject("Videos").addProperty("高清", "");
        openRecent("第二节 高处作业安全");
        assertEquals("http://127.0.0.1:8090/video/502_sd.mp4", TXVodPlayer.getLastCreated().getPlayUrl());
    }

    @Test
    public void switchesSectionsChangesSpeedAndSeeks() {
        logIn();
        CoursePlayActivity player = openRecent("第二节 高处作业安全");
        TXVodPlayer vod = loaded(2100);
        AppHost.waitFor(() -> beats().size() == 1);
        AppHost.answered();

        // Switching to section 501 ends the study of 502 with a Status 1 beat, which is the second
        // one, as well as loading 501_hd.
        clickSection(player, 0, 0);
        AppHost.waitFor(() -> "http://127.0.0.1:8090/video/501_hd.mp4".equals(vod.getPlayUrl()) && beats().size() == 2);
        assertEquals(1, beats().get(1).get("Status").getAsInt());
        // The lecture tab moves the pager to page 1, where the web view loads the lecture page for
        // section 501.
        AppHost.clickText(player.findViewById(R.id.video_play_magic_indicator), player.getString(R.string.course_section_lecture));
        assertEquals(1, ((ViewPager) player.findViewById(R.id.test)).getCurrentItem());
        assertEquals("http://127.0.0.1:8090/h5/lecture?sectionId=501", ((BridgeWebView) player.findViewById(R.id.lecture_web_view)).getUrl());
        AppHost.clickText(player.findViewById(R.id.video_play_magic_indicator), player.getString(R.string.course_section_chapter));
        loaded(1800);
        vod.driveProgress(5);

        // One tap moves the rate from its default to 1.25, shown as 1.25X.
        player.findViewById(R.id.video_speed_tv).performClick();
        assertEquals(1.25f, vod.getRate(), 0.001);
        assertEquals("1.25X", ((TextView) player.findViewById(R.id.video_speed_tv)).getText().toString());

        SeekBar bar = player.findViewById(R.id.video_progress_seek_bar);
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        // This mimics a drag: the progress is set between start and stop tracking. Playback lands
        // on 600, so the bar's units are seconds.
        listener.onStartTrackingTouch(bar);
        bar.setProgress(600);
        listener.onStopTrackingTouch(bar);
        assertEquals(600, (int) vod.getCurrentPlaybackTime());
    }

    @Test
    public void aStudyWindowThatIsNotOpenStopsPlay() {
        logIn();
        JsonObject ware = server.data().getAsJsonArray("SectionWare").get(1).getAsJsonObject();
        LocalTime now = LocalTime.now();
        // The window runs from two to three hours ahead. Zeroing seconds and nanos makes
        // LocalTime.toString print HH:mm, which is the text the dialog must contain.
        ware.addProperty("LimitStartTime", now.plusHours(2).withSecond(0).withNano(0).toString());
        ware.addProperty("LimitEndTime", now.plusHours(3).withSecond(0).withNano(0).toString());
        openRecent("第二节 高处作业安全");
        TXVodPlayer vod = loaded(2100);
        AppHost.waitFor(() -> AppHost.shownDialog(RuntimeEnvironment.getApplication().getString(R.string.limit_dialog_title)) != null);
        assertTrue(AppHost.shownDialog(RuntimeEnvironment.getApplication().getString(R.string.limit_dialog_title))
                .getContentView().getText().toString().contains(ware.get("LimitStartTime").getAsString()));
        assertFalse(vod.isPlaying());
    }

    @Test
    public void theDailyStudyTimeRunningOutStopsPlay() {
        logIn();
        // A two-second daily limit on the course runs out right after load. The limit dialog then
        // shows the duration message instead of a window time.
        server.data().getAsJsonArray("CourseDetails").get(0).getAsJsonObject().addProperty("DailyLimitSeconds", 2);
        openRecent("第二节 高处作业安全");
        TXVodPlayer vod = loaded(2100);
        AppHost.waitFor(() -> AppHost.shownDialog(RuntimeEnvironment.getApplication().getString(R.string.limit_dialog_title)) != null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.limit_time_duration_dialog_title),
                AppHost.shownDialog(RuntimeEnvironment.getApplication().getString(R.string.limit_dialog_title)).getContentView().getText().toString());
        assertFalse(vod.isPlaying());
    }

    @Test
    public void aClassNotOpenedPlaysOnlyItsAuditionSections() {
        logIn();
        // SelectClassId 12 makes the user's class not opened. The recent section 504 still plays,
        // with the audition tip shown.
        server.data().getAsJsonArray("Users").get(0).getAsJsonObject().addProperty("SelectClassId", 12);
        CoursePlayActivity player = openRecent("第一节 电工安全常识");
        TXVodPlayer vod = TXVodPlayer.getLastCreated();
        assertEquals("http://127.0.0.1:8090/video/504_hd.mp4", vod.getPlayUrl());
        assertEquals(player.getString(R.string.study_account_can_audition),
                ((TextView) player.findViewById(R.id.audition_tips)).getText().toString());

        // Section (0,1) is not an audition section. Choosing it shows the not-opened tip and
        // leaves the player stopped.
        clickSection(player, 0, 1);
        TextView tip = player.findViewById(R.id.play_tip);
        AppHost.waitFor(() -> player.getString(R.string.study_account_has_not_opening).equals(tip.getText().toString()));
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertFalse(vod.isPlaying());
    }

    @Test
    public void theOnlineCheckOfTheHubOpensTheWindowConfirm() {
        logIn();
        // With OnlineCheck on, opening the player starts CourseWebSocketService. Robolectric only
        // records the intent, so the test builds and starts the service from it.
        server.data().getAsJsonArray("ClassConfigs").get(0).getAsJsonObject().addProperty("OnlineCheck", true);
        openRecent("第二节 高处作业安全");
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(CourseWebSocketService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(CourseWebSocketService.class, start).create().startCommand(0, 1);
        AppHost.waitFor(() -> server.onlineCheckConnected(AppHost.PHONE));
        loaded(2100);
        String title = RuntimeEnvironment.getApplication().getString(R.string.punch_the_clock);
        // Once the media loads, the punch-the-clock dialog appears, the player stays paused and
        // the server has recorded a check.
        AppHost.waitFor(() -> AppHost.shownDialog(title) != null);
        assertNotNull(server.data().getAsJsonArray("OnlineChecks").get(0));
        assertFalse(TXVodPlayer.getLastCreated().isPlaying());

        // after 确定 the section plays on: going on after the pause is no new entry to check
        AppHost.shownDialog(title).getActionButton(DialogAction.NEUTRAL).performClick();
        AppHost.waitFor(() -> beats().size() == 3 && server.received("System/SubmitPopWindow").size() == 1);
        AppHost.answered();
        assertTrue(TXVodPlayer.getLastCreated().isPlaying());
        // The count stays at one, because resuming after the dialog records no new check.
        assertEquals(1, server.data().getAsJsonArray("OnlineChecks").size());
    }
}
