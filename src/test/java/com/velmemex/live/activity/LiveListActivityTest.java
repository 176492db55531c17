/*
 * Opens the public and audition list from the home tab of a logged-in main screen and checks which
 * lessons each of its two views shows. It then checks that tapping a bookable lesson opens the
 * live room with that lesson's id, its type and a not-bought flag.
 */
package com.velmemex.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.velmemex.host.AppHost;
import com.velmemex.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The public and audition lessons, opened by the home menu's 直播. */
@RunWith(RobolectricTestRunner.class)
public class LiveListActivityTest {

    @Test
    public void theHomeMenuListsTodaysLessonsAndThoseToBook() {
        AppHost.savedLogin();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home fragment is picked by its simple class name from the main screen's fragments.
        View home = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass().getSimpleName().equals("HomeFragment")).findFirst().get().getView();
        // clickText clicks the text's own view, so the menu entry itself must carry the listener.
        AppHost.clickText(home, "直播");
        LiveListActivity list = AppHost.follow(LiveListActivity.class);
        View content = list.findViewById(android.R.id.content);
        AppHost.waitFor(() -> AppHost.findText(content, "消防设施操作员试听直播课") != null);
        assertNotNull(AppHost.findText(content, "新《安全生产法》解读"));
        // The first view must not list the bookable lesson, and after the switch to the booking
        // view the first view's lesson must be gone.
        assertNull(AppHost.findText(content, "消防设施操作员备考公开课"));

        AppHost.clickText(content, "直播预约");
        AppHost.waitFor(() -> AppHost.findText(content, "消防设施操作员备考公开课") != null);
        assertNull(AppHost.findText(content, "新《安全生产法》解读"));
        AppHost.tapText(content, "消防设施操作员备考公开课");
        Intent play = AppHost.follow(LivePlayActivity2.class).getIntent();
        assertEquals(606, play.getIntExtra("LiveId", 0));
        assertEquals(2, play.getIntExtra("BUNDLE_KEY_LIVE_TYPE", 0));
        // The default of true makes this fail if the extra is missing.
        assertFalse(play.getBooleanExtra("isBuy", true));
    }
}
