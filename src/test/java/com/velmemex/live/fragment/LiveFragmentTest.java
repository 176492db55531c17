/*
 * Tests the main screen's live tab. A live lesson opens LivePlayActivity2, and a replay opens
 * CoursePlayActivity with its section and course ids and plays there. The tests also check that
 * the replay list is not doubled by a reload and that it pages ten at a time, that a reload after
 * a load-more starts again from page 1, and that a failed load-more can be retried. Without a
 * log-in the tab shows a register view, and a destroyed main screen stops reacting. openLiveTab
 * sets main and content, which the other helpers read, so it runs first. Reloads are triggered by
 * sending the token_userviewmodel_refresh message.
 */
package com.velmemex.live.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.tencent.rtmp.TXVodPlayer;
import com.velmemex.course.activity.CoursePlayActivity;
import com.velmemex.host.AppHost;
import com.velmemex.live.activity.LivePlayActivity2;
import com.velmemex.live.R;
import com.velmemex.live.viewmodel.LiveViewModel;
import com.velmemex.main.activity.LoginActivity;
import com.velmemex.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;
import me.goldze.mvvmhabit.bus.Messenger;

/** The live tab: the class's lessons and replays, and the register-or-log-in view without a log-in. */
@RunWith(RobolectricTestRunner.class)
public class LiveFragmentTest {

    private View content;
    /**
     * The controller is kept, not just the activity, so a test can drive the main screen through
     * pause, stop and destroy.
     */
    private ActivityController<MainActivity> main;

    private void openLiveTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        content = main.get().findViewById(android.R.id.content);
        AppHost.selectTab(main.get().findViewById(com.velmemex.main.R.id.main_pager_bottom_tab),
                main.get().getString(com.velmemex.main.R.string.bottom_menu_live));
    }

    /** The replays tab of a class with eleven replays: ten more copies of 脚手架搭设安全要点. */
    private RecyclerView openTwoPagesOfReplays(BackendServer server) {
        // The entry at index 2 is the replay 脚手架搭设安全要点. Ten copies with section ids 611 to 620 and
        // distinct LiveTime values make eleven replays.
        JsonArray lives = server.data().getAsJsonArray("Lives");
        for (int i = 1; i <= 10; i++) {
            JsonObject replay = lives.get(2).getAsJsonObject().deepCopy();
            replay.addProperty("SectionId", 610 + i);
            replay.addProperty("LiveTime", "2025-05-" + (10 + i) + " 19:30");
            lives.add(replay);
        }
        openLiveTab();
        AppHost.waitFor(() -> AppHost.findText(content, "直播回看") != null);
        AppHost.clickText(content, "直播回看");
        RecyclerView list = content.findViewById(R.id.more_chapter_recycler);
        // The first page holds ten of the eleven replays, which leaves exactly one for page 2.
        AppHost.waitFor(() -> list.getAdapter().getItemCount() == 10);
        return list;
    }

    /** What the list's load-more calls. */
    private void loadMore() {
        for (Fragment tab : main.get().getSupportFragmentManager().getFragments()) {
            if (tab instanceof LiveFragment) {
                // ViewModelProvider on the fragment returns the LiveViewModel stored for that
                // fragment, so freshMore runs on the instance the tab shows.
                new ViewModelProvider(tab).get(LiveViewModel.class).freshMore();
            }
        }
    }

    private static long replayPagesAsked(BackendServer server, int page) {
        // Counts replay-list requests (Type 2) that asked for the given page number.
        return server.received("Live/GetEnrollUserVideos").stream()
                .filter(b -> b.get("Type").getAsInt() == 2 && b.get("PageNum").getAsInt() == page).count();
    }

    @Test
    public void aLiveLessonOpensTheLivePlayerAndAReplayPlaysInTheCoursePlayer() {
        BackendServer server = AppHost.server();
        AppHost.savedLogin();
        AppHost.onWifi();
        openLiveTab();
        AppHost.waitFor(() -> AppHost.findText(content, "新《安全生产法》解读") != null);
        AppHost.tapText(content, "新《安全生产法》解读");
        Intent live = AppHost.started(LivePlayActivity2.class);
        // The lesson's intent carries LiveId 602 and isBuy true.
        assertEquals(602, live.getIntExtra("LiveId", 0));
        assertEquals(true, live.getBooleanExtra("isBuy", false));

        AppHost.clickText(content, "直播回看");
        AppHost.waitFor(() -> AppHost.findText(content, "脚手架搭设安全要点") != null);
        // The replay list leaves out 安全员考前直播答疑.
        assertNull(AppHost.findText(content, "安全员考前直播答疑"));
        AppHost.tapText(content, "脚手架搭设安全要点");
        Intent replay = AppHost.started(CoursePlayActivity.class);
        assertEquals(603, replay.getIntExtra("KEY_SECTION_ID", 0));
        assertEquals(401, replay.getIntExtra("KEY_COURSE_ID", 0));
        // the player opened with that intent plays the replay and reports its watch once its start checks ran
        Robolectric.buildActivity(CoursePlayActivity.class, replay).setup();
        TXVodPlayer vod = TXVodPlayer.getLastCreated();
        AppHost.waitFor(() -> "http://127.0.0.1:8090/replay/603.mp4".equals(vod.getPlayUrl()));
        vod.driveLoaded(3600);
        // The 300 ms idle lets the player's start checks run after the 3600-second media loads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(vod.isPlaying());
        AppHost.waitFor(() -> server.received("vod/HeartBeat").stream().anyMatch(body -> body.get("SectionId").getAsInt() == 603));
    }

    @Test
    public void theReplaysAreNotRepeatedWhenTheTabReloads() {
        BackendServer server = AppHost.server();
        AppHost.savedLogin();
        openLiveTab();
        // the tabs show once the user's classes are known
        AppHost.waitFor(() -> AppHost.findText(content, "直播回看") != null);
        AppHost.clickText(content, "直播回看");
        AppHost.waitFor(() -> AppHost.findText(content, "脚手架搭设安全要点") != null);
        // as after a payment: the tab reloads the list it shows
        Messenger.getDefault().sendNoMsg("token_userviewmodel_refresh");
        // At least two Type 2 requests means both the first load and the reload were asked; the
        // extra idle lets the reload's answer reach the list.
        AppHost.waitFor(() -> server.received("Live/GetEnrollUserVideos").stream().filter(b -> b.get("Type").getAsInt() == 2).count() >= 2);
        AppHost.waitFor(() -> true);
        RecyclerView list = content.findViewById(R.id.more_chapter_recycler);
        // A single item means the reload replaced the list rather than appending to it.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void withoutALogInTheTabOffersToLogIn() {
        AppHost.server();
        openLiveTab();
        View register = content.findViewById(R.id.common_register);
        assertEquals(View.VISIBLE, register.getVisibility());
        AppHost.clickText(register, "登录");
        // No log-in was saved here, and tapping 登录 must start LoginActivity.
        AppHost.started(LoginActivity.class);
    }

    @Test
    public void aReloadAfterALoadMoreStartsAgainFromTheFirstPage() {
        BackendServer server = AppHost.server();
        AppHost.savedLogin();
        RecyclerView list = openTwoPagesOfReplays(server);
        loadMore();
        AppHost.waitFor(() -> list.getAdapter().getItemCount() == 11);
        Messenger.getDefault().sendNoMsg("token_userviewmodel_refresh");
        // Three page requests are expected: page 1 first, page 2 for load-more, and page 1 again
        // for the reload.
        AppHost.waitFor(() -> replayPagesAsked(server, 1) + replayPagesAsked(server, 2) >= 3);
        AppHost.answered();
        // Page 2 was asked only once, and the list is back to ten, so the reload dropped the
        // loaded-more page.
        assertEquals(1, replayPagesAsked(server, 2));
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void aFailedLoadMoreIsAskedForAgain() {
        BackendServer server = AppHost.server();
        AppHost.savedLogin();
        RecyclerView list = openTwoPagesOfReplays(server);
        JsonObject broken = server.data().getAsJsonArray("Lives").get(2).getAsJsonObject();
        // A non-numeric LiveStatus makes the next load-more fail, which shows as a toast beyond
        // the count taken before.
        broken.addProperty("LiveStatus", "?");
        int toasts = ShadowToast.shownToastCount();
        loadMore();
        // the failure shows once the client gives up on the page
        AppHost.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        broken.addProperty("LiveStatus", 2);
        // With LiveStatus restored to 2, a second load-more must fetch the same page again and
        // bring the list to eleven.
        loadMore();
        AppHost.waitFor(() -> list.getAdapter().getItemCount() == 11);
    }

    @Test
    public void aClosedMainScreenNoLongerLoadsItsTabs() {
        BackendServer server = AppHost.server();
        AppHost.savedLogin();
        openLiveTab();
        AppHost.waitFor(() -> AppHost.findText(content, "新《安全生产法》解读") != null);
        // The screen goes through pause, stop and destroy in lifecycle order. Request counts are
        // then snapshotted, so any load caused by the refresh message would raise them.
        main.pause().stop().destroy();
        int lessons = server.received("Live/GetEnrollUserVideos").size();
        int banners = server.received("Account/GetAppBanners").size();
        Messenger.getDefault().sendNoMsg("token_userviewmodel_refresh");
        AppHost.answered();
        assertEquals(lessons, server.received("Live/GetEnrollUserVideos").size());
        assertEquals(banners, server.received("Account/GetAppBanners").size());
    }
}
