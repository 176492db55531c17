/*
 * Drives the replay list the way a user reaches it, against the server that AppHost.server()
 * starts for each test. The main screen is built first. The list is then opened through the router
 * path "/live/LiveReviewList", and the activity that navigation started is followed. Two tests
 * restore a saved login and wait for the main screen's class title, so the list is limited to that
 * class; one test stays logged out. The tests check where a tapped replay goes, what the player
 * shows and reports, and that a refresh during the first load shows each replay only once.
 */
package com.velmemex.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.rtmp.TXVodPlayer;
import com.velmemex.course.fragment.CoursePlayFragment;
import com.velmemex.host.AppHost;
import com.velmemex.live.R;
import com.velmemex.main.activity.MainActivity;
import com.velmemex.study.activity.LocalPlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

import backend.BackendServer;
import me.goldze.mvvmhabit.base.ContainerActivity;

/** The replay list, opened by the home menu's live entry in the variant that names it. */
@RunWith(RobolectricTestRunner.class)
public class LiveReviewListActivityTest {

    /** The main screen once it shows the user's class. */
    private static void openTheMainScreen() {
        // Building the activity to its resumed state starts its loading. The title stays empty
        // until the user's class arrives, so waiting for non-empty text gives later screens a
        // known class to filter by.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView classTitle = main.findViewById(com.velmemex.base.R.id.top_bar_text_view);
        AppHost.waitFor(() -> classTitle.getText().length() > 0);
    }

    private static LiveReviewListActivity openAsTheHomeMenuDoes() {
        // The list is opened by route path, the way the home menu opens it. AppHost.follow then
        // returns the LiveReviewListActivity that this navigation started, so callers work with
        // the live instance.
        ARouter.getInstance().build("/live/LiveReviewList").navigation();
        return AppHost.follow(LiveReviewListActivity.class);
    }

    @Test
    public void aBoughtReplayPlaysInTheCoursePlayer() {
        BackendServer server = AppHost.server();
        AppHost.savedLogin();
        // a device on Wi-Fi: no mobile-data prompt before playing
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The active network is set before any screen is built, so every later check of the
        // network sees a connected Wi-Fi link.
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        openTheMainScreen();
        View content = openAsTheHomeMenuDoes().findViewById(android.R.id.content);
        AppHost.waitFor(() -> AppHost.findText(content, "脚手架搭设安全要点") != null);
        // the selected class's replays only
        assertNull(AppHost.findText(content, "电工仪表使用回顾"));
        AppHost.tapText(content, "脚手架搭设安全要点");
        ContainerActivity player = AppHost.follow(ContainerActivity.class);
        assertTrue(player.getSupportFragmentManager().getFragments().get(0) instanceof CoursePlayFragment);
        // The player appears some time after the tap, so the test keeps reading the most recently
        // created TXVodPlayer until its URL is the file for section 603.
        AppHost.waitFor(() -> "http://127.0.0.1:8090/replay/603.mp4".equals(TXVodPlayer.getLastCreated().getPlayUrl()));
        TXVodPlayer vod = TXVodPlayer.getLastCreated();
        // The video is driven as loaded with 3600 and then progressed by 5. The played-time label
        // must then read "00:05", which is 5 shown as minutes and seconds.
        vod.driveLoaded(3600);
        vod.driveProgress(5);
        assertTrue(vod.isPlaying());
        assertEquals("00:05", ((TextView) player.findViewById(com.velmemex.course.R.id.activity_demand_hasplay_time_tv)).getText().toString());
        // the watch of the replay is reported, and the player stays open once the server answers
        AppHost.waitFor(() -> server.received("vod/HeartBeat").size() == 1);
        // Exactly one heartbeat is awaited, and its body must name section 603, the section whose
        // file is playing.
        assertEquals(603, server.received("vod/HeartBeat").get(0).get("SectionId").getAsInt());
        // isFinishing is checked only after AppHost.answered() has let the server's reply reach
        // the app, so a player that closed on that answer would fail here.
        AppHost.answered();
        assertFalse(player.isFinishing());
    }

    @Test
    public void withoutALogInAReplayPlaysItsFile() {
        AppHost.server();
        // No user is logged in, so nothing waits for the class title here.
        Robolectric.buildActivity(MainActivity.class).setup();
        View content = openAsTheHomeMenuDoes().findViewById(android.R.id.content);
        AppHost.waitFor(() -> AppHost.findText(content, "电工仪表使用回顾") != null);
        AppHost.tapText(content, "电工仪表使用回顾");
        Intent local = AppHost.started(LocalPlayActivity.class);
        // Without a login, the tap opens LocalPlayActivity instead of the course player and passes
        // the replay's file and section 605 as extras. The default of 0 makes a missing section
        // extra fail the check.
        assertEquals("http://127.0.0.1:8090/replay/605.mp4", local.getStringExtra("KEY_PLAY_LOCAL_VIDEO_PATH"));
        assertEquals(605, local.getIntExtra("KEY_PLAY_LOCAL_VIDEO_SECTIONID", 0));
    }

    @Test
    public void aRefreshWhileTheServerIsSlowDoesNotRepeatTheReplays() {
        BackendServer server = AppHost.server();
        AppHost.savedLogin();
        openTheMainScreen();
        LiveReviewListActivity list;
        // the spinner stops after a second whatever the server does: the user refreshes while the
        // first page is still coming
        synchronized (server) {
            list = openAsTheHomeMenuDoes();
            ((SmartRefreshLayout) list.findViewById(R.id.smart_refresh_view)).autoRefresh();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        // Two PlaybackList requests show that both the opening load and the refresh reached the
        // server. Waiting for the title then lets their answers land.
        AppHost.waitFor(() -> server.received("Live/PlaybackList").size() == 2);
        View content = list.findViewById(android.R.id.content);
        AppHost.waitFor(() -> AppHost.findText(content, "脚手架搭设安全要点") != null);
        AppHost.answered();
        RecyclerView replays = list.findViewById(R.id.live_review_list_recycle_view);
        // Two loads of the same page must leave one adapter item, so the second answer cannot have
        // added its replays after the first answer's.
        assertEquals(1, replays.getAdapter().getItemCount());
    }
}
