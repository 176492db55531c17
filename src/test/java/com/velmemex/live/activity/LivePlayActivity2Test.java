/*
 * Drives the live room screen against the local backend server, changing the server's stored data
 * mid-test to move a lesson through its states, then reading back the visits and requests the room
 * sent. Time moves through the main looper's idleFor, so polls, heartbeats and audition timers
 * fire without real waiting, while waitFor covers answers from other threads. The player and IM
 * manager expose hooks (getLastCreated, driveFirstFrame, driveGroupTextMessage) that let the test
 * fire the first frame and group messages itself.
 */
package com.velmemex.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.rtmp.TXLivePlayer;
import com.velmemex.base.activity.PayActivity;
import com.velmemex.base.share.ShareActivity;
import com.velmemex.host.AppHost;
import com.velmemex.live.R;
import com.velmemex.main.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * The live room: the institution's service, the room's state switching the screen, enter and exit
 * reports, the audition time, the mobile-data prompt, signing up and sharing.
 */
@RunWith(RobolectricTestRunner.class)
public class LivePlayActivity2Test {

    private BackendServer server;
    /** The player of an earlier test, if any. */
    private TXLivePlayer earlier;

    @Before
    public void logIn() {
        // Noted before this test's room exists, so player() can tell a player made here from one
        // left over by an earlier test.
        earlier = TXLivePlayer.getLastCreated();
        server = AppHost.server();
        AppHost.savedLogin();
    }

    private static void onWifi(boolean wifi) {
        // Makes Wi-Fi or mobile data the active network; the room's consent prompt depends on
        // which.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                wifi ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Opens the lesson from the live tab's list, as a user does. */
    private LivePlayActivity2 openFromLiveTab(String lesson) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View content = main.findViewById(android.R.id.content);
        AppHost.selectTab(main.findViewById(com.velmemex.main.R.id.main_pager_bottom_tab),
                main.getString(com.velmemex.main.R.string.bottom_menu_live));
        // The live tab's list loads from the server, so wait for the lesson before tapping it.
        AppHost.waitFor(() -> AppHost.findText(content, lesson) != null);
        AppHost.tapText(content, lesson);
        return AppHost.follow(LivePlayActivity2.class);
    }

    /** Opens the lesson from the home menu's public and audition list. */
    private LivePlayActivity2 openFromLiveList(LiveListActivity list, String lesson) {
        View content = list.findViewById(android.R.id.content);
        AppHost.waitFor(() -> AppHost.findText(content, lesson) != null);
        AppHost.tapText(content, lesson);
        // Rooms opened from the list are also held until they ask for the lesson's state.
        return enter(AppHost.follow(LivePlayActivity2.class));
    }

    /** The room asks for the lesson's state half a second after the institution's service answered. */
    private LivePlayActivity2 enter(LivePlayActivity2 room) {
        // Counted before entering, so a request recorded by an earlier room cannot satisfy the
        // wait.
        int asked = server.received("Live/CheckVideoState").size();
        AppHost.waitFor(() -> {
            // Each check advances looper time by 100 ms, so the room's delayed request comes due,
            // while waitFor's pauses let real answers arrive.
            later(Duration.ofMillis(100));
            return server.received("Live/CheckVideoState").size() > asked;
        });
        return room;
    }

    /** The player this test's room made, or null. */
    private TXLivePlayer player() {
        // Compared by identity with the player noted in logIn; if it is unchanged, this room has
        // made none yet.
        return TXLivePlayer.getLastCreated() == earlier ? null : TXLivePlayer.getLastCreated();
    }

    private static void later(Duration time) {
        // Runs looper tasks that fall due within this much simulated time.
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    private static int shownTip(LivePlayActivity2 room) {
        ImageView tip = room.findViewById(R.id.activity_live_top_tip_img);
        // The tip image is identified by the drawable resource it was created from.
        return shadowOf(tip.getDrawable()).getCreatedFromResId();
    }

    private List<String> visits(int liveId) {
        List<String> kinds = new ArrayList<>();
        JsonElement all = server.data().get("LiveVisits");
        // With no LiveVisits array yet, there are no visits.
        if (all != null) {
            for (JsonElement v : all.getAsJsonArray()) {
                if (v.getAsJsonObject().get("LiveId").getAsInt() == liveId) {
                    kinds.add(v.getAsJsonObject().get("Kind").getAsString());
                }
            }
        }
        return kinds;
    }

    private JsonObject live(int id) {
        for (JsonElement l : server.data().getAsJsonArray("Lives")) {
            // Lessons are matched on SectionId, and an unknown id fails the test with that id.
            if (l.getAsJsonObject().get("SectionId").getAsInt() == id) {
                return l.getAsJsonObject();
            }
        }
        throw new AssertionError(id);
    }

    @Test
    public void theScreenFollowsTheRoomFromNotStartedToPlayingPausedAndEnded() {
        // On Wi-Fi no mobile-data prompt holds back the player.
        onWifi(true);
        LivePlayActivity2 room = enter(openFromLiveTab("安全员考前直播答疑"));
        View noVideo = room.findViewById(R.id.activity_live_no_video_LL);
        // Waiting for the start-time text also waits until the state answer has been applied to
        // the screen.
        AppHost.waitFor(() -> "2025-07-02 19:30".equals(((TextView) room.findViewById(R.id.activity_live_time_tip_tv)).getText().toString()));
        assertEquals(View.VISIBLE, noVideo.getVisibility());
        assertEquals(R.drawable.icon_live_notstart, shownTip(room));
        assertEquals("安全员考前直播答疑", ((TextView) room.findViewById(R.id.activity_live_tip_tv)).getText().toString());

        // the teacher starts: the next poll plays the stream and reports the entry
        live(601).addProperty("LiveStatus", 1);
        later(Duration.ofSeconds(10));
        AppHost.waitFor(() -> player() != null && player().isPlaying());
        assertEquals("http://127.0.0.1:8090/live/601.flv", player().getPlayUrl());
        assertEquals(View.GONE, noVideo.getVisibility());
        // Firing the first frame is what hides the loading panel.
        player().driveFirstFrame();
        assertEquals(View.GONE, room.findViewById(R.id.activity_live_loading_ll).getVisibility());
        AppHost.waitFor(() -> visits(601).contains("enter"));
        // the room takes the server's answer to its entry before the five minutes pass
        AppHost.answered();
        // Five minutes of looper time after the entry must produce a heartbeat visit.
        later(Duration.ofMinutes(5));
        AppHost.waitFor(() -> visits(601).contains("beat"));

        // Unlike the audition lesson below, this lesson shows no share button.
        assertEquals(View.GONE, room.findViewById(R.id.activity_live_share_img).getVisibility());

        // the teacher's console pauses and ends the lesson over the room's IM group
        V2TIMManager.getInstance().driveGroupTextMessage("601", "teacher", "{\"Type\":\"5\"}");
        // Type 5 shows the pause tip and brings back the no-video panel; Type 7 then shows the end
        // tip, stops the player and records an exit visit.
        AppHost.waitFor(() -> shownTip(room) == R.drawable.icon_live_pause);
        assertEquals(View.VISIBLE, noVideo.getVisibility());
        V2TIMManager.getInstance().driveGroupTextMessage("601", "teacher", "{\"Type\":\"7\"}");
        AppHost.waitFor(() -> shownTip(room) == R.drawable.icon_live_end);
        assertFalse(player().isPlaying());
        AppHost.waitFor(() -> visits(601).contains("exit"));
    }

    @Test
    public void anExpiredServiceShowsItsNoticeInsteadOfLoading() {
        // An expiry date in the past on the first institution makes the room show its notice
        // instead of loading.
        server.data().getAsJsonArray("Institutions").get(0).getAsJsonObject().addProperty("VASExpireDate", "2020-12-31");
        LivePlayActivity2 room = openFromLiveTab("新《安全生产法》解读");
        // No enter() here: the room must never ask for the lesson's state.
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog notice = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The negative button carries the expiry text, and the positive one closes the room.
        assertEquals("服务已到期", notice.getActionButton(DialogAction.NEGATIVE).getText().toString());
        assertEquals(View.GONE, room.findViewById(R.id.activity_live_loading_ll).getVisibility());
        assertTrue(server.received("Live/CheckVideoState").isEmpty());
        notice.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(room.isFinishing());
    }

    @Test
    public void anAuditionEndsInTheSignUpViewOnceItsMinutesAreUsed() {
        onWifi(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass().getSimpleName().equals("HomeFragment")).findFirst().get().getView();
        AppHost.clickText(home, "直播");
        LiveListActivity list = AppHost.follow(LiveListActivity.class);
        LivePlayActivity2 room = openFromLiveList(list, "消防设施操作员试听直播课");
        AppHost.waitFor(() -> player() != null && player().isPlaying());
        // Kept to prove later that reopening the room makes no new player.
        TXLivePlayer trial = player();
        assertEquals(View.VISIBLE, room.findViewById(R.id.live_sign_tips).getVisibility());
        assertEquals("关闭", ((TextView) room.findViewById(R.id.btn_func)).getText().toString());
        AppHost.clickText(room.findViewById(R.id.live_sign_tips), "关闭");
        assertEquals(View.GONE, room.findViewById(R.id.live_sign_tips).getVisibility());
        // an audition lesson can be shared
        assertEquals(View.VISIBLE, room.findViewById(R.id.activity_live_share_img).getVisibility());
        room.findViewById(R.id.activity_live_share_img).performClick();
        Intent share = AppHost.started(ShareActivity.class);
        assertEquals("http://127.0.0.1:8090/h5/live?liveId=607", share.getExtras().getString("ShareLink"));
        // The audition start is reported exactly once.
        AppHost.waitFor(() -> server.received("Live/SubmitAuditionTime").size() == 1);
        // ten minutes of trial: two heartbeats use the lesson's audition minutes
        later(Duration.ofMinutes(5));
        // Each five minutes of looper time sends one audition heartbeat as an ExitAuditionTime
        // request.
        AppHost.waitFor(() -> server.received("Live/ExitAuditionTime").size() == 1);
        later(Duration.ofMinutes(5));
        AppHost.waitFor(() -> server.received("Live/ExitAuditionTime").size() == 2);
        room.onBackPressed();
        // Leaving sends the third request, with ExitType 2, and closes the room.
        AppHost.waitFor(() -> server.received("Live/ExitAuditionTime").size() == 3);
        assertTrue(room.isFinishing());
        assertEquals(2, server.received("Live/ExitAuditionTime").get(2).get("ExitType").getAsInt());

        // Reopening from the still-open list, with the minutes used up, shows the sign-up view
        // instead of a trial.
        LivePlayActivity2 again = openFromLiveList(list, "消防设施操作员试听直播课");
        View signUp = again.findViewById(R.id.common_sign_up);
        AppHost.waitFor(() -> signUp.getVisibility() == View.VISIBLE);
        // player() still returns the trial's player, so the reopened room made no new one.
        assertEquals(trial, player());
        AppHost.clickText(signUp, "立即报名");
        // Signing up opens payment for goods id 13 and closes the room.
        assertEquals("13", AppHost.started(PayActivity.class).getStringExtra("goodIds"));
        assertTrue(again.isFinishing());
    }

    @Test
    public void onMobileDataThePlayerWaitsForTheUsersConsent() {
        onWifi(false);
        LivePlayActivity2 room = enter(openFromLiveTab("新《安全生产法》解读"));
        // Waits only until the address is set, since playback is held back on mobile data.
        AppHost.waitFor(() -> player() != null && player().getPlayUrl() != null);
        TXLivePlayer player = player();
        player.driveFirstFrame();
        AppHost.waitFor(() -> AppHost.shownDialog("提示") != null);
        // After the first frame the prompt is up and the player has not started.
        assertFalse(player.isPlaying());
        // The prompt's negative action is the one that lets playback go on, and the room stays
        // open.
        AppHost.shownDialog("提示").getActionButton(DialogAction.NEGATIVE).performClick();
        AppHost.waitFor(() -> AppHost.shownDialog("提示") == null);
        assertTrue(player.isPlaying());
        assertFalse(room.isFinishing());
    }
}
