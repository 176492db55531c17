/*
 * Exercises the main screen's live tab: its lesson list, its replay sub-tab, and the
 * register-or-log-in view shown without a session. openLiveTab builds the main screen, keeps its
 * content view in a field that the tests read, and selects the tab by its label. The logged-in
 * tests check the extras each tap puts in the started Intent. One of them then builds the course
 * player from that Intent to see the replay play and report its watch. Another checks that a
 * reload after the list is shown does not duplicate items.
 */
package com.velmemex.live.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.rtmp.TXVodPlayer;
import com.velmemex.course.activity.CoursePlayActivity;
import com.velmemex.host.AppHost;
import com.velmemex.live.activity.LivePlayActivity2;
import com.velmemex.live.R;
import com.velmemex.main.activity.LoginActivity;
import com.velmemex.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.BackendServer;
import me.goldze.mvvmhabit.bus.Messenger;

/** The live tab: the class's lessons and replays, and the register-or-log-in view without a log-in. */
@RunWith(RobolectricTestRunner.class)
public class LiveFragmentTest {

    private View content;

    private void openLiveTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        content = main.findViewById(android.R.id.content);
        AppHost.selectTab(main.findViewById(com.velmemex.main.R.id.main_pager_bottom_tab),
                main.getString(com.velmemex.main.R.string.bottom_menu_live));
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
        // The lesson's Intent must carry LiveId 602 and isBuy true. The defaults of 0 and false
        // make a missing extra fail.
        assertEquals(602, live.getIntExtra("LiveId", 0));
        assertEquals(true, live.getBooleanExtra("isBuy", false));

        AppHost.clickText(content, "直播回看");
        AppHost.waitFor(() -> AppHost.findText(content, "脚手架搭设安全要点") != null);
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
        // After loading, 300 ms of main-looper time pass so the player's delayed start can run
        // before isPlaying is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(vod.isPlaying());
        // Other heartbeats may also arrive, so the wait looks for any body with SectionId 603
        // rather than for an exact count.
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
        // The refresh message makes the tab request the Type 2 list again. At least two such
        // requests show the reload happened before the items are counted.
        AppHost.waitFor(() -> server.received("Live/GetEnrollUserVideos").stream().filter(b -> b.get("Type").getAsInt() == 2).count() >= 2);
        AppHost.waitFor(() -> true);
        RecyclerView list = content.findViewById(R.id.more_chapter_recycler);
        // After two loads the recycler must still hold one item, so the reload replaced the list
        // rather than appending to it.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void withoutALogInTheTabOffersToLogIn() {
        AppHost.server();
        openLiveTab();
        View register = content.findViewById(R.id.common_register);
        // Without a login the register view is visible, and its 登录 text starts LoginActivity.
        assertEquals(View.VISIBLE, register.getVisibility());
        AppHost.clickText(register, "登录");
        AppHost.started(LoginActivity.class);
    }
}
