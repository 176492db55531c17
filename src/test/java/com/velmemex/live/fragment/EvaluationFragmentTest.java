/*
 * Checks course evaluation from two entry points: the course player, reached through the live
 * tab's replay sub-tab, and the replay player, reached through the router path. The @Before method
 * starts the server, restores the saved login, builds the main screen and waits for its class
 * title, so both tests start logged in with a class chosen. The first test submits through the
 * page and reads what the server stored. The second checks only which course the evaluation page
 * is opened for.
 */
package com.velmemex.live.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.velmemex.course.activity.CoursePlayActivity;
import com.velmemex.host.AppHost;
import com.velmemex.live.R;
import com.velmemex.live.activity.LiveReviewListActivity;
import com.velmemex.main.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;
import me.goldze.mvvmhabit.base.ContainerActivity;

/** Evaluating a course, opened by 评价 in the course player and in the replay player. */
@RunWith(RobolectricTestRunner.class)
public class EvaluationFragmentTest {

    private BackendServer server;
    private MainActivity main;

    @Before
    public void openTheMainScreen() {
        server = AppHost.server();
        AppHost.savedLogin();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView classTitle = main.findViewById(com.velmemex.base.R.id.top_bar_text_view);
        AppHost.waitFor(() -> classTitle.getText().length() > 0);
    }

    @Test
    public void theCoursePlayersEvaluationIsStoredOnlyWithWords() {
        View content = main.findViewById(android.R.id.content);
        AppHost.selectTab(main.findViewById(com.velmemex.main.R.id.main_pager_bottom_tab),
                main.getString(com.velmemex.main.R.string.bottom_menu_live));
        AppHost.clickText(content, "直播回看");
        AppHost.waitFor(() -> AppHost.findText(content, "脚手架搭设安全要点") != null);
        AppHost.tapText(content, "脚手架搭设安全要点");
        View player = AppHost.follow(CoursePlayActivity.class).findViewById(android.R.id.content);
        AppHost.waitFor(() -> AppHost.findText(player, "评价") != null);
        AppHost.clickText(player, "评价");

        ContainerActivity evaluation = AppHost.follow(ContainerActivity.class);
        View page = evaluation.findViewById(android.R.id.content);
        AppHost.clickText(page, "提交评价");
        // An empty submission is refused with a toast. Only after that are the stars and the text
        // filled in.
        assertEquals("请输入意见内容", ShadowToast.getTextOfLatestToast());
        ((RatingBar) evaluation.findViewById(R.id.eva_rating_bar)).setRating(4);
        AppHost.find(page, EditText.class).setText("讲解清楚，案例实用");
        // the button takes one tap a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppHost.clickText(page, "提交评价");
        // The server's data gains CourseEvaluations only when a submission is stored. Its single
        // entry must record course 401, the four stars set on the bar and the typed text.
        AppHost.waitFor(() -> server.data().has("CourseEvaluations"));
        JsonObject stored = server.data().getAsJsonArray("CourseEvaluations").get(0).getAsJsonObject();
        assertEquals(401, stored.get("CourseId").getAsInt());
        assertEquals(4, stored.get("Stars").getAsInt());
        assertEquals("讲解清楚，案例实用", stored.get("Content").getAsString());
        // The page finishes after success, and the success toast replaces the earlier refusal as
        // the latest toast.
        AppHost.waitFor(evaluation::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theReplayPlayerOpensTheEvaluationOfItsCourse() {
        ARouter.getInstance().build("/live/LiveReviewList").navigation();
        View replays = AppHost.follow(LiveReviewListActivity.class).findViewById(android.R.id.content);
        AppHost.waitFor(() -> AppHost.findText(replays, "脚手架搭设安全要点") != null);
        AppHost.tapText(replays, "脚手架搭设安全要点");
        View player = AppHost.follow(ContainerActivity.class).findViewById(android.R.id.content);
        AppHost.waitFor(() -> AppHost.findText(player, "评价") != null);
        AppHost.clickText(player, "评价");
        ContainerActivity evaluation = AppHost.follow(ContainerActivity.class);
        // The first fragment in the new container is the evaluation page. Its CourseId argument
        // must be 401, the course behind the replay, not the replay's section.
        EvaluationFragment fragment = (EvaluationFragment) evaluation.getSupportFragmentManager().getFragments().get(0);
        assertEquals(401, fragment.getArguments().getInt("CourseId"));
        assertTrue(AppHost.findText(evaluation.findViewById(android.R.id.content), "课程评价") != null);
    }
}
