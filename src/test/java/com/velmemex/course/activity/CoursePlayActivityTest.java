package com.velmemex.course.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.tencent.rtmp.TXVodPlayer;
import com.velmemex.host.AppHost;
import com.velmemex.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The course player, opened from the study tab. */
@RunWith(RobolectricTestRunner.class)
public class CoursePlayActivityTest {

    static void dump(View v, String ind) {
        String t = v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : "";
        System.err.println("DUMP " + ind + v.getClass().getSimpleName() + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight() + t);
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
    }

    private static void clickCard(View text) {
        View v = text;
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    @Test
    public void resumesTheRecentSection() throws Exception {
        AppHost.savedLogin();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.selectTab(main.findViewById(com.velmemex.main.R.id.main_pager_bottom_tab),
                main.getString(com.velmemex.main.R.string.bottom_menu_study));
        View content = main.findViewById(android.R.id.content);
        AppHost.waitFor(() -> AppHost.findText(content, "第二节 高处作业安全") != null);
        clickCard(AppHost.findText(content, "第二节 高处作业安全"));
        CoursePlayActivity player = AppHost.follow(CoursePlayActivity.class);
        try {
            AppHost.waitFor(() -> TXVodPlayer.getLastCreated().getPlayUrl() != null);
        } finally {
            dump(player.findViewById(android.R.id.content), "");
            for (String[] r : backend.BackendServer.start().requestsDebug()) System.err.println("REQ " + r[0] + " " + r[1]);
        }
        TXVodPlayer vod = TXVodPlayer.getLastCreated();
        assertEquals("http://127.0.0.1:8090/video/502_hd.mp4", vod.getPlayUrl());
        vod.driveLoaded(2100);
        AppHost.waitFor(() -> vod.getCurrentPlaybackTime() == 960);
    }
}
