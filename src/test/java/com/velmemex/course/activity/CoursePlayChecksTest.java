/*
 * Drives a course section's player through each in-play check that the class configuration can
 * turn on. The test talks to a shared backend and watches the last created TXVodPlayer. Each test
 * edits the first class config in the server data, then calls playSection, which opens the lesson
 * and waits until it plays. The test then pushes progress, answers the dialog or screen that
 * appears, and reads back what the server stored. Face and record screens are built by hand from
 * the intent the player started. Their result goes back through receiveResult, because Robolectric
 * only records started activities and does not launch them.
 */
package com.velmemex.course.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.rtmp.TXVodPlayer;
import com.velmemex.base.activity.FaceRecognitionActivity;
import com.velmemex.base.activity.FaceRecordActivity;
import com.velmemex.course.R;
import com.velmemex.host.AppHost;
import com.velmemex.main.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

import backend.BackendServer;

/**
 * The checks while a course video plays, chosen by the class's settings: the pop-up, face
 * compare, the TianJin code and the recorded face video. Playback waits while a check is open.
 */
@RunWith(RobolectricTestRunner.class)
public class CoursePlayChecksTest {

    /**
     * The backend the app talks to; its data() is both the fixture the tests edit and the store
     * they assert on.
     */
    private BackendServer server;
    private CoursePlayActivity play;

    /**
     * Gives every test the server, a saved account and a Wi-Fi connection through AppHost, so each
     * starts as a logged-in user.
     */
    @Before
    public void logIn() {
        server = AppHost.server();
        AppHost.savedLogin();
        AppHost.onWifi();
    }

    @Test
    public void timeSliceWindowPausesPlaybackUntilConfirmed() {
        // A window from 00:00 to 24:00 covers any time of day, so the check does not depend on
        // when the test runs.
        JsonArray windows = new JsonArray();
        windows.add(JsonParser.parseString("{StartTime: '00:00', EndTime: '24:00', SectionSeqMin: 1, SectionSeqMax: 5,"
                + " SectionSplitCount: 1, CheckCountEachSplit: 1}"));
        // Every test edits the config before playSection, so the player has the values when it
        // loads the section.
        classConfig().add("CheckPeriodList", windows);
        classConfig().addProperty("CheckWay", 1);
        playSection();
        player().driveProgress(1139);
        // The check is found by the title from the app's punch_the_clock string.
        MaterialDialog check = AppHost.shownDialog(play.getString(R.string.punch_the_clock));
        assertNotNull(check);
        assertFalse(player().isPlaying());

        // Idling the main looper after the neutral button lets the resume and the submit request
        // run before the assertions.
        check.getActionButton(DialogAction.NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player().isPlaying());
        // The submit goes out asynchronously, so the test waits for the request before reading
        // PopWindowRecords.
        AppHost.waitFor(() -> !server.received("System/SubmitPopWindow").isEmpty());
        JsonObject record = server.data().getAsJsonArray("PopWindowRecords").get(0).getAsJsonObject();
        assertEquals(502, record.get("SectionId").getAsInt());
        assertEquals(2, record.get("Type").getAsInt());
    }

    @Test
    public void randomFaceCheckComparesTheUsersFaceThenPlaybackGoesOn() {
        classConfig().addProperty("PopWindowStyle", 3);
        playSection();
        player().driveProgress(1139);
        assertFalse(player().isPlaying());

        // Playback resumes only after one pass through the face screen, with a face shown, reports
        // success.
        assertTrue(faceCheck(true));
        assertTrue(player().isPlaying());
        JsonObject compare = server.data().getAsJsonArray("FaceRecords").get(0).getAsJsonObject();
        assertEquals(502, compare.get("SectionId").getAsInt());
        assertTrue(compare.get("Passed").getAsBoolean());
    }

    @Test
    public void failedFaceCompareOfAnOnlineCheckLetsTheNextOnlineCheckShow() {
        // Here the face check comes from onlineCheck, not from playback progress.
        classConfig().addProperty("PopWindowStyle", 0);
        playSection();
        onlineCheck(7);
        // With no face every try fails, so the screen finishes after three tries with
        // EXTRA_SUCCESS false.
        assertFalse(faceCheck(false));
        // Three tries give three CompareFace requests, and the third stored record, index 2, is
        // the failed last try.
        assertEquals(3, server.received("System/CompareFace").size());
        assertFalse(server.data().getAsJsonArray("FaceRecords").get(2).getAsJsonObject().get("Passed").getAsBoolean());

        // A second check with a new id must open a face screen again, so the failed one does not
        // block later checks.
        onlineCheck(8);
        assertNotNull(faceScreen());
    }

    @Test
    public void tianJinCodeSentByTheServerMustBeTypedRight() {
        classConfig().addProperty("PopWindowStyle", 0);
        classConfig().addProperty("Source", 1);
        classConfig().addProperty("VideoOnHook", 1);
        classConfig().addProperty("TriggerType", 1);
        classConfig().addProperty("TriggerValue", 30);
        playSection();
        player().driveProgress(900);
        // The code check is taken as the latest dialog shown rather than found by a title.
        MaterialDialog check = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(check.isShowing());
        assertFalse(player().isPlaying());
        String code = sentCode(1);
        AppHost.waitFor(() -> ((ImageView) check.getCustomView().findViewById(R.id.iv_code)).getDrawable() != null);
        // Adding one and keeping four digits makes the typed code always wrong: 0457 gives 0458,
        // and 9999 wraps to 0000.
        type(check, String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        TextView hint = check.getCustomView().findViewById(R.id.tv_hint);
        // A wrong code leaves the dialog open with the error hint and playback still paused.
        AppHost.waitFor(() -> "验证码错误".contentEquals(hint.getText()));
        assertTrue(check.isShowing());
        assertFalse(player().isPlaying());

        // a tap on the code picture asks for a new code
        check.getCustomView().findViewById(R.id.iv_code).performClick();
        // sentCode(2) waits for the code made after the tap, so the first code is no longer the
        // one to type.
        type(check, sentCode(2));
        AppHost.waitFor(() -> !check.isShowing());
        assertTrue(player().isPlaying());
        assertEquals(502, server.data().getAsJsonArray("TianJinChecks").get(0).getAsJsonObject().get("SectionId").getAsInt());
    }

    @Test
    public void tianJinFaceVideoIsRecordedAndUploaded() {
        classConfig().addProperty("PopWindowStyle", 0);
        classConfig().addProperty("Source", 1);
        classConfig().addProperty("VideoPlayRecord", 1);
        playSection();
        // With VideoPlayRecord on, progress of 10 is enough for the player to pause and start
        // FaceRecordActivity for a result.
        player().driveProgress(10);
        assertFalse(player().isPlaying());
        ShadowActivity.IntentForResult started = shadowOf(play).getNextStartedActivityForResult();
        assertEquals(FaceRecordActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(15, started.intent.getIntExtra("bundle_key_record_time", 0));

        // Permissions are granted before the screen is built, so it does not stop to ask for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FaceRecordActivity record = Robolectric.buildActivity(FaceRecordActivity.class, started.intent).setup().get();
        View screen = record.findViewById(android.R.id.content);
        // the front camera shows the user's face
        ((TextureView) record.findViewById(com.velmemex.base.R.id.texture_view)).setSurfaceTexture(new SurfaceTexture(false));
        AppHost.clickText(screen, "开始拍摄");
        // The 16 seconds of idling are one more than the record time the intent carried, so
        // recording runs out before upload is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        AppHost.clickText(screen, record.getString(com.velmemex.base.R.string.base_record_upload));
        AppHost.waitFor(() -> record.isFinishing());
        // The record screen's result code and intent reach the player as onActivityResult would
        // deliver them.
        shadowOf(play).receiveResult(started.intent, shadowOf(record).getResultCode(), shadowOf(record).getResultIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        assertTrue(player().isPlaying());
        // One upload request and a stored video with a size above zero show that the file reached
        // the server.
        assertEquals(1, server.received("TianJin/submitRecordVideo").size());
        JsonObject video = server.data().getAsJsonArray("RecordVideos").get(0).getAsJsonObject();
        assertEquals(502, video.get("SectionId").getAsInt());
        assertTrue(video.get("Size").getAsInt() > 0);
    }

    /** The study tab's recent lesson 第二节 高处作业安全 (960 of 2100 s watched), playing once loaded. */
    private void playSection() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The recent lesson appears in the study tab's list, which loads asynchronously, hence the
        // wait on its title.
        AppHost.selectTab(main.findViewById(com.velmemex.main.R.id.main_pager_bottom_tab), main.getString(com.velmemex.main.R.string.bottom_menu_study));
        View content = main.findViewById(android.R.id.content);
        AppHost.waitFor(() -> AppHost.findText(content, "第二节 高处作业安全") != null);
        AppHost.tapText(content, "第二节 高处作业安全");
        // The tap starts CoursePlayActivity; AppHost.follow yields that activity, and it becomes
        // the shared play field.
        play = AppHost.follow(CoursePlayActivity.class);
        // A play URL on the player means the video has been chosen; only then is loading driven,
        // with the same 2100 total as the study record.
        AppHost.waitFor(() -> player().getPlayUrl() != null);
        player().driveLoaded(2100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(player().isPlaying());
    }

    /**
     * The player screen's TXVodPlayer, taken as the most recently created one.
     */
    private static TXVodPlayer player() {
        return TXVodPlayer.getLastCreated();
    }

    /**
     * Gson returns the stored object itself, so edits to it change the server's data in place.
     */
    private JsonObject classConfig() {
        return server.data().getAsJsonArray("ClassConfigs").get(0).getAsJsonObject();
    }

    /** The server's online check, as the web socket service broadcasts it; type 2 is a face check. */
    private void onlineCheck(int checkId) {
        // Sent as an application broadcast with the action and extras the player reacts to; idling
        // the main looper delivers it before the method returns.
        Intent check = new Intent("WEB_SOCKET_BROADCAST_POP_WINDOW");
        check.putExtra("checkId", checkId);
        check.putExtra("Type", 2);
        RuntimeEnvironment.getApplication().sendBroadcast(check);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Goes through the face screen the player opened (up to three tries), with the user's face in front of the camera or nobody, and hands its result back. */
    private boolean faceCheck(boolean face) {
        ShadowActivity.IntentForResult started = faceScreen();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FaceRecognitionActivity check = Robolectric.buildActivity(FaceRecognitionActivity.class, started.intent).setup().get();
        // In the face case the texture view gets a SurfaceTexture; in the no-face case it has
        // none.
        if (face) {
            ((TextureView) check.findViewById(com.velmemex.base.R.id.face_texture_view)).setSurfaceTexture(new SurfaceTexture(false));
        }
        View screen = check.findViewById(android.R.id.content);
        // Each pass is one try: it presses the start button and waits, and the loop ends as soon
        // as the screen finishes.
        for (int tries = 1; !check.isFinishing(); tries++) {
            // The lambda cannot read the changing loop counter, so the counter is copied into an
            // effectively final local.
            int asked = tries;
            AppHost.clickText(screen, "开始识别");
            // && binds tighter than ||, so a finishing screen ends the wait on its own. Otherwise
            // the wait needs both the request count for this try and the cleared progress text.
            AppHost.waitFor(() -> check.isFinishing() || server.received("System/CompareFace").size() == asked
                    && AppHost.findText(screen, "正在识别，请稍候…") == null);
        }
        Intent result = shadowOf(check).getResultIntent();
        // The screen returns RESULT_OK even when the compare failed; the outcome travels in
        // EXTRA_SUCCESS.
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
        shadowOf(play).receiveResult(started.intent, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return result.getBooleanExtra(FaceRecognitionActivity.EXTRA_SUCCESS, false);
    }

    /** The face screen the player opened last, or null. */
    private ShadowActivity.IntentForResult faceScreen() {
        // Skipped intents for other screens are consumed; the first face screen found is returned,
        // or null once the queue is empty.
        ShadowActivity.IntentForResult started = shadowOf(play).getNextStartedActivityForResult();
        while (started != null && !FaceRecognitionActivity.class.getName().equals(started.intent.getComponent().getClassName())) {
            started = shadowOf(play).getNextStartedActivityForResult();
        }
        return started;
    }

    /** The code the server made last (the count-th), once the dialog has it: it then fetches the code's picture. */
    private String sentCode(int count) {
        // Index 0 holds the code's key and index 1 its code; an array is used because the lambda
        // cannot assign locals.
        String[] sent = new String[2];
        AppHost.waitFor(() -> {
            // Requiring exactly count codes keeps an earlier code from being taken for the new
            // one.
            if (!server.data().has("TianJinCodes") || server.data().getAsJsonObject("TianJinCodes").size() != count) {
                return false;
            }
            // Gson's JsonObject keeps insertion order, so after the loop the array holds the last
            // code made.
            for (Map.Entry<String, JsonElement> code : server.data().getAsJsonObject("TianJinCodes").entrySet()) {
                sent[0] = code.getKey();
                sent[1] = code.getValue().getAsJsonObject().get("Code").getAsString();
            }
            // A code counts as sent only once the dialog has requested TianJin/code/<key>.png for
            // it.
            return !server.received("TianJin/code/" + sent[0] + ".png").isEmpty();
        });
        return sent[1];
    }

    private static void type(MaterialDialog check, String code) {
        ((EditText) check.getCustomView().findViewById(R.id.et_code)).setText(code);
        // Idling after the confirm press lets the dialog show its verdict before the caller checks
        // it.
        check.getCustomView().findViewById(R.id.button_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
